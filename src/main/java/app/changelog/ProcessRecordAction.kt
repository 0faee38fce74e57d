package app.changelog

import app.api.Session

internal class ProcessRecordAction(private val session: Session?, private val viewModel: UpdateViewModel, private val reason: String?) {
    suspend fun run() {
        // Logs out on the server only when a session exists and no reason is given (a sign-out by the
        // user, not a forced one).
        if (session == null || reason != null) return
        // Logout errors are ignored.
        kotlin.runCatching { viewModel.apiClient.logout(session) }
    }
}
