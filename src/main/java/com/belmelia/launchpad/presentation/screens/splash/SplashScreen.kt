/*
 * Plays a rocket animation once on start and then replaces itself with the home screen. The Lottie
 * composition loads asynchronously, the animation state drives the frame drawn, and a
 * LaunchedEffect keyed on whether playback has ended does the navigation. Because the splash is
 * popped as Home opens, back from Home leaves the app.
 */
package com.belmelia.launchpad.presentation.screens.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.launchpad.R
import com.belmelia.launchpad.presentation.screens.destinations.HomeScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.SplashScreenDestination
import com.belmelia.launchpad.utils.LocalSpacing

/**
 * Start destination of the root graph, so this screen is shown first.
 */
@RootNavGraph(start = true)
@Destination()
@Composable
fun SplashScreen(navigator: DestinationsNavigator) {
    // Used only for the animation's size below.
    val dimens = LocalSpacing.current
    // BottomStart anchors the animation to the lower left corner of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        // Loads the rocket animation from raw resources. composition stays null until loading
        // completes.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.rocket_launch_lottie))
        // With default arguments this plays the animation once, and its progress drives the frame
        // drawn.
        val state = animateLottieCompositionAsState(composition = composition)

        // With the default 500dp step the animation is 500dp wide and 2500dp tall, far taller than
        // most screens, so most of it falls outside the box.
        LottieAnimation(
            composition = composition,
            progress = state.progress,
            modifier = Modifier.size(width = dimens.spaceFiveHundred, height = dimens.spaceFiveHundred * 5)
        )

        // Navigation to Home starts once, outside composition, when playback of the loaded
        // animation reaches the last frame; the splash leaves the back stack.
        val finished = state.composition != null && state.isAtEnd
        // Keyed on finished, so the effect restarts only when the value flips. It first runs with
        // false on the opening composition, and runs again once when playback ends.
        LaunchedEffect(finished) {
            // The guard keeps the first run, while false, from navigating.
            if (finished) {
                navigator.navigate(HomeScreenDestination) {
                    // inclusive also pops the splash itself, leaving Home at the bottom of the
                    // back stack. The app test checks this by pressing back on Home and expecting
                    // the activity to finish.
                    popUpTo(SplashScreenDestination.route) { inclusive = true }
                }
            }
        }
    }
}
