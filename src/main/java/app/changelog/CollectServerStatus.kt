package app.changelog

import androidx.compose.material3.SnackbarHostState

suspend fun collectServerStatus(viewModel: UpdateViewModel, label: SnackbarHostState): Nothing {
    // Collecting a shared flow never completes. Each snackbar is awaited, so texts show one at a
    // time.
    viewModel.inputFlow.collect { label.showSnackbar(it) }
}
