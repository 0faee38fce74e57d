/*
 * Launches MainActivity with a session already signed in, opens an app's details by tapping its
 * name, and checks release order, feedback, install paths, launching and deletion through the
 * Compose semantics tree. The empty rule attaches to whatever activity ActivityScenario starts,
 * and open closes the scenario when its body returns. setUp resets WorkManager, grants install
 * permission and signs in before each test, and waits poll for up to 30 seconds as data comes from
 * the server.
 */
package com.daltenex.mtas

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.api.IssueKind
import app.api.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The app details screen, driven by taps on the started activity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppDetailsScreenTest {
    /**
     * An empty rule, since the activity is started by ActivityScenario in open rather than by the
     * rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private lateinit var app: MtasApp
    private lateinit var session: Session

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        TestSupport.resetWorkManager(app)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        server = TestSupport.startServer()
        session = TestSupport.signIn(app, server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * With substring false the whole node text must match.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun open(name: String, body: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            waitFor(name)
            compose.onNodeWithText(name).performClick()
            // The versions heading marks the details screen as loaded before body runs.
            waitFor("Versions (", substring = true)
            body(it)
        }

    // Feedback loads apart from the releases, so the scroll is tried until the item is there.
    private fun scrollTo(text: String, substring: Boolean = true): SemanticsNodeInteraction {
        // performScrollToNode throws while no item matches, so runCatching turns each failure into
        // another try until the item shows up or 30 seconds pass.
        compose.waitUntil(30_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring)) }.isSuccess
        }
        return compose.onNodeWithText(text, substring)
    }

    /**
     * Top edge in root coordinates after scrolling to the node; a smaller value is higher on
     * screen.
     */
    private fun top(text: String, substring: Boolean = true) = scrollTo(text, substring).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun openingAnAppShowsItsReleasesNewestFirstAndItsFeedback() = open("Notes") {
        // The exact texts (2) and (1) must appear with (2) above, newest first.
        assertTrue(top("(1)", false) > top("(2)", false))
        scrollTo("Please add a dark theme.").assertExists()
        scrollTo("The app crashes when I save an empty note.").assertExists()
        scrollTo("Developer: Fixed in 1.1, thanks!").assertExists()
    }

    @Test
    fun anOlderVersionIsInstalledAfterConfirmingTheUninstall() {
        // Version 2 installed with no signer, so release 1 counts as a downgrade and goes through
        // the uninstall dialog.
        TestSupport.install(app, "com.example.notes", 2, signer = null)
        open("Notes") {
            scrollTo("Install older").performClick()
            compose.onNodeWithText("Install an older version?").assertExists()
            compose.onNodeWithText("Uninstall & install").performClick()
            val installer = app.packageManager.packageInstaller
            // The uninstall starts after the tap without blocking, so the test waits for the
            // shadow installer to hold its status receiver before sending success.
            TestSupport.waitUntil("the uninstall") { shadowOf(installer).getLastUninstalledStatusReceiver("com.example.notes") != null }
            val receiver = shadowOf(installer).getLastUninstalledStatusReceiver("com.example.notes")
            receiver.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null)
            waitFor("Notes installed")
        }
    }

    @Test
    fun aReleaseNeedingANewerAndroidCannotBeInstalled() = open("Future") {
        compose.onAllNodesWithText("Install", substring = true).onFirst().performClick()
        waitFor("Can't install on this device")
        compose.onNodeWithText("Needs Android", substring = true).assertExists()
    }

    @Test
    fun openStartsTheInstalledApp() {
        val pkg = "com.example.notes"
        // Version 2 installed with a launcher activity registered, so the details screen offers
        // Open and tapping it starts that activity.
        TestSupport.install(app, pkg, 2)
        val main = ComponentName(pkg, "$pkg.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        open("Notes") { scenario ->
            compose.onNodeWithText("Open").performClick()
            // nextStartedActivity reads the start request recorded on the shadow activity.
            scenario.onActivity { assertEquals(pkg, shadowOf(it).nextStartedActivity.component?.packageName) }
        }
    }

    // A text field in a dialog never settles under Robolectric when the window is wider than 320dp
    // (robolectric/robolectric#8460), hence the narrower screen here.
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun sentFeedbackAppearsAtTheTopAndAnEmptyMessageCannotBeSent() = open("Notes") {
        compose.onNodeWithText("Feedback").performClick()
        waitFor("Feedback for Notes")
        // Limiting matches to nodes inside a dialog keeps Send and Idea apart from same-named text
        // behind it.
        val send = compose.onNode(hasText("Send") and hasAnyAncestor(isDialog()))
        // Send stays disabled while the message is empty.
        send.assertIsNotEnabled()
        compose.onNode(hasText("Idea") and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Search misses words with accents.")
        // The version picker shows 1.1 first; the popup's 1.0 entry replaces it.
        compose.onNodeWithText("Version: 1.1", substring = true).performClick()
        compose.onNode(hasText("1.0", substring = true) and hasAnyAncestor(isPopup())).performClick()
        compose.onNodeWithText("Version: 1.0", substring = true).assertExists()
        send.performClick()
        waitFor("Thanks! Your feedback was sent.")
        // The new entry is listed above the older feedback.
        assertTrue(top("Search misses words with accents.") < top("Please add a dark theme."))
        val sent = runBlocking { app.apiClient.value.listFeedback(session, "com.example.notes") }
            .single { it.body == "Search misses words with accents." }
        // The server stored kind IDEA and version code 1 for the 1.0 choice.
        assertEquals(IssueKind.IDEA to 1L, sent.kind to sent.versionCode)
    }

    @Test
    fun deletingFeedbackAfterConfirmingRemovesIt() = open("Notes") {
        scrollTo("Please add a dark theme.")
        compose.onAllNodes(hasContentDescription("Delete feedback")).onFirst().performClick()
        compose.onNodeWithText("Delete this feedback?").assertExists()
        compose.onNodeWithText("Delete").performClick()
        // Done once the deleted text no longer appears anywhere in the tree.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Please add a dark theme.").fetchSemanticsNodes().isEmpty() }
    }
}
