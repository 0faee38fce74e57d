/*
 * Deletes one feedback entry on the server and removes it from the view model's feedback list.
 */
package app.changelog

import app.api.Feedback
import app.api.Session

internal class DeleteItemAction(private val viewModel: UpdateViewModel, private val session: Session, private val entry: Feedback) {
    suspend fun run() {
        try {
            viewModel.apiClient.deleteFeedback(session, entry.id)
            // This runs only after the server call succeeds, so a failed delete leaves the entry
            // listed.
            viewModel.feedbackList.value = viewModel.feedbackList.value.filterNot { it.id == entry.id }
        } catch (err: Exception) {
            viewModel.postMessage("Couldn't delete: ${UpdateViewModel.errorMessageOf(viewModel, err)}")
        }
    }
}
