/*
 * Fetches the app list into the view model's state and saves it to preferences.
 */
package app.changelog

import app.api.Session

internal class LoadItemsAction(private val viewModel: UpdateViewModel, private val session: Session) {
    suspend fun run() {
        try {
            val apps = viewModel.apiClient.getApps(session)
            viewModel.apps.value = apps
            viewModel.appsError.value = null
            viewModel.appsLoaded.value = true
            viewModel.refreshInstallState()
            // If this save or the install-state refresh throws, appsError is set even though apps
            // and appsLoaded already show success.
            viewModel.mtasApp.getPreferences().saveApps(apps)
        } catch (err: Exception) {
            viewModel.appsError.value = UpdateViewModel.errorMessageOf(viewModel, err)
        } finally {
            viewModel.appsLoading.value = false
        }
    }
}
