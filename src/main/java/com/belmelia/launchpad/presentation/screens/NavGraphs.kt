/*
 * Holds the app's only root graph, which starts at the splash screen and has no nested graphs.
 */
package com.belmelia.launchpad.presentation.screens

import com.belmelia.launchpad.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.FullPhotoScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.HomeScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.SplashScreenDestination

object NavGraphs {

    /**
     * List order does not affect lookup, since NavGraph indexes destinations by route. A
     * destination left out here gets no entry in destinationsByRoute.
     */
    val root = NavGraph(
        route = "root",
        startRoute = SplashScreenDestination,
        destinations = listOf(
            DetailsScreenDestination,
            FullPhotoScreenDestination,
            HomeScreenDestination,
            SplashScreenDestination,
        )
    )
}
