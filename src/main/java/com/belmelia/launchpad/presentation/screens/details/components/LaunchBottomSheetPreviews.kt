/*
 * Defines composable lambdas that show LaunchBottomSheetContent for a launch from generateLaunch,
 * once bare and once inside a Material Surface.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.belmelia.launchpad.utils.generateLaunch

private val launchBottomSheetSample: @Composable () -> Unit = {
    LaunchBottomSheetContent(launch = generateLaunch(), { _, _ -> })

}

private val launchBottomSheetSampleOnSurface: @Composable () -> Unit = {
    Surface(content = launchBottomSheetSample)

}
