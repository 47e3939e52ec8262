/*
 * Drives the real MainActivity under Robolectric against a local LaunchLibraryStub and checks each
 * user journey: splash to home, the countdown board, both tabs and paging, error and empty
 * screens, details, the map intent and the full photo. Each test may configure the stub, then
 * start() starts it and launches the activity, and stop() tears both down afterwards. Nodes are
 * found by visible text and content description, so renaming string resources breaks these tests.
 * Waits poll the semantics tree for up to 20 seconds.
 */
package com.belmelia.launchpad

import android.content.Intent
import android.os.Looper
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belmelia.launchpad.data.local.database.LaunchDatabase
import com.belmelia.launchpad.presentation.MainActivity
import com.belmelia.launchpad.stubs.LaunchLibraryStub
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Each job of the app, run from the start: MainActivity from the manifest, the API stand-in behind it.
 */
@RunWith(AndroidJUnit4::class)
class AppJobsTest {

    /**
     * AndroidUiDispatcher.Main outlives each test; a post of it still queued when Robolectric clears
     * the main looper would leave it waiting in the next test, so the looper is drained last.
     */
    @get:Rule(order = 0)
    val drainMainLooper = object : ExternalResource() {
        override fun after() = shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Order 1 runs inside the looper rule, so the compose rule tears down first and the main
     * looper is drained last. The empty rule launches no activity; ActivityScenario starts
     * MainActivity instead.
     */
    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * A var so a test can swap in a differently built stub before calling start().
     */
    private var stub = LaunchLibraryStub()

    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Matches the vertical launch list only: the horizontal pager also scrolls, but it has no
     * vertical axis range.
     */
    private val launchList = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /**
     * The configure step runs before the stub starts, so options such as failing hold from the
     * very first request. The activity launches last, so its first load reaches a running stub.
     */
    private fun start(configure: LaunchLibraryStub.() -> Unit = {}) {
        stub.configure()
        stub.start()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // The activity is closed before the stub stops, so no request is left in flight against a
        // stopped server.
        scenario?.close()
        stub.stop()
    }

    /**
     * Returns as soon as any node's text equals the given text exactly, and fails after 20
     * seconds.
     */
    private fun waitForText(text: String) = rule.waitUntil(20_000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openDetails(name: String) {
        // "DAYS" appears once an upcoming card with its countdown board is shown, so the list is
        // loaded before scrolling.
        waitForText("DAYS")
        // Scrolling brings the card into composition; a lazy list does not compose items off
        // screen.
        rule.onNode(launchList).performScrollToNode(hasText(name))
        rule.onNodeWithText(name).performClick()
        // "View map" belongs to the details sheet, so its presence confirms the details screen
        // opened.
        waitForText("View map")
    }

    @Test
    fun startShowsSplashThenHomeWithBothTabs() {
        // With the compose clock frozen, one second of frame time is too short for the splash
        // animation to end, so Home must not exist yet.
        rule.mainClock.autoAdvance = false
        start()
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("UPCOMING").assertDoesNotExist()
        rule.mainClock.autoAdvance = true
        waitForText("UPCOMING")
        rule.onNodeWithText("PREVIOUS").assertExists()
        // The splash left the back stack as Home opened, so back from Home leaves the app.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        scenario!!.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun upcomingListsLaunchesInOrderWithABoardThatCountsDownInRealTime() {
        start()
        waitForText("Electron | Transporter 1")
        listOf("Rocket Lab", "Vandenberg SFB, CA, USA", "T-", "DAYS", "HRS", "MIN", "SEC").forEach {
            rule.onAllNodesWithText(it)[0].assertExists()
        }
        rule.onAllNodes(hasContentDescription("To be determined"))[0].assertExists()
        // window_start is read from the launch JSON the stub actually served, so the expected
        // countdown matches the data.
        val launchTime = Instant.parse(stub.served.first { it["name"] == "Electron | Transporter 1" }["window_start"] as String)
        // Two passes, three real seconds apart, so the second pass checks a countdown derived from
        // a later wall clock.
        repeat(2) {
            // A tick of the board's clock rebuilds it against the current time, read between these two.
            val before = Duration.between(Instant.now(), launchTime).seconds
            // One second of compose time fires the board's delay(1000) tick, which rebuilds the
            // board against Instant.now(). before and left bracket the real time that rebuild
            // used.
            rule.mainClock.advanceTimeBy(1_000)
            val left = Duration.between(Instant.now(), launchTime).seconds
            // Days are whole 86,400-second units: for 200,000 seconds left, the board shows "2".
            rule.onAllNodesWithText("${left / 86_400}")[0].assertExists()
            // The range is widened by one second at each end for truncation. For before = 125 and
            // left = 124, it accepts any node showing 3, 4, 5 or 6.
            assertTrue((left - 1..before + 1).any { s ->
                rule.onAllNodesWithText("${s % 60}").fetchSemanticsNodes().isNotEmpty()
            })
            // The compose clock drives only frames; Instant.now() advances only with real time, so
            // the test sleeps.
            Thread.sleep(3_000)
        }
        // Index 1 is the second card, so seeing Falcon Heavy there confirms the list's order.
        rule.onNode(launchList).performScrollToIndex(1)
        rule.onNodeWithText("Falcon Heavy | Crew Rotation 2").assertIsDisplayed()
    }

    @Test
    fun previousTabListsPastLaunchesWithoutBoardAndScrollingLoadsTheNextPage() {
        start()
        waitForText("PREVIOUS")
        rule.onNodeWithText("PREVIOUS").performClick()
        waitForText("Soyuz 2.1b | Transporter 17")
        rule.onAllNodesWithText("T-").assertCountEquals(0)
        // Index 9 is the last item of the first ten-item page, so reaching it makes the list
        // request the next page.
        rule.onNode(launchList).performScrollToIndex(9)
        rule.waitUntil(20_000) { "/2.2.0/launch/previous/?limit=10&offset=10" in stub.requests }
        rule.onNode(launchList).performScrollToNode(hasText("Falcon 9 | Starlink Group 32"))
        // Opens the app's own on-disk database by name, so this name must stay equal to the one
        // the app uses.
        val stored = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), LaunchDatabase::class.java, "launch_database")
            .build().launchDao()
        val last = runBlocking { stored.selectLastPrevLaunch() }!!
        // Sixteen previous launches come from the two pages, ten plus six, and the last stored one
        // has id 16.
        assertEquals(16 to "Falcon 9 | Starlink Group 32", last.id to last.name)
    }

