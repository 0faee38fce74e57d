package com.daltenex.mtas.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.SessionExpiredException
import app.util.findInstalledApp
import com.daltenex.mtas.MtasApp
import java.io.IOException

/**
 * Periodic check for new builds: compares the server's app list with the one stored by the last
 * check and notifies about the apps that are new to the list, installed or not, and the installed
 * apps whose latest versionCode is higher than both what was seen and the installed versionCode.
 */
class UpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = MtasApp.from(applicationContext)
        // Signed out: nothing to check.
        val session = app.getSessionStore().loadSession() ?: return Result.success()
        val apps = try {
            app.apiClient.value.getApps(session)
        } catch (e: SessionExpiredException) {
            // The app signs out when it next talks to the server; the check itself is done.
            return Result.success()
        } catch (e: IOException) {
            return Result.retry()
        }
        val preferences = app.getPreferences()
        val known = preferences.loadApps()
        // The first check only records the list, so existing builds are not announced.
        if (known.isNotEmpty()) {
            val newer = apps.filter { summary ->
                val latest = summary.latest ?: return@filter false
                val seen = known[summary.packageName]
                // A new build is announced only for an app that is installed and not already current.
                val installed = findInstalledApp(applicationContext, summary.packageName)
                seen == null || installed != null && latest.versionCode > seen && latest.versionCode > installed.versionCode
            }
            if (newer.isNotEmpty()) app.notificationContext.value.update(newer)
        }
        preferences.saveApps(apps)
        return Result.success()
    }
}
