/*
 * Fills a Compose state with an app's icon, or with null when the app has no icon URL or the load
 * fails.
 */
package app.changelog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.api.AppSummary

suspend fun loadIcon(app: AppSummary, viewModel: UpdateViewModel, iconState: MutableState<ImageBitmap?>) {
    val iconUrl = app.iconUrl
    iconState.value = if (iconUrl == null) null else viewModel.loadAppIcon(iconUrl)
}
