package com.daltenex.mtas.update

import android.app.NotificationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.AppSummary
import app.api.Release
import com.daltenex.mtas.MtasApp
import com.daltenex.mtas.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The background check for new builds, run by the real WorkManager against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateWorkerTest {
    private lateinit var server: StubServer
    private lateinit var app: MtasApp

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        TestSupport.resetWorkManager(app)
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun runCheck() {
        val request = OneTimeWorkRequest.Builder(UpdateWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        TestSupport.waitUntil("the check") { workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    /** What an earlier check saw: every app at a build before its current one, less [missing]. */
    private fun seenWithOlderBuilds(missing: String? = null) {
        val session = TestSupport.signIn(app, server)
        val apps = runBlocking { app.apiClient.value.getApps(session) }
        app.getPreferences().saveApps(apps.filter { it.packageName != missing }.map { summary ->
            val latest = summary.latest!!
            val older = Release(latest.id, latest.versionCode - 1, latest.versionName, latest.notes, latest.size, latest.sha256, latest.signerSha256, latest.minSdk, latest.targetSdk, latest.abis, latest.createdAt, latest.downloadUrl)
            AppSummary(summary.packageName, summary.name, summary.description, summary.iconUrl, older, summary.releaseCount)
        })
    }

    private val postedText get() = notifications.allNotifications.single().extras.getCharSequence("android.bigText").toString()

    @Test
    fun notifiesOnceOfAnInstalledAppsNewBuildAndOfAnAppNewToTheList() {
        seenWithOlderBuilds()
        TestSupport.install(app, "com.example.weather", 229)
        TestSupport.install(app, "com.example.future", 9)

        // Notes is not installed and Future is already at its latest build: only Weather is named.
        runCheck()
        assertEquals("updates", notifications.allNotifications.single().channelId)
        assertEquals("Weather 2.3.0", postedText)

        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runCheck()
        assertTrue(notifications.allNotifications.isEmpty())

        // Notes, not installed, is new to the list; Weather is again behind what was saved.
        seenWithOlderBuilds(missing = "com.example.notes")
        runCheck()
        assertEquals("Notes 1.1\nWeather 2.3.0", postedText)
    }
}
