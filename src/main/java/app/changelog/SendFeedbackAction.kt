/*
 * Submits a feedback entry, puts the server's returned entry in the shown list, posts a message,
 * and reports success or failure through the callback.
 */
package app.changelog

import app.api.IssueKind
import app.api.Release
import app.api.Session
import kotlinx.coroutines.CancellationException

internal class SendFeedbackAction(private val viewModel: UpdateViewModel, private val session: Session, private val packageName: String, private val kind: IssueKind, private val message: String, private val release: Release?, private val deviceInfo: Map<String, Any?>, private val onResult: (Boolean) -> Unit) {
    suspend fun run() {
        try {
            // The message is trimmed before sending, and a null release sends a null release id.
            val entry = viewModel.apiClient.submitFeedback(session, packageName, kind, message.trim(), release?.id, deviceInfo)
            // Prepending puts the new entry first without reloading the list.
            viewModel.feedbackList.value = listOf(entry) + viewModel.feedbackList.value
            viewModel.postMessage("Thanks! Your feedback was sent.")
            onResult(true)
        } catch (e: CancellationException) {
            // Cancellation is no failure to report; it must reach the caller.
            throw e
        } catch (err: Exception) {
            viewModel.postMessage("Couldn't send feedback: ${UpdateViewModel.errorMessageOf(viewModel, err)}")
            onResult(false)
        }
    }
}
