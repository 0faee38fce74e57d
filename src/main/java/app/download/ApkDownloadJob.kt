package app.download

import app.api.ApiException
import app.api.Release
import app.api.Session
import app.api.SessionExpiredException
import app.util.AppUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Downloads an APK file with resume support, checksum verification, and progress reporting.
 * Uses a Range request to resume partial downloads and verifies the file's checksum after completion.
 */
class ApkDownloadJob(
    private val apkStore: OldFileRemover,
    private val apkName: String,
    private val release: Release,
    private val session: Session,
    private val progressCallback: ProgressReporter,
) {

    /**
     * Downloads the APK to a local file, resuming any partial download.
     * Returns the local [File] once the download is verified.
     */
    suspend fun run(): File {
        apkStore.directory.mkdirs()
        val apkFile = File(apkStore.directory, "$apkName-${release.versionCode}.apk")

        // A finished APK is reused only if its SHA-256 matches the release; otherwise it is
        // deleted so a stale or corrupt file is never returned.
        if (apkFile.exists() && AppUtils.sha256Hex(apkFile) == release.sha256) return apkFile
        apkFile.delete()

        // Partial data goes to a ".part" file. Its length is the resume offset, or 0 when there is
        // no partial file.
        val tmpFile = File("${apkFile.path}.part")
        val resumeFrom = if (tmpFile.exists()) tmpFile.length() else 0L

        val apiClient = apkStore.apiClient

        val reqBuilder = apiClient.buildRequest(session.serverUrl, release.downloadUrl, session.token)
            .header("Accept", "*/*")

        // If-Range carries the release hash as the entity tag, so a server whose tag differs sends
        // the whole file with 200 instead of 206.
        if (resumeFrom > 0) {
            reqBuilder
                .header("Range", "bytes=$resumeFrom-")
                .header("If-Range", "\"${release.sha256}\"")
        }

        val req = reqBuilder.method("GET", null).build()
        val call = apiClient.client.newCall(req)

        // Suspends until OkHttp's callback delivers the response or the failure.
        val response = suspendCancellableCoroutine<Response> { cont ->
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    cont.resume(response)
                }
            })
            // Cancel the HTTP call when the coroutine is cancelled
            cont.invokeOnCancellation { call.cancel() }
        }

        response.use { r ->
            when (r.code) {
                401 -> throw SessionExpiredException("Session expired")
                416 -> {
                    // The range could not be satisfied; drop the partial file
                    tmpFile.delete()
                    throw ApiException("Download could not be resumed. Please try again.", 416)
                }
            }

            if (!r.isSuccessful) throw ApiException(
                "Download failed (HTTP ${r.code})",
                r.code,
            )

            // Only 206 continues at resumeFrom. With 200 the body is the whole file, so the stream
            // below truncates the partial file instead of appending.
            val resumed = r.code == 206
            val body = r.body ?: throw IOException("Empty download")
            // Example: resumeFrom 4 MiB plus a 6 MiB body gives 10 MiB. A full body of unknown
            // length (-1) falls back to release.size.
            val total = if (resumed) resumeFrom + body.contentLength() else
                body.contentLength().takeIf { it > 0 } ?: release.size
            var downloaded = if (resumed) resumeFrom else 0L
            var lastReported = 0L
            progressCallback(downloaded, total)

            FileOutputStream(tmpFile, resumed).use { out ->
                body.byteStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        // Checked between the read and the write, so a job cancelled while its read
                        // waited writes nothing more; the partial file is kept for a later resume.
                        currentCoroutineContext().ensureActive()
                        out.write(buf, 0, n)
                        downloaded += n
                        // Report progress once more than 128 KiB arrived since the last report
                        if (downloaded - lastReported > 128L * 1024) {
                            progressCallback(downloaded, total)
                            lastReported = downloaded
                        }
                    }
                }
            }
            // Final report, because the last chunks may fall under the 128 KiB threshold.
            progressCallback(downloaded, total)
        }

        // The hash is checked on the partial file. On a mismatch it is deleted so the next attempt
        // starts from zero.
        if (AppUtils.sha256Hex(tmpFile) != release.sha256) {
            tmpFile.delete()
            throw InstallException("Downloaded file is corrupt (checksum mismatch). Please try again.")
        }

        // The APK only appears under its final name once it has been verified.
        if (!tmpFile.renameTo(apkFile)) throw IOException("Could not store the downloaded APK")

        return apkFile
    }
}
