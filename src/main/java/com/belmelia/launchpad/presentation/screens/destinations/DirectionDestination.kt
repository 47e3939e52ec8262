/*
 * Marks destinations that take no arguments and can themselves act as a Direction.
 */
package com.belmelia.launchpad.presentation.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
