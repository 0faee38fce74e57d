/*
 * Robolectric tests of the settings screen, each on its own application, WorkManager and
 * StubServer, with a session already stored by setUp. openSettings launches MainActivity, waits
 * for the app list's "Settings" action, opens the settings screen and then hands the scenario to
 * the test body. The tests check what the account card shows, how the update-check switch writes
 * the "enabled" preference and schedules or cancels the "mtas-update-check" work, what sign-out
 * does on the device and on the server, the switch-account round trip and the intents the
 * permission buttons start.
 */
package com.daltenex.mtas

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.ApiClient
import app.api.Session
import app.api.SessionExpiredException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The settings screen, opened by the app list's settings action, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    /**
     * The empty rule sets no content itself: the activity launched in openSettings supplies the
     * hierarchy it queries.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private lateinit var app: MtasApp
    private lateinit var session: Session

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        // Reset first, so that WorkManager and the view-model factory bind to this test's
        // application before anything schedules work on it.
        TestSupport.resetWorkManager(app)
        server = TestSupport.startServer()
        // With a stored session MainActivity opens on the app list, where the Settings action
        // lives. The sign-out test later reuses this session against the server.
        session = TestSupport.signIn(app, server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The 30-second wait covers loading the list from the server. "Check for new builds" confirms
     * that the settings screen is showing. use closes the scenario even when the body fails.
     */
    private fun openSettings(test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Settings")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Settings").performClick()
            compose.onNodeWithText("Check for new builds").assertExists()
            test(scenario)
        }

    /**
     * get() blocks on the future. The list is empty while no work of that name has been enqueued.
     */
    private fun updateCheckStates() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("mtas-update-check").get().map { it.state }

    @Test
    fun theAccountCardShowsTheUserAndServer() = openSettings {
        compose.onNodeWithText("Alice Example").assertExists()
        compose.onNodeWithText("@alice").assertExists()
        compose.onNodeWithText(server.url()).assertExists()
    }

    @Test
    fun theSwitchStoresTheChoiceAndCancelsOrSchedulesTheCheck() = openSettings {
        // onNode fails unless exactly one node on the screen is toggleable.
        val switch = compose.onNode(isToggleable())
        // The check starts enabled, and the switch must be scrolled into view before it can be
        // clicked.
        switch.assertIsOn().performScrollTo().performClick()
        switch.assertIsOff()
        // Runs the main looper so that the preference write and the scheduling finish before they
        // are read.
        TestSupport.idle()
        // The default is true, so this passes only if false was actually stored.
        assertFalse(app.getPreferences().prefs.getBoolean("enabled", true))
        switch.performClick()
        switch.assertIsOn()
        TestSupport.idle()
        // The default is false, so this passes only if true was actually stored.
        assertTrue(app.getPreferences().prefs.getBoolean("enabled", false))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), updateCheckStates())
        switch.performClick()
        TestSupport.idle()
        assertFalse(app.getPreferences().prefs.getBoolean("enabled", true))
        // Cancelling keeps the single unique work entry and only changes its state to CANCELLED.
        assertEquals(listOf(WorkInfo.State.CANCELLED), updateCheckStates())
    }

    @Test
    fun signOutEndsTheSessionAndFillsTheSignInForm() = openSettings {
        // The first click opens a confirmation dialog rather than signing out.
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        compose.onNodeWithText("Sign out?").assertExists()
        // Once the dialog is open, two nodes read "Sign out". Index 1 takes the dialog's button,
        // assuming it comes second in tree order.
        compose.onAllNodes(hasText("Sign out"))[1].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Server address")).fetchSemanticsNodes().isNotEmpty() }
        // The sign-in form comes back filled with the old server and username.
        compose.onNodeWithText(server.url()).assertExists()
        compose.onNodeWithText("alice").assertExists()
        // Polls until the old token is rejected. A successful call returns false and keeps
        // waiting, while any exception other than SessionExpiredException fails the test.
        TestSupport.waitUntil("the server session to end") {
            try {
                runBlocking { ApiClient().getApps(session) }
                false
            } catch (e: SessionExpiredException) {
                true
            }
        }
    }

    @Test
    fun switchAccountShowsTheSignInFormWithABackArrow() = openSettings {
        compose.onNodeWithText("Switch account").performScrollTo().performClick()
        compose.onNodeWithText("Server address").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Check for new builds").assertExists()
    }

    @Test
    fun thePermissionButtonsOpenTheirSystemSettings() = openSettings { scenario ->
        val started = mutableListOf<String?>()
        for (label in listOf("Install permission settings", "Notification settings")) {
            compose.onNodeWithText(label).performScrollTo().performClick()
            // nextStartedActivity takes one intent from the queue, so reading it after each click
            // pairs each button with its action. A button that starts nothing records null and
            // fails the comparison.
            scenario.onActivity { started.add(shadowOf(it).nextStartedActivity?.action) }
        }
        assertEquals(listOf("android.settings.MANAGE_UNKNOWN_APP_SOURCES", "android.settings.APP_NOTIFICATION_SETTINGS"), started)
    }
}
