/*
 * Holds ready-made composable lambdas as values in a singleton object, so every reference shares
 * one lambda instance. One draws the filled fit-screen icon. The other two are identical samples
 * that render DetailScreenContent, filling its space, with a generated launch and a false flag.
 */
package com.belmelia.launchpad.presentation.screens.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmelia.launchpad.utils.generateLaunch

object ComposableSingletonsDetailsScreenKt
{
    internal val fullScreenIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.FitScreen,
            contentDescription = "",
        )
    }

    // The six empty lambdas fill every callback slot, so any interaction in this sample has no
    // effect.
    internal val detailScreenContentSample: @Composable () -> Unit = {
        DetailScreenContent(
            generateLaunch(),
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            Modifier.fillMaxSize()
        )
    }

    internal val detailScreenContentSampleCopy: @Composable () -> Unit = {
        DetailScreenContent(
            generateLaunch(),
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            Modifier.fillMaxSize()
        )
    }
}
