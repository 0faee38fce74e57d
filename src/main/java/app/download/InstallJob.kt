package app.download

import java.io.File

/**
 * Installs an APK file via the [DownloadManager].
 */
class InstallJob(
    private val manager: DownloadManager,
    private val key: String,
    private val apkFile: File,
) {

    /**
     * Triggers the installation of the [apkFile] through the [DownloadManager].
     */
    suspend fun run() {
        // Failures are written to the state map by the manager rather than thrown here.
        manager.install(key, apkFile)
    }
}
