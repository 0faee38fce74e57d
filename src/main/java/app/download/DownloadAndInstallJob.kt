package app.download

import app.api.Release
import app.api.Session
import app.util.findInstalledApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Downloads an APK file (with resume and checksum check), then asks the OS to install it.
 * Uninstalls the package first if requested. Updates the manager's state map throughout.
 */
class DownloadAndInstallJob(
    private val manager: DownloadManager,
    private val session: Session,
    private val release: Release,
    private val key: String,
    private val uninstallFirst: Boolean,
) {

    /**
     * Downloads the APK from the remote server, then installs it on the device.
     * Failures are reported in the manager's state map.
     *
     * @throws CancellationException if the job is cancelled while downloading or installing
     */
    suspend fun run() {
        try {
            // File writes and hashing block, so the download runs on the IO dispatcher.
            val apk = withContext(Dispatchers.IO) {
                ApkDownloadJob(
                    apkStore = manager.apkStore,
                    apkName = key,
                    release = release,
                    session = session,
                    progressCallback = ProgressReporter(
                        manager,
                        key,
                    ),
                ).run()
            }

            // Recorded before any install step so the file stays reachable by key.
            manager.completedFiles[key] = apk

            // If the package is already installed, uninstall it first.
            if (uninstallFirst && findInstalledApp(manager.context, key) != null) {
                manager.updateState(key, Uninstalling)

                withContext(Dispatchers.Main,
                    UninstallCoroutine(
                        manager,
                        key, null,
                    ) as suspend CoroutineScope.() -> Any?
                )
                return
            }

            InstallJob(
                manager = manager,
                key = key,
                apkFile = apk,
            ).run()
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch because CancellationException is an
            // Exception. The entry is removed only while no later enqueue owns the key, and
            // rethrowing keeps the coroutine cancelled.
            if (manager.pendingJobs[key].let { it == null || it === coroutineContext[Job] }) manager.removeEntry(key)
            throw e
        } catch (e: Exception) {
            // Any other failure keeps the entry and shows its message.
            manager.updateState(
                key,
                MessageState(e.message ?: "Download failed"),
            )
        }
    }
}
