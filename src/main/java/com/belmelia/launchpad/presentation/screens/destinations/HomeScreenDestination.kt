/*
 * Registers the home screen as a destination with no arguments. Its route is just "home_screen",
 * and its content shows HomeScreen with the scope's navigator.
 */
package com.belmelia.launchpad.presentation.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.belmelia.launchpad.presentation.screens.home.HomeScreen

object HomeScreenDestination : DirectionDestination {

    override val baseRoute = "home_screen"

    override val route = baseRoute

    /**
     * Returns the object itself, because a direction destination already serves as its own
     * Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(navigator = destinationsNavigator)
    }
}
