/*
 * Stand-in for an Android device, so the app can be started here: Robolectric is the host. It
 * starts the Launch Library stand-in and points the app at it, launches the manifest's launcher
 * activity as Android does (LaunchApp first, then MainActivity), lets the splash run through to
 * the home list, and saves what the screen shows to target/home-screen.png. Run it with the
 * README's start command; the test run leaves it out.
 */
package com.belmelia.launchpad.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belmelia.launchpad.presentation.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartOnHost {

    private val stub = LaunchLibraryStub()

    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            println("Launch Library stand-in at ${stub.start()}")
        }

        override fun after() = stub.stop()
    }).around(app)

    @Test
    fun start() {
        // The T-minus label shows once the upcoming launches are on screen.
        app.waitUntil(60_000) { app.onAllNodesWithText("T-").fetchSemanticsNodes().isNotEmpty() }
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws as a display would, a frame every 100 ms for 3 s; the images load once drawn.
        repeat(30) {
            view.draw(Canvas(bitmap))
            Thread.sleep(100)
            app.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        view.draw(Canvas(bitmap))
        val file = File("target/home-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen saved to $file")
    }
}
