/*
 * Resolves a navigation-arguments class to the destination that can decode it, reading values from
 * a SavedStateHandle or a NavBackStackEntry. The reified extensions only supply the class token.
 */
package com.belmelia.launchpad.presentation.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.belmelia.launchpad.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.launchpad.presentation.screens.destinations.FullPhotoScreenDestination

/**
 * Reified T lets callers write navArgs<DetailsScreenDestination.NavArgs>() without passing a
 * class.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Only the two listed NavArgs classes match by exact Class identity. Any other T throws
 * IllegalStateException. The unchecked cast relies on argsFrom returning the matched type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    DetailsScreenDestination.NavArgs::class.java -> DetailsScreenDestination.argsFrom(argsContainer)
    FullPhotoScreenDestination.NavArgs::class.java -> FullPhotoScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T

/**
 * This is the same lookup for a back-stack entry, so a new argument-bearing destination needs a
 * branch in both functions.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T = when (argsClass) {
    DetailsScreenDestination.NavArgs::class.java -> DetailsScreenDestination.argsFrom(argsContainer)
    FullPhotoScreenDestination.NavArgs::class.java -> FullPhotoScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T
