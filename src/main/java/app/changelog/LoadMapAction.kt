/*
 * Runs a package lookup for the given names on the IO dispatcher, then assigns the resulting map
 * to installedApps back on the caller's context.
 */
package app.changelog

import app.download.InstalledApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMapAction(private val viewModel: UpdateViewModel, private val packageNames: List<String>) {
    suspend fun run() {
        viewModel.installedApps.value = withContext(Dispatchers.IO,
            PackageLookupLambda(viewModel, null, packageNames) as suspend CoroutineScope.() -> Map<String, InstalledApp>
        )
    }
}
