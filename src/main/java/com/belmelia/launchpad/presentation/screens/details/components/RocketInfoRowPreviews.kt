/*
 * Defines composable lambdas that show a RocketIcon with a fixed category, name and icon, and a
 * RocketInfoRow built from generateLaunch.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TempleBuddhist
import androidx.compose.runtime.Composable
import com.belmelia.launchpad.utils.generateLaunch

private val rocketIconSample: @Composable () -> Unit = {
    RocketIcon(category = "Family", name = "SpaceX", icon = Icons.Default.TempleBuddhist)

}

private val rocketInfoRowSample: @Composable () -> Unit = {
    RocketInfoRow(launch = generateLaunch())

}
