/*
 * Defines composable lambdas that show BackgroundContent for a launch from generateLaunch, once
 * bare and once inside a Material Surface.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.belmelia.launchpad.utils.generateLaunch

private val backgroundContentSample: @Composable () -> Unit = {
    BackgroundContent(
        launch = generateLaunch()
    )

}

/**
 * Reuses the bare sample as the Surface content, so it is drawn with the theme's surface and
 * content colours.
 */
private val backgroundContentSampleOnSurface: @Composable () -> Unit = {
    Surface(content = backgroundContentSample)

}
