/*
 * Runs the manager's download, checksum, uninstall and install steps against a StubServer with a
 * signed-in session, watching its state map keyed by package name, its pendingJobs and the events
 * it emits. Partial downloads live in the cache directory under apks as
 * package-versionCode.apk.part, and tests seed that file to force a resume or a corrupt result.
 * Install outcomes come back as status broadcasts to InstallReceiver or through the shadow
 * installer's uninstall status receiver.
 */
package app.download

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInstaller
import app.api.AppSummary
import app.api.Release
import app.api.Session
import app.changelog.UpdateViewModel
import com.daltenex.mtas.MtasApp
import com.daltenex.mtas.TestSupport
import com.daltenex.mtas.install.InstallReceiver
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.nio.file.Paths

/** The download and install pipeline through the DownloadManager the app builds, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private lateinit var server: StubServer
    private lateinit var app: MtasApp
    private lateinit var session: Session
    /**
     * Getters, because app is lateinit and set in setUp; a plain val initializer would run at
     * construction and throw on the unset property.
     */
    private val manager get() = app.getDownloadManager()
    private val installer get() = app.packageManager.packageInstaller
    private val pkg = "com.example.notes"

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        server = TestSupport.startServer()
        session = TestSupport.signIn(app, server)
    }

    @After
    fun tearDown() = server.stop()

    private fun latestNotes(): Pair<AppSummary, Release> = runBlocking {
        val detail = app.apiClient.value.getApp(session, pkg)
        detail.app to detail.releases[0]
    }

    private fun apkDir() = File(app.cacheDir, "apks")

    /**
     * Null once the manager has no entry for the package, which tests read as an install finished
     * or a job cancelled.
     */
    private fun stateOf(packageName: String = pkg): DownloadState? = manager.state.value[packageName]?.state

    /**
     * Builds the same status broadcast InstallReceiver gets, with package and operation extras,
     * then calls TestSupport.idle() before returning, ahead of the assertions.
     */
    private fun sendStatus(operation: String, status: Int, confirm: Intent? = null) {
        val intent = Intent(app, InstallReceiver::class.java).setAction("com.daltenex.mtas.action.INSTALL_STATUS")
            .putExtra("mtas.package", pkg).putExtra("mtas.operation", operation)
            .putExtra(PackageInstaller.EXTRA_STATUS, status)
        if (confirm != null) intent.putExtra(Intent.EXTRA_INTENT, confirm)
        app.sendBroadcast(intent)
        TestSupport.idle()
    }

    private fun collectEvents(): Pair<MutableList<UiEvent>, Job> {
        val events = mutableListOf<UiEvent>()
        // Dispatchers.Unconfined starts the collector at once in the calling thread, so no event
        // emitted after this returns is missed; callers must cancel the job.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { manager.eventFlow.collect { events += it } }
        return events to collector
    }

    @Test
    fun resumesAPartialDownloadInstallsItAndCleansUpOnSuccess() {
        val (summary, release) = latestNotes()
        val source = Paths.get("stubs/data/apps/com.example.notes/releases/notes-1.1.apk").toFile().readBytes()
        apkDir().mkdirs()
        // The first 4 KiB of the real APK form an interrupted earlier download of version code 2,
        // so only the rest is fetched.
        File(apkDir(), "$pkg-2.apk.part").writeBytes(source.copyOf(4096))
        val (events, collector) = collectEvents()

        manager.enqueue(session, summary.name, pkg, release, false)
        val job = manager.pendingJobs[pkg]!!
        // The job finishing is not enough: the entry goes only when the install's success
        // broadcast is handled.
        TestSupport.waitUntil("the install") { job.isCompleted && manager.state.value[pkg] == null }

        // The session was committed and its success broadcast removed the entry and the APK.
        assertEquals("Notes installed", (events.single() as MessageState).text)
        // The apks directory ends empty, so neither the part file nor the finished APK is kept
        // after success.
        assertEquals(emptyList<String>(), apkDir().list()!!.toList())
        collector.cancel()
    }

    @Test
    fun aCorruptDownloadEndsInTheChecksumFailureAndKeepsNoFile() {
        val (summary, release) = latestNotes()
        apkDir().mkdirs()
        // Only the rest of the file is fetched after these bytes, so the whole does not match the release's SHA-256.
        File(apkDir(), "$pkg-2.apk.part").writeBytes(ByteArray(4096) { 7 })

        manager.enqueue(session, summary.name, pkg, release, false)
        // A failed download leaves its entry as a MessageState instead of removing it.
        TestSupport.waitUntil("the download to fail") { stateOf() is MessageState }

        assertTrue((stateOf() as MessageState).text.contains("checksum mismatch"))
        assertEquals(emptyList<String>(), apkDir().list()!!.toList())
        // No installer session was opened, so the corrupt file never reached the installer.
        assertTrue(installer.mySessions.isEmpty())
    }

    @Test
    fun aPendingConfirmationIsOpenedInTheForegroundAndNotifiedInTheBackground() {
        // Version code 5 installed and release 2 enqueued with uninstallFirst true, so the manager
        // starts with the uninstall.
        TestSupport.install(app, pkg, 5)
        val (summary, release) = latestNotes()
        manager.enqueue(session, summary.name, pkg, release, true)
        TestSupport.waitUntil("the uninstall") { stateOf() === Uninstalling }
        // Collection starts only after Uninstalling, so only events caused by the broadcasts below
        // are counted.
        val (events, collector) = collectEvents()
        val confirm = Intent("android.content.pm.action.CONFIRM_UNINSTALL")

        // In the foreground the pending action becomes a PendingConfirm state and a ConfirmAction
        // event, with no notification.
        manager.inForeground = true
        sendStatus("uninstall", PackageInstaller.STATUS_PENDING_USER_ACTION, confirm)
        assertEquals(confirm.action, (stateOf() as PendingConfirm).intent.action)
        assertEquals(confirm.action, (events.single() as ConfirmAction).intent.action)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())

        // In the background the same status adds no event, the list stays at one, and a
        // notification on the installs channel is posted instead.
        manager.inForeground = false
        sendStatus("uninstall", PackageInstaller.STATUS_PENDING_USER_ACTION, confirm)
        assertEquals(1, events.size)
        assertEquals("installs", notifications.allNotifications.single().channelId)
        collector.cancel()
    }

    @Test
    fun uninstallFirstRemovesTheInstalledAppThenInstallsTheDownload() {
        TestSupport.install(app, pkg, 5)
        val (summary, release) = latestNotes()
        val (events, collector) = collectEvents()

        manager.enqueue(session, summary.name, pkg, release, true)
        TestSupport.waitUntil("the uninstall") { stateOf() === Uninstalling }
        // The shadow installer keeps the status receiver the manager passed with its uninstall;
        // sending success through it plays the system finishing the uninstall.
        val statusReceiver = shadowOf(installer).getLastUninstalledStatusReceiver(pkg)
        assertNotNull(statusReceiver)
        // Nothing is emitted while the uninstall is pending.
        assertTrue(events.isEmpty())

        statusReceiver.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null)
        TestSupport.waitUntil("the install of the download") { manager.state.value[pkg] == null }
        assertEquals("Notes installed", (events.single() as MessageState).text)
        collector.cancel()
    }

    @Test
    fun cancellingStopsTheJobAndRemovesTheEntry() {
        val (summary, release) = latestNotes()
        manager.enqueue(session, summary.name, pkg, release, false)
        val job = manager.pendingJobs[pkg]!!

        // A fresh view model reaches the same manager, since getDownloadManager() comes from the
        // application object.
        UpdateViewModel(app).cancelJob(pkg)
        TestSupport.waitUntil("the job to end") { job.isCompleted }

        assertTrue(job.isCancelled)
        assertNull(manager.state.value[pkg])
        // Cancelling left no installer session open.
        assertTrue(installer.mySessions.isEmpty())
    }

    @Test
    fun aRepeatedEnqueueKeepsTheNewEntryWhenTheFirstJobEnds() {
        val (summary, release) = latestNotes()
        val (events, collector) = collectEvents()
        manager.enqueue(session, summary.name, pkg, release, false)
        val first = manager.pendingJobs[pkg]!!

        // The second enqueue of the same package cancels the first job; the first job's end must
        // not remove the entry the second one created.
        manager.enqueue(session, summary.name, pkg, release, false)
        TestSupport.waitUntil("the second install") { first.isCompleted && events.isNotEmpty() }

        // The second download kept its entry, so its success names the app.
        assertTrue(first.isCancelled)
        assertEquals("Notes installed", (events.single() as MessageState).text)
        collector.cancel()
    }

    @Test
    fun aCancelledDownloadWritesNothingMoreToThePartialFile() {
        val (summary, release) = latestNotes()
        val source = Paths.get("stubs/data/apps/com.example.notes/releases/notes-1.1.apk").toFile().readBytes()
        // Sends the first 4 KiB of the APK, then holds the rest of the body until the test lets it go on.
        val goOn = CountDownLatch(1)
        // A loopback HTTP server answering every path with the APK bytes, and the session below
        // points downloads at it.
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        slow.createContext("/") { ex ->
            ex.sendResponseHeaders(200, source.size.toLong())
            ex.responseBody.use { body ->
                body.write(source, 0, 4096)
                body.flush()
                goOn.await()
                body.write(source, 4096, source.size - 4096)
            }
        }
        slow.start()
        val slowSession = Session("http://127.0.0.1:${slow.address.port}", session.token, session.username,
            session.displayName, session.isAdmin, session.serverName)
        val part = File(apkDir(), "$pkg-2.apk.part")

        manager.enqueue(slowSession, summary.name, pkg, release, false)
        val job = manager.pendingJobs[pkg]!!
        // Cancel only once the first chunk is on disk, so the length check below proves nothing
        // was written after cancelling.
        TestSupport.waitUntil("the first part") { part.length() == 4096L }
        UpdateViewModel(app).cancelJob(pkg)
        // The held bytes are released after the cancel; had the job kept writing, the part file
        // would grow past 4096.
        goOn.countDown()
        TestSupport.waitUntil("the job to end") { job.isCompleted }
        slow.stop(0)

        // The part file is still there after cancelling, holding the 4096 bytes that arrived
        // before it.
        assertEquals(4096L, part.length())
    }
}