    @Test
    fun failedLoadShowsErrorThenRefreshShowsTheList() {
        start { failing = true }
        waitForText("Refresh")
        val message = mutableListOf<TextLayoutResult>()
        // The text layout result exposes the colour the message was actually drawn with.
        rule.onAllNodesWithText("HTTP 500", substring = true)[0]
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(message) }
        // Drawn in the theme's colour for content on the background, so it reads in light mode.
        assertEquals(lightColorScheme().onBackground, message.single().layoutInput.style.color)
        // Clearing the flag before tapping Refresh makes the retried request succeed.
        stub.failing = false
        rule.onAllNodesWithText("Refresh")[0].performClick()
        waitForText("Electron | Transporter 1")
    }

    @Test
    fun emptyAnswerShowsTheEmptyScreen() {
        stub = LaunchLibraryStub(emptyList())
        start()
        waitForText("No launches found.")
    }

    @Test
    fun tappingACardOpensItsDetailsAndBackReturnsHome() {
        start()
        openDetails("Falcon Heavy | Crew Rotation 2")
        listOf(
            "Falcon Heavy", "Falcon", "SpaceX", "Go for Launch", "Status", "Mission",
            "Kennedy Space Center, FL, USA", "Launch Complex 39A", "230", "35", "190", "DAYS"
        ).forEach { rule.onAllNodesWithText(it)[0].assertExists() }
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("UPCOMING")
    }

    @Test
    fun viewMapOpensTheMapAtThePadOrShowsTheDialogWithoutCoordinates() {
        start()
        openDetails("Falcon Heavy | Crew Rotation 2")
        // Invokes the node's click action directly rather than sending a touch gesture.
        rule.onNodeWithText("View map").performSemanticsAction(SemanticsActions.OnClick)
        // Robolectric records the started intent instead of opening a map app.
        val started = shadowOf(ApplicationProvider.getApplicationContext<LaunchApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("geo:28.60822681,-80.60428186"))
        rule.onNodeWithContentDescription("Back").performClick()
        // This launch's pad has no coordinates, so the same button shows the dialog instead of
        // starting an activity.
        openDetails("Zenit-3SL | Weather Satellite 7")
        rule.onNodeWithText("View map").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("This pad has no coordinates to show on the map.")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("This pad has no coordinates to show on the map.").assertDoesNotExist()
    }

    @Test
    fun fullScreenButtonOpensThePhotoAndItsBackArrowReturns() {
        start()
        openDetails("Falcon Heavy | Crew Rotation 2")
        // The full-screen button is the clickable node whose content description is empty.
        rule.onNode(hasClickAction() and hasContentDescription("")).performClick()
        waitForText("Falcon Heavy | Crew Rotation 2")
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("View map")
    }
}
