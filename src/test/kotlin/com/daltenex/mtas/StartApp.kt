package com.daltenex.mtas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.roundToInt

/**
 * The start command (README "Start"): `mvn -B test -Dtest=StartApp` starts the stand-in server from stubs/ and
 * the app's MainActivity under Robolectric, pointed at the stand-in, and writes a PNG of the screen it shows
 * (target/screen.png, or -Dscreenshot.path=...). The default test run leaves this class out (pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MtasApp>()
        TestSupport.resetWorkManager(app)
        val server = TestSupport.startServer()
        try {
            val link = Uri.parse("mtas://login?server=" + Uri.encode(server.url()))
            ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link).setClass(app, MainActivity::class.java)).use { scenario ->
                compose.onNodeWithText("Sign in").assertExists()
                compose.waitForIdle()
                // ui-test 1.7's captureToImage waits for a frame commit Robolectric never reports: copy the window instead.
                val b = compose.onRoot().fetchSemanticsNode().boundsInWindow
                val rect = Rect(b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
                val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                var result = -1
                scenario.onActivity { PixelCopy.request(it.window, rect, bitmap, { r -> result = r }, Handler(Looper.getMainLooper())) }
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("PixelCopy result", PixelCopy.SUCCESS, result)
                val out = File(System.getProperty("screenshot.path", "target/screen.png")).absoluteFile
                out.parentFile.mkdirs()
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("MTAS started against the stand-in server at ${server.url()}; screen (${bitmap.width}x${bitmap.height}): $out")
            }
        } finally {
            server.stop()
        }
    }
}
