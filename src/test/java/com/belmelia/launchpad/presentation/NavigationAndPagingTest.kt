/*
 * Runs on Robolectric under the app's MainActivity to check two things. First, a Launch passed as
 * a navigation argument must come back equal from every carrier: route string, Bundle and
 * SavedStateHandle. Second, handlePagingResult must pick the right screen for a given set of
 * paging load states. The show helper composes content on the activity, steps the paused compose
 * clock and main looper by hand until the paging items report the wanted states, and then returns
 * what handlePagingResult answered.
 */
package com.belmelia.launchpad.presentation

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.runtime.remember
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.FullPhotoScreenDestination
import com.belmelia.launchpad.presentation.screens.home.components.handlePagingResult
import com.belmelia.launchpad.presentation.screens.navArgs
import com.belmelia.launchpad.presentation.screens.navtype.launchNavType
import com.belmelia.launchpad.utils.generateLaunch
import java.io.IOException
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NavigationAndPagingTest {

    /** As in AppJobsTest: no post of AndroidUiDispatcher.Main is left queued for the next test. */
    @get:Rule(order = 0)
    val drainMainLooper = object : ExternalResource() {
        override fun after() = shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The looper rule has order 0, so it is outermost and its after() runs once this activity rule
     * has torn down.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val launch = generateLaunch()

    @Test
    fun launchArgumentRoundTripsThroughRoutesBundlesAndSavedState() {
        val route = DetailsScreenDestination(launch).route
        // The route carries the launch URL-encoded after the destination's name, so decoding the
        // rest gives the text that launchNavType parses back into an equal Launch.
        assertEquals(launch, launchNavType.parseValue(Uri.decode(route.substringAfter("details_screen/"))))
        assertNull(launchNavType.parseValue("\u0002null\u0003"))
        assertEquals("%02null%03", launchNavType.serializeValue(null))
        // Both destinations read the same "launch" key, so one bundle serves both.
        val bundle = Bundle().apply { launchNavType.put(this, "launch", launch) }
        assertEquals(DetailsScreenDestination.NavArgs(launch), DetailsScreenDestination.argsFrom(bundle))
        assertEquals(FullPhotoScreenDestination.NavArgs(launch), FullPhotoScreenDestination.argsFrom(bundle))
        val handle = SavedStateHandle(mapOf("launch" to launch))
        assertEquals(launch, handle.navArgs<FullPhotoScreenDestination.NavArgs>().launch)
        // A bundle without the launch makes argsFrom throw, and asking navArgs for a class that is
        // not a NavArgs type must give IllegalStateException.
        assertThrows(RuntimeException::class.java) { DetailsScreenDestination.argsFrom(Bundle()) }
        assertThrows(IllegalStateException::class.java) { navArgs(String::class.java, handle) }
    }

    /**
     * refresh and append become the source's load states and prepend stays not loading; the result
     * is null if handlePagingResult never composed.
     */
    private fun show(launches: List<Launch>, refresh: LoadState, append: LoadState = LoadState.NotLoading(false)): Boolean? {
        var shown: Boolean? = null
        var items: LazyPagingItems<Launch>? = null
        val states = LoadStates(refresh, LoadState.NotLoading(false), append)
        // The app's activity hosts the content; the clock is stepped by hand since the shimmer and
        // the error screen animate.
        rule.mainClock.autoAdvance = false
        rule.activity.setContent {
            // remember keeps one flow across recompositions, so the paging data is collected once
            // and not restarted on every frame.
            items = remember { flowOf(PagingData.from(launches, states)) }.collectAsLazyPagingItems()
            // items is assigned on the line above in the same composition, so the !! cannot fail
            // here.
            shown = handlePagingResult(items!!)
        }
        val step = {
            rule.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // autoAdvance is off, so frames only run when stepped here; this waits up to 20 s for the
        // items to report exactly the given states, stepping one frame per check.
        rule.waitUntil(20_000) { step(); items?.loadState?.source == states }
        // Five more frames let the screen chosen for those states settle before shown is read.
        repeat(5) { step() }
        return shown
    }

    @Test
    fun loadingWinsOverErrorWhichWinsOverEmpty() {
        // Refresh is still loading while append has failed: the answer is false and no Refresh
        // button appears, so loading takes precedence over the error.
        assertEquals(false, show(emptyList(), LoadState.Loading, LoadState.Error(IOException())))
        rule.onNodeWithText("Refresh").assertDoesNotExist()
    }

    @Test
    fun errorShowsItsMessageAndRefreshBeforeAnEmptyList() {
        // Refresh is done but append has failed: the error message and its Refresh button show
        // even though the list is empty.
        assertEquals(false, show(emptyList(), LoadState.NotLoading(false), LoadState.Error(IOException())))
        rule.onNodeWithText("Failed to reach the server. Please check your internet connection.").assertExists()
        rule.onNodeWithText("Refresh").assertExists()
    }

    @Test
    fun emptyListShowsTheEmptyScreen() {
        // NotLoading(true) means the end is reached, so an empty list with nothing more to load
        // shows the empty screen.
        assertEquals(false, show(emptyList(), LoadState.NotLoading(true)))
        rule.onNodeWithText("No launches found.").assertExists()
    }

    @Test
    fun loadedLaunchesAreShown() {
        // A non-empty loaded list is the only case here in which handlePagingResult answers true.
        assertEquals(true, show(listOf(launch), LoadState.NotLoading(true)))
    }
}
