/*
 * Describes one navigation graph for the destinations library by its route, start route, member
 * destinations and nested graphs.
 */
package com.belmelia.launchpad.presentation.screens

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.belmelia.launchpad.presentation.screens.destinations.TypedDestination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {

    /**
     * The map is built once at construction. If two destinations share a route, associateBy keeps
     * the last.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
