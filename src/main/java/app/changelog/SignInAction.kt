package app.changelog

import android.os.Build
import app.api.Session
import app.update.compose.UpdateUiHelpers
import update.MainScreen

internal class SignInAction(
    private val viewModel: UpdateViewModel,
    private val token: String,
    private val accountId: String,
    private val accountToken: String,
) {
    suspend fun run() {
        try {
            // Its result is unused, but a thrown error stops the sign-in before the credentials
            // are sent.
            viewModel.apiClient.getServerInfo(token)
            val response = viewModel.apiClient.login(
                serverUrl = token,
                username = accountId,
                accessKey = accountToken,
                deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            )
            val session = Session(
                token,
                response.token,
                response.user.username,
                response.user.displayName,
                response.user.isAdmin,
                response.serverName.ifBlank { "MysticTestAppStore" },
            )
            // A failing logout of the previous session does not abort the sign-in.
            viewModel.getServerConfig()?.let { previous -> runCatching { viewModel.apiClient.logout(previous) } }
            // The old session is read and logged out before the new one is stored and published.
            viewModel.mtasApp.getRepository().saveSession(session)
            viewModel.serverConfigState.value = session
            viewModel.accessKey.value = ""
            viewModel.setServerAddress(token)
            viewModel.releases.value = emptyList()
            // Update checks are scheduled unless the enabled preference is false, which it is not
            // by default.
            if (viewModel.mtasApp.getPreferences().prefs.getBoolean("enabled", true)) {
                UpdateUiHelpers.schedulePeriodicUpdateCheck(viewModel.getApplication())
            }
            viewModel.messageQueue.clear()
            viewModel.messageQueue.add(MainScreen)
            viewModel.loadNotices()
        } catch (error: Exception) {
            viewModel.setErrorMessage(error.message ?: "Sign-in failed")
        } finally {
            // Loading is cleared on both success and failure.
            viewModel.setLoading(value = false)
        }
    }
}
