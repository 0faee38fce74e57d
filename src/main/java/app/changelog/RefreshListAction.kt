/*
 * Reloads one app's detail, install state and feedback list in that order.
 */
package app.changelog

import app.api.Session

internal class RefreshListAction(private val session: Session, private val viewModel: UpdateViewModel, private val packageName: String) {
    suspend fun run() {
        try {
            viewModel.appDetail.value = viewModel.apiClient.getApp(session, packageName)
            viewModel.refreshInstallState()
            // Feedback is fetched only after the detail and install refresh succeed, so a failure
            // there leaves the old list in place.
            viewModel.feedbackList.value = viewModel.apiClient.listFeedback(session, packageName)
        } catch (err: Exception) {
            viewModel.appDetailError.value = UpdateViewModel.errorMessageOf(viewModel, err)
        }
    }
}
