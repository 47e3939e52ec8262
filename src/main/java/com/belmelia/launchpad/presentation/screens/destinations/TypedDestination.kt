/*
 * Gives the library's DestinationSpec a local name, keyed by the destination's argument type T.
 */
package com.belmelia.launchpad.presentation.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
