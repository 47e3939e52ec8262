/*
 * Registers the splash screen as an argument-free destination. Its route is simply
 * "splash_screen", and Content renders SplashScreen with the navigator from its scope.
 */
package com.belmelia.launchpad.presentation.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.belmelia.launchpad.presentation.screens.splash.SplashScreen

object SplashScreenDestination : DirectionDestination {

    override val baseRoute: String = "splash_screen"

    override val route: String = baseRoute

    /**
     * The object itself is the Direction, so navigating here needs no route building.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SplashScreen(navigator = destinationsNavigator)
    }
}
