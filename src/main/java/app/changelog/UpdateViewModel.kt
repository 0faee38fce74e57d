package app.changelog

import android.app.Application
import android.graphics.BitmapFactory
import android.os.Build
import android.util.LruCache
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.api.ApiClient
import app.api.AppDetail
import app.api.AppSummary
import app.api.Feedback
import app.api.Release
import app.api.Session
import app.api.SessionExpiredException
import app.download.BlockReason
import app.download.BlockedState
import app.download.Compatible
import app.download.InstalledApp
// Written through this alias: inside installRelease the parameter `app` hides the package `app`.
import app.download.UninstallFirstState as UninstallFirst
import update.ConfirmDialog
import app.util.androidVersionName
import app.util.findInstalledApp
import app.util.normalizeServerUrl
import com.daltenex.mtas.MtasApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import update.DetailScreen
import update.InfoScreen
import update.MainScreen
import update.Screen

/**
 * Initialization runs top to bottom. The init block below may only use members declared above it,
 * such as announcementsLoaded.
 */
class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val mtasApp = MtasApp.from(application)
    val apiClient: ApiClient = mtasApp.initialState.value

    val serverConfigState = mutableStateOf<Session?>(
        mtasApp.getRepository().loadSession()
    )

    fun getServerConfig(): Session? = serverConfigState.value

    fun addMessage(x: Screen) {
        messageQueue.add(x)
        if (x is DetailScreen) selectApp(x.item)
    }

    /**
     * Starts with exactly one base entry chosen from the stored session. dropLastMessage never
     * removes that entry.
     */
    @JvmField val messageQueue = mutableStateListOf<Screen>(
        if (this.getServerConfig() == null) InfoScreen
        else MainScreen
    )

    fun dropLastMessage() {
        // Keeps the base signed-in or signed-out entry, so the queue is never empty.
        if (messageQueue.size <= 1) return
        messageQueue.removeAt(messageQueue.lastIndex)
    }

    fun cancelJob(s: String) {
        val downloads = mtasApp.getSession()
        // An unknown id cancels nothing, but its progress is still cleared.
        downloads.pendingJobs.remove(s)?.cancel(null)
        downloads.removeEntry(s)
    }


    /**
     * Never suspends. With no collector yet (a deep link in onCreate) the text waits for one; while it is busy, up
     * to 8 texts wait in its buffer, and more wait their turn.
     */
    private val inputChannel = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val inputFlow = inputChannel.asSharedFlow()

    fun postMessage(text: String) {
        viewModelScope.launch { inputChannel.subscriptionCount.first { it > 0 }; inputChannel.emit(text) }
    }

    val stateFlow = mtasApp.getSession().state

    @JvmField val installState = mutableStateOf<UpdateState?>(null)

    @JvmField val serverAddress = mutableStateOf(
        mtasApp.getRepository().getLastLogin().first
    )
    @JvmField val username = mutableStateOf(
        mtasApp.getRepository().getLastLogin().second
    )
    @JvmField val accessKey = mutableStateOf("")
    @JvmField val loading = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)


    val releases = mutableStateOf<List<AppSummary>>(emptyList())
    @JvmField val installing = mutableStateOf(false)

    @JvmField val announcementsLoaded = mutableStateOf(false)

    fun loadNotices() {
        // Returns before setting the flag, so a call made while signed out does not stop a later
        // load.
        val config = getServerConfig() ?: return
        if (announcementsLoaded.value) return
        // Set before launching, so repeated calls start only one fetch. LoadItemsAction clears it
        // when the load ends, so a failed load is retried on the next call.
        announcementsLoaded.value = true

        viewModelScope.launch {
            LoadItemsAction(this@UpdateViewModel, config).run()
        }
    }

    @JvmField val selectedApp = mutableStateOf<String?>(null)

    fun selectApp(s: String) {
        val server = getServerConfig() ?: return

        // The shown detail and release list are cleared only when a different package is chosen.
        // Re-selecting the same one keeps them visible while it reloads.
        if (selectedRelease.value?.app?.packageName != s) {
            selectedRelease.value = null
            installerState.value = emptyList()
        }
        // A new selection replaces any pending one.
        pendingSelection.value = null

        viewModelScope.launch { RefreshListAction(server, this@UpdateViewModel, s).run() }
    }


    @JvmField val downloadProgress = mutableStateOf<Map<String, InstalledApp>>(emptyMap())

    @JvmField val canInstallPackages = mutableStateOf(true)

    fun refreshInstallState() {
        val all = releases.value.map { it.packageName } +
                (selectedRelease.value?.app?.packageName?.let { listOf(it) } ?: emptyList())
        // Removes the duplicate when the selected app is also listed, e.g. releases [a, b] plus
        // selected b gives [a, b].
        val statuses = all.distinct()
        canInstallPackages.value = getApplication<Application>().packageManager.canRequestPackageInstalls()
        viewModelScope.launch { LoadMapAction(this@UpdateViewModel, statuses).run() }
    }

    init {
        if (getServerConfig() != null) loadNotices()
    }


    val selectedRelease = mutableStateOf<AppDetail?>(null)


    @JvmField val pendingSelection = mutableStateOf<String?>(null)


    @JvmField val installerState = mutableStateOf<List<Feedback>>(emptyList())
    @JvmField val enabledFlag = mutableStateOf(
        mtasApp.getPreferences().prefs.getBoolean("enabled", true)
    )

    /**
     * Holds at most 64 icons. Failed loads are not stored, so they are retried on the next call.
     */
    private val iconCache = LruCache<String, ImageBitmap>(64)

    // Icon image for one app, cached once loaded; null when signed out or on failure
    suspend fun loadAppIcon(packageName: String): ImageBitmap? {
        iconCache[packageName]?.let { return it }
        val server = getServerConfig() ?: return null
        return try {
            val bytes = apiClient.getIcon(server, packageName)
            withContext(Dispatchers.Default) {
                // Decoding runs off the caller's thread. Bytes that do not decode give null and
                // are not cached.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }?.also { iconCache.put(packageName, it) }
        } catch (e: Exception) {
            null
        }
    }

    fun installRelease(app: AppSummary, release: Release) {
        val server = getServerConfig() ?: return
        // Without install permission no compatibility check runs, and ConfirmDialog is shown.
        if (!getApplication<Application>().packageManager.canRequestPackageInstalls()) {
            canInstallPackages.value = false
            setInstallState(ConfirmDialog)
            return
        }
        // Checked against the release's metadata so an install that cannot succeed is not attempted
        val installed = findInstalledApp(getApplication(), app.packageName)
        val sdk = Build.VERSION.SDK_INT
        val deviceAbis = Build.SUPPORTED_ABIS.asList()
        val signer = release.signerSha256
        // The first matching rule wins, so an SDK mismatch is reported before an ABI or signer
        // problem.
        val blocked = when {
            sdk < release.minSdk -> BlockedState(
                "Needs Android " + androidVersionName(release.minSdk) + " or newer; this device runs " +
                        androidVersionName(sdk) + "."
            )

            // An empty ABI list places no restriction.
            release.abis.isNotEmpty() && release.abis.none { it in deviceAbis } -> BlockedState(
                "Built for " + release.abis.joinToString() + " only; this device supports " +
                        deviceAbis.joinToString() + "."
            )

            // Skipped when either signer is unknown. The release signer is lowercased before the
            // lookup in the installed set.
            installed != null && signer != null && installed.signerSha256.isNotEmpty() &&
                    signer.lowercase(Locale.ROOT) !in installed.signerSha256 ->
                UninstallFirst(BlockReason.DIFFERENT_SIGNER)

            // Only a strictly lower versionCode is blocked, so reinstalling the same version is
            // allowed.
            installed != null && release.versionCode < installed.versionCode ->
                UninstallFirst(BlockReason.DOWNGRADE)

            else -> Compatible
        }
        when (blocked) {
            is BlockedState -> setInstallState(Blocked(blocked.reason))
            is UninstallFirst -> setInstallState(
                UninstallFirstState(
                    app,
                    release,
                    blocked.reason
                )
            )

            Compatible -> mtasApp.getSession()
                .enqueue(server, app.name, app.packageName, release, false)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setInstallState(state: UpdateState) {
        installState.value = state
    }

    fun dismissDialog() {
        installState.value = null
    }

    // The uninstall-first dialog's confirm button: uninstalls the app, then installs the release.
    fun confirmUninstallFirst() {
        val s = installState.value as? UninstallFirstState ?: return
        val server = getServerConfig() ?: return
        dismissDialog()
        mtasApp.getSession().enqueue(server, s.app.name, s.app.packageName, s.release, true)
    }

    fun deleteFeedback(feedback: Feedback) {
        val server = getServerConfig() ?: return
        viewModelScope.launch { DeleteItemAction(this@UpdateViewModel, server, feedback).run() }
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setErrorMessage(s: String?) {
        errorMessage.value = s
    }

    fun setServerAddress(s: String) {
        serverAddress.value = s
    }

    fun submitLogin() {
        // Normalized server address; null when it cannot be used
        val server = normalizeServerUrl(serverAddress.value)
        val user = username.value.trim()
        val key = accessKey.value.trim()
        // Checks run in this order, and only the first problem is shown.
        if (server == null) {
            setErrorMessage("Enter the server address you were given, e.g. https://apps.example.com")
            return
        }
        if (user.isEmpty()) {
            setErrorMessage("Enter your username")
            return
        }
        if (key.isEmpty()) {
            setErrorMessage("Enter your access key")
            return
        }
        setLoading(true)
        setErrorMessage(null)

        viewModelScope.launch { SignInAction(this@UpdateViewModel, server, user, key).run() }
    }


    fun logout(s: String?) {
        val server = getServerConfig()
        // The session is read before the state below is cleared, so ProcessRecordAction still receives
        // it.
        viewModelScope.launch { ProcessRecordAction(server, this@UpdateViewModel, token = s).run() }

        // Clear the preferences and cached state.
        // Only the last address/username are kept to pre-fill sign-in, never the access key;
        // without a session the already saved values are kept
        val deviceSettings = mtasApp.getRepository()
        // Read before the wipe, because clear removes the stored session.
        val lastSigner = deviceSettings.loadSession()
        // SharedPreferences applies clear before the puts in the same edit, so the two kept values
        // survive.
        deviceSettings.prefs.edit().clear() // wipe everything
            .putString("lastServer", lastSigner?.serverUrl ?: deviceSettings.getLastLogin().first)
            .putString("lastUsername", lastSigner?.username ?: deviceSettings.getLastLogin().second)
            .apply()
        mtasApp.getPreferences().prefs.edit().clear().apply()
        WorkManager.getInstance(getApplication()).cancelUniqueWork("mtas-update-check")
        mtasApp.notificationContext.value.update(null)

        // Reset UI state
        val lastLogin = mtasApp.getRepository().getLastLogin()
        setServerAddress(lastLogin.first)
        username.value = lastLogin.second
        serverConfigState.value = null
        releases.value = emptyList()
        selectedRelease.value = null
        iconCache.evictAll()
        setErrorMessage(s)
        val signedOut = InfoScreen
        // Leaves the single signed-out base entry.
        messageQueue.clear()
        messageQueue.add(signedOut)
    }


    companion object {
        // A revoked/expired session signs out, so the sign-in form shows the reason
        fun errorMessageOf(viewModel: UpdateViewModel, e: Exception): String {
            if (e is SessionExpiredException) viewModel.logout("You were signed out: ${e.message}")
            // Falls back to the exception's class name when it has no message.
            return e.message ?: e.javaClass.simpleName
        }
    }

}
