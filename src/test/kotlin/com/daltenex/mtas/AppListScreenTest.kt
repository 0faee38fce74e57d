/*
 * Drives the app list in MainActivity: signing in through the form, refresh with error recovery,
 * install progress with cancel, a pending confirmation, and the notice shown without install
 * permission. The server serves a copy of the data directory made for each test instance, so tests
 * can add or break apps on disk while it runs. SlowLink sits between app and server and stalls
 * traffic on demand, keeping a download in Downloading long enough to act on it.
 */
package com.daltenex.mtas

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInstaller
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.daltenex.mtas.install.InstallReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import kotlin.concurrent.thread

/** The signed-in app list, driven by taps on the started activity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppListScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: MtasApp
    private lateinit var server: StubServer
    private val data = TestSupport.copyOfData()
    private val notes = "com.example.notes"

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        TestSupport.resetWorkManager(app)
        server = TestSupport.startServer(data)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    @After
    fun tearDown() = server.stop()

    private fun launch(block: () -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { block() }

    /**
     * With shown false it waits for the text to disappear; matching is by substring.
     */
    private fun waitFor(text: String, shown: Boolean = true) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == shown
    }

    /**
     * Scrolling first lets a node below the visible area take the click.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Matches the label only under a node holding the app's name, so Install or Update picks the
     * one on that app's card.
     */
    private fun button(label: String, app: String): SemanticsNodeInteraction =
        compose.onNode(hasText(label) and hasAnyAncestor(hasText(app)))

    /**
     * Pops recorded started activities until none is left; calling it once before a tap clears
     * older ones so the next call sees only what the tap started.
     */
    private fun startedActions() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun signingInListsTheAppsUpdatesFirstWithIconsAndACardOpensItsDetails() {
        // With weather installed, the list shows one update and an Update button on its card.
        TestSupport.install(app, "com.example.weather", 100)
        launch {
            compose.onNodeWithText("Server address").performTextReplacement(server.url())
            compose.onNodeWithText("Username").performTextReplacement("alice")
            compose.onNodeWithText("Access key").performTextReplacement("alice-access-key")
            tap("Sign in")
            waitFor("Notes")
            compose.onNodeWithText("Signed in as alice").assertExists()
            compose.onNodeWithText("1 update available").assertExists()
            button("Update", "Weather").assertExists()
            // Comparing top edges checks that Weather, the app with an update, is above Future,
            // which is above Notes.
            val tops = listOf("Weather", "Future", "Notes").map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().top }
            assertEquals(tops.sorted(), tops)
            // Icons load after the list, and the Notes content description appears once its image
            // is shown.
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Notes").fetchSemanticsNodes().isNotEmpty() }

            tap("Notes")
            waitFor("A simple note-taking app.")
        }
    }

    @Test
    fun refreshShowsANewAppAndAServerFailureShowsRetryWhichRecovers() {
        TestSupport.signIn(app, server)
        launch {
            waitFor("Notes")
            // A new app is written into the served copy: app.properties naming it, plus the
            // release properties and APK copied from notes.
            val maps = Files.createDirectories(data.resolve("apps/com.example.maps/releases"))
            Files.writeString(maps.parent.resolve("app.properties"), "name=Maps\n")
            for (f in listOf("1.0.properties", "notes-1.0.apk")) Files.copy(data.resolve("apps/$notes/releases/$f"), maps.resolve(f))
            compose.onNodeWithContentDescription("Refresh").performClick()
            waitFor("Maps")

            // A release without its fields makes the server fail on every list request.
            val broken = Files.createDirectories(data.resolve("apps/com.example.broken/releases")).resolve("1.properties")
            Files.writeString(broken.parent.parent.resolve("app.properties"), "name=Broken\n")
            // Only an id, so the release lacks every other field.
            Files.writeString(broken, "id=1\n")
            compose.onNodeWithContentDescription("Refresh").performClick()
            waitFor("Couldn't refresh")
            // Removing that release file lets the retry succeed, and Maps is still listed.
            Files.delete(broken)
            tap("Retry")
            waitFor("Couldn't refresh", shown = false)
            compose.onNodeWithText("Maps").assertExists()
        }
    }

    @Test
    fun installShowsProgressCancelRemovesItAndASuccessShowsOpen() {
        // The session's address is SlowLink's, so all its traffic can be stalled.
        SlowLink(server.port()).use { link ->
            TestSupport.signIn(app, server, url = link.url)
            // As the system does, the package is installed when its session succeeds, with a launcher entry.
            app.packageManager.packageInstaller.registerSessionCallback(object : PackageInstaller.SessionCallback() {
                override fun onCreated(id: Int) {}
                override fun onBadgingChanged(id: Int) {}
                override fun onActiveChanged(id: Int, active: Boolean) {}
                override fun onProgressChanged(id: Int, progress: Float) {}
                override fun onFinished(id: Int, success: Boolean) {
                    if (!success) return
                    TestSupport.install(app, notes, 2)
                    val launcher = ResolveInfo().also { it.activityInfo = ActivityInfo().also { a -> a.packageName = notes; a.name = "$notes.Main" } }
                    shadowOf(app.packageManager).addResolveInfoForIntent(
                        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(notes), launcher)
                }
            }, Handler(Looper.getMainLooper()))
            launch {
                waitFor("Notes")
                // Stalling before the tap keeps the download at 0 bytes until Cancel.
                link.open = false
                button("Install", "Notes").performClick()
                waitFor("Downloading 0 B of")
                tap("Cancel")
                waitFor("Downloading", shown = false)

                button("Install", "Notes").performClick()
                waitFor("Downloading")
                // Opening the link lets the second download finish; the session callback then
                // marks notes installed, so the card shows Open and Installed v2.
                link.open = true
                waitFor("Downloading", shown = false)
                waitFor("Open")
                compose.onNodeWithText("Installed v2").assertExists()
                compose.onNodeWithText("Cancel").assertDoesNotExist()
            }
        }
    }

    @Test
    fun aPendingConfirmationShowsContinueWhichStartsTheSystemConfirmation() {
        SlowLink(server.port()).use { link ->
            TestSupport.signIn(app, server, url = link.url)
            launch {
                waitFor("Notes")
                link.open = false
                button("Install", "Notes").performClick()
                waitFor("Downloading")
                val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
                // The pending-action status arrives while the download is still stalled, as the
                // system would send it.
                app.sendBroadcast(Intent(app, InstallReceiver::class.java).setAction("com.daltenex.mtas.action.INSTALL_STATUS")
                    .putExtra("mtas.package", notes).putExtra("mtas.operation", "install")
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, confirm))
                waitFor("Tap Continue to finish installing")
                // Drains earlier starts so the check below sees only what Continue started.
                startedActions()
                tap("Continue")
                compose.waitForIdle()
                // Continue started exactly the confirmation intent from the broadcast.
                assertEquals(listOf(confirm.action), startedActions().map { it.action })
                link.open = true
                waitFor("Tap Continue", shown = false)
            }
        }
    }

    @Test
    fun withoutInstallPermissionTheNoticeShowsAndAllowOpensTheSettingsScreen() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        TestSupport.signIn(app, server)
        launch {
            waitFor("Allow installing apps")
            startedActions()
            tap("Allow")
            val started = startedActions().single()
            // The settings screen is opened for this app alone, by its package URI.
            assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started.action)
            assertEquals("package:${app.packageName}", started.dataString)
        }
    }
}

