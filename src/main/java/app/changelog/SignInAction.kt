package app.changelog

import android.os.Build
import app.api.Session
import app.update.compose.UpdateUiHelpers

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
                address = token,
                url = accountId,
                password = accountToken,
                deviceLabel = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            )
            val session = Session(
                address = token,
                token = response.token,
                username = response.user.username,
                displayName = response.user.displayName,
                isAdmin = response.user.isAdmin,
                serverName = response.serverName.ifBlank { "MysticTestAppStore" },
            )
            // A failing logout of the previous session does not abort the sign-in.
            viewModel.getServerConfig()?.let { previous -> runCatching { viewModel.apiClient.logout(previous) } }
            // The old session is read and logged out before the new one is stored and published.
            viewModel.mtasApp.sessionStore().save(session)
            viewModel.serverConfigState.value = session
            viewModel.accessKey.value = ""
            viewModel.setServerAddress(token)
            viewModel.releases.value = emptyList()
            // Update checks are scheduled unless the enabled preference is false, which it is not
            // by default.
            if (viewModel.mtasApp.settings().prefs.getBoolean("enabled", true)) {
                UpdateUiHelpers.scheduleUpdateCheck(viewModel.application())
            }
            viewModel.messageQueue.clear()
            viewModel.messageQueue.add(SignedInEntry)
            viewModel.loadNotices()
        } catch (error: Exception) {
            viewModel.setErrorMessage(error.message ?: "Sign-in failed")
        } finally {
            // Loading is cleared on both success and failure.
            viewModel.setLoading(isLoading = false)
        }
    }
}
