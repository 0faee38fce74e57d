package app.changelog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.api.AppSummary

suspend fun loadReleaseInfo(app: AppSummary, viewModel: UpdateViewModel, resultState: MutableState<ImageBitmap?>) {
    val info = app.iconUrl
    // No icon URL gives null without making a request.
    resultState.value = if (info == null) null else viewModel.loadAppIcon(info)
}