/** A pass-through link to the stand-in that holds back all traffic while [open] is false, as a stalled network would. */
private class SlowLink(target: Int) : Closeable {
    /**
     * Volatile because the test thread writes it while pump threads read it.
     */
    @Volatile
    var open = true
    /**
     * Port 0 lets the system pick a free port, bound to loopback only.
     */
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val url = "http://127.0.0.1:${socket.localPort}"

    init {
        // One daemon thread accepts clients and opens a fresh upstream socket for each, with a
        // pump thread per direction; accept throws once close shuts the listener, and runCatching
        // ends the loop.
        thread(isDaemon = true) {
            runCatching {
                while (true) {
                    val client = socket.accept()
                    val upstream = Socket("127.0.0.1", target)
                    pump(client.getInputStream(), upstream.getOutputStream())
                    pump(upstream.getInputStream(), client.getOutputStream())
                }
            }
        }
    }

    private fun pump(from: InputStream, to: OutputStream) = thread(isDaemon = true) {
        runCatching {
            val buffer = ByteArray(8192)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                // Bytes already read wait here, polled every 5 ms, so while closed each direction
                // holds back at most one buffer.
                while (!open) Thread.sleep(5)
                to.write(buffer, 0, n)
                to.flush()
            }
        }
        // Closing the far side once this side ends or fails passes the end of stream on to the
        // other peer.
        runCatching { to.close() }
    }

    override fun close() {
        // Reopening first lets pumps stuck in the wait loop finish; only the listener is closed,
        // not connections already open.
        open = true
        socket.close()
    }
}
