package app.changelog

import app.api.Session

internal class RefreshListAction(private val session: Session, private val viewModel: UpdateViewModel, private val query: String) {
    suspend fun run() {
        try {
            viewModel.selectedRelease.value = viewModel.apiClient.getApp(session, query)
            viewModel.refreshInstallState()
            // The feedback list is fetched only after the app lookup succeeds; if that lookup
            // fails, the old list stays.
            viewModel.installerState.value = viewModel.apiClient.listFeedback(session, query)
        } catch (err: Exception) {
            viewModel.pendingSelection.value = UpdateViewModel.errorMessageOf(viewModel, err)
        }
    }
}
