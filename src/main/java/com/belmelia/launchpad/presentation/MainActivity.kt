/*
 * Hosts the whole UI in Compose. Hilt_MainActivity injects the activity during super.onCreate, and
 * the content is then set to a themed navigation host for the root graph.
 */
package com.belmelia.launchpad.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.belmelia.launchpad.presentation.screens.NavGraphs
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LaunchPadTheme {
                DestinationsNavHost(navGraph = NavGraphs.root)
            }
        }
    }
}
