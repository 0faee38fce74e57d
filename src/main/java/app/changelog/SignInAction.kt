/*
 * Signs a user in: it checks the server, logs in, builds a session and replaces any previous one,
 * stores it, resets the app list and navigation, then starts an app refresh. Any error becomes the
 * view model's error message, and loading is cleared either way.
 */
package app.changelog

import android.os.Build
import app.api.Session
import app.update.compose.UpdateUiHelpers
import update.MainScreen

internal class SignInAction(
    private val viewModel: UpdateViewModel,
    private val serverUrl: String,
    private val username: String,
    private val accessKey: String,
) {
    suspend fun run() {
        try {
            // Its result is unused, but if it throws, sign-in stops before any login attempt.
            viewModel.apiClient.getServerInfo(serverUrl)
            val response = viewModel.apiClient.login(
                serverUrl = serverUrl,
                username = username,
                accessKey = accessKey,
                deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            )
            // A blank server name falls back to a fixed default.
            val session = Session(
                serverUrl,
                response.token,
                response.user.username,
                response.user.displayName,
                response.user.isAdmin,
                response.serverName.ifBlank { "MysticTestAppStore" },
            )
            // A failing logout of the previous session does not abort the sign-in.
            viewModel.getSession()?.let { previous -> runCatching { viewModel.apiClient.logout(previous) } }
            viewModel.mtasApp.getSessionStore().saveSession(session)
            viewModel.sessionState.value = session
            viewModel.accessKey.value = ""
            viewModel.setServerAddress(serverUrl)
            // Empties the app list left from any previous session.
            viewModel.apps.value = emptyList()
            if (viewModel.mtasApp.getPreferences().prefs.getBoolean("enabled", true)) {
                UpdateUiHelpers.schedulePeriodicUpdateCheck(viewModel.getApplication())
            }
            // Resets navigation so the main screen is the only entry.
            viewModel.screenStack.clear()
            viewModel.screenStack.add(MainScreen)
            viewModel.refreshApps()
        } catch (error: Exception) {
            viewModel.setErrorMessage(error.message ?: "Sign-in failed")
        } finally {
            viewModel.setLoading(value = false)
        }
    }
}
