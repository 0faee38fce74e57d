package com.daltenex.mtas

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The sign-in screen, driven by taps on the started activity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private lateinit var app: MtasApp

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anEmptyFieldSaysWhatIsMissing() {
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            compose.onNodeWithText("Sign in").performScrollTo().performClick()
            compose.onNodeWithText("Enter the server address you were given, e.g. https://apps.example.com").assertExists()
        }
    }
}
