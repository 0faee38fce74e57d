package app.download

import android.content.Context
import app.api.Release
import app.api.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.NotificationContext
import java.io.File

/**
 * Coordinates APK downloads and installs.
 *
 * The manager exposes two things to the UI:
 *  • [state] – the active downloads and their states.
 *  • [eventFlow] – one-shot events.
 */
class DownloadManager(
    @JvmField val context: Context,
    val apkStore: OldFileRemover,
    val notifier: NotificationContext,
    val scope: CoroutineScope,
) {

    /**
     * The map is immutable and is replaced whole through update, so collectors always see a
     * complete snapshot.
     */
    private val mutableState = MutableStateFlow(mapOf<String, InstallTask>())
    @JvmField val state = mutableState.asStateFlow()

    /**
     * Up to 16 events are buffered beyond collectors without suspending the emitter.
     */
    @JvmField val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    val eventFlow = events.asSharedFlow()

    @JvmField @Volatile
    var inForeground: Boolean = false

    /** Running download jobs, keyed by package name. */
    val pendingJobs = mutableMapOf<String, Job>()
    /** Downloaded APK files, keyed by package name. */
    val completedFiles = mutableMapOf<String, File>()

    /**
     * Installs the [apkFile] for [key]; a failure to start is reported in the state map.
     */
    suspend fun install(key: String, apkFile: File) {
        // Set before the session starts so the UI leaves the download state.
        updateState(key, Installing)

        try {
            withContext(Dispatchers.IO,
                SessionInstallCoroutine(
                    this@DownloadManager, null,
                    apkFile,
                    key,
                ) as suspend CoroutineScope.() -> Any?
            )
        } catch (e: Exception) {
            updateState(key, MessageState(e.message ?: "Could not start installation"))
        }
    }

    /**
     * Removes the entry for [key] from the state map.
     */
    fun removeEntry(key: String) = mutableState.update { it - key }

    /**
     * Updates the state for [key] in the state map using the provided [state].
     */
    fun updateState(key: String, state: DownloadState) = mutableState.update { current ->
        val entry = current[key] ?: return@update current
        // Only existing entries change. An update for a removed key leaves the map as it is, so a
        // late report cannot re-add a cancelled download.
        current + (key to InstallTask(entry.packageName, entry.appName, entry.release, entry.uninstallFirst, state))
    }

    /**
     * Enqueues a download and install for [packageName].
     */
    fun enqueue(
        session: Session,
        appName: String,
        packageName: String,
        release: Release,
        uninstallFirst: Boolean,
    ) {
        // A repeated enqueue for the same package cancels the earlier job before replacing it.
        pendingJobs.remove(packageName)?.cancel()

        val entry = InstallTask(
            packageName,
            appName,
            release,
            uninstallFirst,
            DownloadProgress(0L, release.size),
        )

        // The entry must exist before the job starts, because updateState ignores unknown keys.
        mutableState.update { it + (packageName to entry) }

        pendingJobs[packageName] = scope.launch {
            DownloadAndInstallJob(
                manager = this@DownloadManager,
                session = session,
                release = release,
                key = packageName,
                uninstallFirst = uninstallFirst,
            ).run()
        }
    }
}
