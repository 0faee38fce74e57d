/*
 * Shows each view-model message as a snackbar, waiting for one to be dismissed before showing the
 * next, and never returns.
 */
package app.changelog

import androidx.compose.material3.SnackbarHostState

suspend fun showMessages(viewModel: UpdateViewModel, snackbarHostState: SnackbarHostState): Nothing {
    viewModel.messages.collect { snackbarHostState.showSnackbar(it) }
}
