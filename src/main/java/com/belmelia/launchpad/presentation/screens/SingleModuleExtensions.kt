/*
 * Wraps the destinations library's lookup helpers so callers receive the app's TypedDestination
 * instead of the library's general destination type. Each helper casts with as, which throws
 * ClassCastException if a resolved destination is not a TypedDestination. Deprecated members
 * forward to the same lookups.
 */
package com.belmelia.launchpad.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import com.belmelia.launchpad.presentation.screens.destinations.TypedDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The getter builds a new mapped flow on every access and casts each emitted destination.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = this.currentDestinationFlow.map { it as TypedDestination<*> }

/**
 * The state holds null until the flow's first emission, so readers must handle null on early
 * compositions.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
    appCurrentDestinationFlow.collectAsState(null)

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<*>
    get() = this.startDestination as TypedDestination<*>

val Route.startAppDestination: TypedDestination<*>
    get() = this.startDestination as TypedDestination<*>

/**
 * Resolves against the given graph, root by default, then casts.
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

/**
 * This no-argument overload leaves graph resolution to the library's own destination().
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    destination() as TypedDestination<*>

/**
 * A call with no arguments picks the parameterless overload above, because Kotlin prefers a
 * function that needs no default values. This one runs only when a graph is passed.
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>
