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
 * such as appsLoading.
 */
class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val mtasApp = MtasApp.from(application)
    val apiClient: ApiClient = mtasApp.apiClient.value

    val sessionState = mutableStateOf<Session?>(
        mtasApp.getSessionStore().loadSession()
    )

    fun getSession(): Session? = sessionState.value

    fun pushScreen(screen: Screen) {
        screenStack.add(screen)
        if (screen is DetailScreen) selectApp(screen.packageName)
    }

    /**
     * Starts with exactly one base entry chosen from the stored session. popScreen never
     * removes that entry.
     */
    @JvmField val screenStack = mutableStateListOf<Screen>(
        if (this.getSession() == null) InfoScreen
        else MainScreen
    )

    fun popScreen() {
        // Keeps the base signed-in or signed-out entry, so the stack is never empty.
        if (screenStack.size <= 1) return
        screenStack.removeAt(screenStack.lastIndex)
    }

    fun cancelJob(packageName: String) {
        val downloads = mtasApp.getDownloadManager()
        // An unknown package cancels nothing, but its progress is still cleared.
        downloads.pendingJobs.remove(packageName)?.cancel(null)
        downloads.removeEntry(packageName)
    }


    /**
     * Never suspends. With no collector yet (a deep link in onCreate) the text waits for one; while it is busy, up
     * to 8 texts wait in its buffer, and more wait their turn.
     */
    private val messageChannel = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val messages = messageChannel.asSharedFlow()

    fun postMessage(text: String) {
        viewModelScope.launch { messageChannel.subscriptionCount.first { it > 0 }; messageChannel.emit(text) }
    }

    val tasks = mtasApp.getDownloadManager().state

    @JvmField val dialog = mutableStateOf<UpdateState?>(null)

    @JvmField val serverAddress = mutableStateOf(
        mtasApp.getSessionStore().getLastLogin().first
    )
    @JvmField val username = mutableStateOf(
        mtasApp.getSessionStore().getLastLogin().second
    )
    @JvmField val accessKey = mutableStateOf("")
    @JvmField val loading = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)


    val apps = mutableStateOf<List<AppSummary>>(emptyList())
    @JvmField val appsLoaded = mutableStateOf(false)

    @JvmField val appsLoading = mutableStateOf(false)

    fun refreshApps() {
        // Returns before setting the flag, so a call made while signed out does not stop a later
        // load.
        val session = getSession() ?: return
        if (appsLoading.value) return
        // Set before launching, so repeated calls start only one fetch. LoadItemsAction clears it
        // when the load ends, so a failed load is retried on the next call.
        appsLoading.value = true

        viewModelScope.launch {
            LoadItemsAction(this@UpdateViewModel, session).run()
        }
    }

    @JvmField val appsError = mutableStateOf<String?>(null)

    fun selectApp(packageName: String) {
        val session = getSession() ?: return

        // The shown detail and release list are cleared only when a different package is chosen.
        // Re-selecting the same one keeps them visible while it reloads.
        if (appDetail.value?.app?.packageName != packageName) {
            appDetail.value = null
            feedbackList.value = emptyList()
        }
        // A new selection replaces any pending one.
        appDetailError.value = null

        viewModelScope.launch { RefreshListAction(session, this@UpdateViewModel, packageName).run() }
    }


    @JvmField val installedApps = mutableStateOf<Map<String, InstalledApp>>(emptyMap())

    @JvmField val canInstallPackages = mutableStateOf(true)

    fun refreshInstallState() {
        val packageNames = apps.value.map { it.packageName } +
                (appDetail.value?.app?.packageName?.let { listOf(it) } ?: emptyList())
        // Removes the duplicate when the selected app is also listed, e.g. apps [a, b] plus
        // selected b gives [a, b].
        val distinctNames = packageNames.distinct()
        canInstallPackages.value = getApplication<Application>().packageManager.canRequestPackageInstalls()
        viewModelScope.launch { LoadMapAction(this@UpdateViewModel, distinctNames).run() }
    }

    init {
        if (getSession() != null) refreshApps()
    }


    val appDetail = mutableStateOf<AppDetail?>(null)


    @JvmField val appDetailError = mutableStateOf<String?>(null)


    @JvmField val feedbackList = mutableStateOf<List<Feedback>>(emptyList())
    @JvmField val updateChecksEnabled = mutableStateOf(
        mtasApp.getPreferences().prefs.getBoolean("enabled", true)
    )

    /**
     * Holds at most 64 icons. Failed loads are not stored, so they are retried on the next call.
     */
    private val iconCache = LruCache<String, ImageBitmap>(64)

    // Icon image for one app, cached once loaded; null when signed out or on failure
    suspend fun loadAppIcon(iconUrl: String): ImageBitmap? {
        iconCache[iconUrl]?.let { return it }
        val session = getSession() ?: return null
        return try {
            val bytes = apiClient.getIcon(session, iconUrl)
            withContext(Dispatchers.Default) {
                // Decoding runs off the caller's thread. Bytes that do not decode give null and
                // are not cached.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }?.also { iconCache.put(iconUrl, it) }
        } catch (e: Exception) {
            null
        }
    }

    fun installRelease(app: AppSummary, release: Release) {
        val session = getSession() ?: return
        // Without install permission no compatibility check runs, and ConfirmDialog is shown.
        if (!getApplication<Application>().packageManager.canRequestPackageInstalls()) {
            canInstallPackages.value = false
            showDialog(ConfirmDialog)
            return
        }
        // Checked against the release's metadata so an install that cannot succeed is not attempted
        val installed = findInstalledApp(getApplication(), app.packageName)
        val sdk = Build.VERSION.SDK_INT
        val deviceAbis = Build.SUPPORTED_ABIS.asList()
        val signer = release.signerSha256
        // The first matching rule wins, so an SDK mismatch is reported before an ABI or signer
        // problem.
        val compatibility = when {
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
        when (compatibility) {
            is BlockedState -> showDialog(Blocked(compatibility.reason))
            is UninstallFirst -> showDialog(
                UninstallFirstState(
                    app,
                    release,
                    compatibility.reason
                )
            )

            Compatible -> mtasApp.getDownloadManager()
                .enqueue(session, app.name, app.packageName, release, false)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showDialog(state: UpdateState) {
        dialog.value = state
    }

    fun dismissDialog() {
        dialog.value = null
    }

    // The uninstall-first dialog's confirm button: uninstalls the app, then installs the release.
    fun confirmUninstallFirst() {
        val state = dialog.value as? UninstallFirstState ?: return
        val session = getSession() ?: return
        dismissDialog()
        mtasApp.getDownloadManager().enqueue(session, state.app.name, state.app.packageName, state.release, true)
    }

    fun deleteFeedback(feedback: Feedback) {
        val session = getSession() ?: return
        viewModelScope.launch { DeleteItemAction(this@UpdateViewModel, session, feedback).run() }
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun setServerAddress(address: String) {
        serverAddress.value = address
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


    fun logout(reason: String?) {
        val session = getSession()
        // The session is read before the state below is cleared, so ProcessRecordAction still receives
        // it.
        viewModelScope.launch { ProcessRecordAction(session, this@UpdateViewModel, reason).run() }

        // Clear the preferences and cached state.
        // Only the last address/username are kept to pre-fill sign-in, never the access key;
        // without a session the already saved values are kept
        val sessionStore = mtasApp.getSessionStore()
        // Read before the wipe, because clear removes the stored session.
        val lastSession = sessionStore.loadSession()
        // SharedPreferences applies clear before the puts in the same edit, so the two kept values
        // survive.
        sessionStore.prefs.edit().clear() // wipe everything
            .putString("lastServer", lastSession?.serverUrl ?: sessionStore.getLastLogin().first)
            .putString("lastUsername", lastSession?.username ?: sessionStore.getLastLogin().second)
            .apply()
        mtasApp.getPreferences().prefs.edit().clear().apply()
        WorkManager.getInstance(getApplication()).cancelUniqueWork("mtas-update-check")
        mtasApp.notificationContext.value.update(null)

        // Reset UI state
        val lastLogin = mtasApp.getSessionStore().getLastLogin()
        setServerAddress(lastLogin.first)
        username.value = lastLogin.second
        sessionState.value = null
        apps.value = emptyList()
        appDetail.value = null
        iconCache.evictAll()
        setErrorMessage(reason)
        // Leaves the single signed-out base entry.
        screenStack.clear()
        screenStack.add(InfoScreen)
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
