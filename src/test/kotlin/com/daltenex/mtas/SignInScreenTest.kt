package com.daltenex.mtas

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The sign-in screen, driven by taps on the started activity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private lateinit var app: MtasApp

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        server = TestSupport.startServer()
        // Binds WorkManager and the view-model factory to this test's application.
        TestSupport.resetWorkManager(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Without a stored session, a plain launch shows the sign-in form.
     */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)) = ActivityScenario.launch<MainActivity>(intent)

    /**
     * The server address is URI-encoded because it contains ':' and '/'. setClass sends the VIEW
     * intent straight to MainActivity. The default key follows the "<user>-access-key" pattern
     * that TestSupport.signIn also uses.
     */
    private fun loginLink(key: String = "alice-access-key") = Intent(Intent.ACTION_VIEW,
        Uri.parse("mtas://login?server=${Uri.encode(server.url())}&username=alice&key=$key")).setClass(app, MainActivity::class.java)

    /**
     * Passes as soon as any node shows the text, and fails after 15 seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anEmptyFieldSaysWhatIsMissing() {
        launch().use {
            // Fields are checked in order: one tap on an empty form reports only the server
            // address. Filling it then reveals the username message, and filling that reveals the
            // access key message.
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            compose.onNodeWithText("Enter the server address you were given, e.g. https://apps.example.com").assertExists()
            compose.onNodeWithText("Server address").performTextInput(server.url())
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            compose.onNodeWithText("Enter your username").assertExists()
            compose.onNodeWithText("Username").performTextInput("alice")
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            compose.onNodeWithText("Enter your access key").assertExists()
        }
    }

    @Test
    fun aWrongKeyShowsTheServersMessage() {
        launch().use {
            compose.onNodeWithText("Server address").performTextInput(server.url())
            compose.onNodeWithText("Username").performTextInput("alice")
            compose.onNodeWithText("Access key").performTextInput("wrong-key")
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            // The server's rejection text is shown as it is.
            waitForText("Unknown username or access key")
            // A failed sign-in leaves no session stored.
            assertNull(app.getSessionStore().loadSession())
        }
    }

    @Test
    fun aLoginLinkFillsTheFormAndSignsIn() {
        // The link fills the server and username, but signing in still takes a tap.
        launch(loginLink()).use {
            compose.onNodeWithText(server.url()).assertExists()
            compose.onNodeWithText("alice").assertExists()
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            // "Notes" is an app in the server's data, so seeing it means the app list has loaded.
            waitForText("Notes")
            assertEquals("alice", app.getSessionStore().loadSession()?.username)
        }
    }

    @Test
    fun aLoginLinkWhenSignedInWarnsAndBackReturns() {
        // Stores alice's session first, so the link arrives while she is signed in.
        TestSupport.signIn(app, server)
        launch(loginLink()).use { scenario ->
            waitForText("Signing in will replace the current account (alice).")
            compose.onNodeWithText("Sign in").assertExists()
            // Back leaves the link's form and returns to the current account's app list.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Notes")
            compose.onNodeWithContentDescription("Settings").performClick()
            // Switch account opens the same form from settings. Back then returns to settings, not
            // to the list.
            compose.onNodeWithText("Switch account").performScrollTo().performClick()
            compose.onNodeWithText("Sign in").assertExists()
            compose.onNodeWithContentDescription("Back").performClick()
            compose.onNodeWithText("Sign in").assertDoesNotExist()
            compose.onNodeWithText("Switch account").assertExists()
        }
    }

    @Test
    fun theNotificationPermissionIsAskedOnceOnTheFirstStart() {
        // Signed in, so the first start reaches the app list.
        TestSupport.signIn(app, server)
        launch().use { scenario ->
            waitForText("Notes")
            // single() also requires that the request asked for exactly one permission.
            scenario.onActivity { assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(it).lastRequestedPermission?.requestedPermissions?.single()) }
        }
        // A second launch on the same application must not ask again. Its new activity shadow
        // records no request.
        launch().use { scenario ->
            waitForText("Notes")
            scenario.onActivity { assertNull(shadowOf(it).lastRequestedPermission) }
        }
    }
}
