/*
 * Holds the home screen's top-bar pieces as composable lambda values: a title with the app name at
 * the theme's headline-small size, the top bar itself, and that bar wrapped in a Surface.
 */
package com.belmelia.launchpad.presentation.screens.home.components.tabs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.launchpad.R

internal val titleContent: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.app_name),
        fontSize = MaterialTheme.typography.headlineSmall.fontSize
    )
}

internal val topBarContent: @Composable () -> Unit = {
    TopBar()
}

internal val topBarSurfaceContent: @Composable () -> Unit = {
    Surface(content = topBarContent)
}
