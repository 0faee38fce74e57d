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
import app.api.Release
import app.api.Session
import app.api.SessionExpiredException
import app.download.BlockReason
import app.download.BlockedState
import app.download.Compatible
import app.download.Incompatible
import app.util.androidVersionName
import app.util.findInstalledApp
import app.util.normalizeServerUrl
import com.daltenex.mtas.MtasApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Initialization runs top to bottom. The init block below may only use members declared above it,
 * such as announcementsLoaded.
 */
class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    private val mtasApp = MtasApp.from(application)
    private val apiClient: ApiClient = mtasApp.initialState.value

    private val serverConfigState = mutableStateOf<Session?>(
        mtasApp.getRepository().currentSession()
    )

    fun getServerConfig(): Session? = serverConfigState.value

    fun addMessage(x: Message) {
        messageQueue.add(x)
        if (x is SelectAppMessage) selectApp(x.packageName)
    }

    /**
     * Starts with exactly one base entry chosen from the stored session. dropLastMessage never
     * removes that entry.
     */
    private val messageQueue = mutableStateListOf<Message>(
        if (this.getServerConfig() == null) SignedOutMessage
        else SignedInMessage
    )

    fun dropLastMessage() {
        // Keeps the base signed-in or signed-out entry, so the queue is never empty.
        if (messageQueue.size <= 1) return
        messageQueue.removeAt(messageQueue.lastIndex)
    }

    fun cancelJob(s: String) {
        val downloads = mtasApp.getSession()
        // An unknown id cancels nothing, but its progress is still cleared.
        downloads.jobs.remove(s)?.cancel(null)
        downloads.clearProgress(s)
    }


    /**
     * tryEmit never suspends. With no collector the text is dropped. While a collector is busy, up
     * to 8 texts wait, and more are lost.
     */
    private val inputChannel = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val inputFlow = inputChannel.asSharedFlow()

    fun postMessage(text: String) {
        inputChannel.tryEmit(text)
    }

    val stateFlow = mtasApp.getSession().state

    val installState = mutableStateOf<UpdateState?>(null)

    val serverAddress = mutableStateOf(
        mtasApp.getRepository().lastLogin().first
    )
    val username = mutableStateOf(
        mtasApp.getRepository().lastLogin().second
    )
    val accessKey = mutableStateOf("")
    val loading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)


    val releases = mutableStateOf<List<AppSummary>>(emptyList())
    val installing = mutableStateOf(false)

    private val announcementsLoaded = mutableStateOf(false)

    fun loadNotices() {
        // Returns before setting the flag, so a call made while signed out does not stop a later
        // load.
        val config = getServerConfig() ?: return
        if (announcementsLoaded.value) return
        // Set before launching, so repeated calls start only one fetch. A failed fetch counts as
        // done and is not retried.
        announcementsLoaded.value = true

        viewModelScope.launch {
            val notices = runCatching { apiClient.getNotices(config) }.getOrDefault(emptyList())
            if (notices.isNotEmpty()) {
                mtasApp.showAnnouncements(notices)
            }
        }
    }

    val selectedApp = mutableStateOf<String?>(null)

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

        viewModelScope.launch { SelectAppAction(server, this@UpdateViewModel, s) }
    }


    val downloadProgress = mutableStateOf<Set<String>>(emptySet())

    val canInstallPackages = mutableStateOf(true)

    fun refreshInstallState() {
        val all = releases.value.map { it.packageName } +
                (selectedRelease.value?.app?.packageName?.let { listOf(it) } ?: emptyList())
        // Removes the duplicate when the selected app is also listed, e.g. releases [a, b] plus
        // selected b gives [a, b].
        val statuses = all.distinct()
        canInstallPackages.value = getApplication<Application>().packageManager.canRequestPackageInstalls()
        viewModelScope.launch { RefreshInstallAction(this@UpdateViewModel, statuses) }
    }

    init {
        if (getServerConfig() != null) loadNotices()
    }


    val selectedRelease = mutableStateOf<AppDetail?>(null)


    private val pendingSelection = mutableStateOf<String?>(null)


    val installerState = mutableStateOf<List<Release>>(emptyList())
    val enabledFlag = mutableStateOf(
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
        // Without install permission no compatibility check runs, and NeedsPermission is shown.
        if (!getApplication<Application>().packageManager.canRequestPackageInstalls()) {
            canInstallPackages.value = false
            setInstallState(NeedsPermission)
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
            sdk < release.minSdk -> Incompatible(
                "Needs Android " + androidVersionName(release.minSdk) + " or newer; this device runs " +
                        androidVersionName(sdk) + "."
            )

            // An empty ABI list places no restriction.
            release.abis.isNotEmpty() && release.abis.none { it in deviceAbis } -> Incompatible(
                "Built for " + release.abis.joinToString() + " only; this device supports " +
                        deviceAbis.joinToString() + "."
            )

            // Skipped when either signer is unknown. The release signer is lowercased before the
            // lookup in the installed set.
            installed != null && signer != null && installed.signerSha256.isNotEmpty() &&
                    signer.lowercase(Locale.ROOT) !in installed.signerSha256 ->
                BlockedState(BlockReason.DIFFERENT_SIGNER)

            // Only a strictly lower versionCode is blocked, so reinstalling the same version is
            // allowed.
            installed != null && release.versionCode < installed.versionCode ->
                BlockedState(BlockReason.DOWNGRADE)

            else -> Compatible
        }
        when (blocked) {
            is Incompatible -> setInstallState(Blocked(blocked.message))
            is BlockedState -> setInstallState(
                UninstallFirstState(
                    app = app,
                    release = release,
                    reason = blocked.reason
                )
            )

            Compatible -> mtasApp.getSession()
                .install(server, app.name, app.packageName, release, false)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setInstallState(state: UpdateState) {
        installState.value = state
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

        viewModelScope.launch { SubmitLoginAction(this@UpdateViewModel, server, user, key) }
    }


    fun logout(s: String) {
        val server = getServerConfig()
        // The session is read before the state below is cleared, so LogoutAction still receives
        // it.
        viewModelScope.launch { LogoutAction(server, this@UpdateViewModel, message = s) }

        // Clear the preferences and cached state.
        // Only the last address/username are kept to pre-fill sign-in, never the access key;
        // without a session the already saved values are kept
        val deviceSettings = mtasApp.getRepository()
        // Read before the wipe, because clear removes the stored session.
        val lastSigner = deviceSettings.currentSession()
        // SharedPreferences applies clear before the puts in the same edit, so the two kept values
        // survive.
        deviceSettings.prefs.edit().clear() // wipe everything
            .putString("lastServer", lastSigner?.server ?: deviceSettings.lastLogin().first)
            .putString("lastUsername", lastSigner?.username ?: deviceSettings.lastLogin().second)
            .apply()
        mtasApp.getPreferences().prefs.edit().clear().apply()
        WorkManager.getInstance(getApplication()).cancelUniqueWork("mtas-update-check")
        mtasApp.downloadNotifier.value.update(null)

        // Reset UI state
        val lastLogin = mtasApp.getRepository().lastLogin()
        setServerAddress(lastLogin.first)
        username.value = lastLogin.second
        serverConfigState.value = null
        releases.value = emptyList()
        selectedRelease.value = null
        iconCache.evictAll()
        setErrorMessage(s)
        val signedOut = SignedOutMessage
        // Leaves the single signed-out base entry.
        messageQueue.clear()
        messageQueue.add(signedOut)
    }


    companion object {
        // A revoked/expired session signs out, so the sign-in form shows the reason
        fun UpdateViewModel.errorMessageOf(e: Exception): String {
            if (e is SessionExpiredException) logout("You were signed out: ${e.message}")
            // Falls back to the exception's class name when it has no message.
            return e.message ?: e.javaClass.simpleName
        }
    }

}
