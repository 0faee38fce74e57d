package app.changelog

import app.api.Session

internal class ProcessRecordAction(private val session: Session?, private val viewModel: UpdateViewModel, private val token: String?) {
    suspend fun run() {
        // Logs out only when a session exists and no token is given.
        if (session == null || token != null) return
        // Logout errors are ignored.
        kotlin.runCatching { viewModel.apiClient.logout(session) }
    }
}
