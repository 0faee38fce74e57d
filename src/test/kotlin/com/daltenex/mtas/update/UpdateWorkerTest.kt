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

    /** What an earlier check saw: Notes at 1.0 and Weather at a build before its current one. */
    private fun seenWithOlderBuilds() {
        val session = TestSupport.signIn(app, server)
        val apps = runBlocking { app.initialState.value.getApps(session) }
        app.getPreferences().saveApps(apps.map { summary ->
            val latest = summary.latest!!
            val older = Release(latest.id, latest.versionCode - 1, latest.versionName, latest.notes, latest.size, latest.sha256, latest.signerSha256, latest.minSdk, latest.targetSdk, latest.abis, latest.createdAt, latest.downloadUrl)
            AppSummary(summary.packageName, summary.name, summary.description, summary.iconUrl, if (summary.packageName == "com.example.future") latest else older, summary.releaseCount)
        })
    }

    @Test
    fun notifiesOfANewerBuildOnceAndNotOfOneAlreadyInstalled() {
        seenWithOlderBuilds()
        TestSupport.install(app, "com.example.weather", 230)

        runCheck()
        val posted = notifications.allNotifications.single()
        assertEquals("updates", posted.channelId)
        assertEquals("Notes 1.1", posted.extras.getCharSequence("android.text").toString())

        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runCheck()
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
