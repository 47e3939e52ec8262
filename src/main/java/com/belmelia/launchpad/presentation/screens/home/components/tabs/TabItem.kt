/*
 * Defines the home screen's two tabs, each pairing an icon and a title with a lambda that draws a
 * LaunchList from that tab's own paged data. Upcoming turns the countdown on and Previous turns it
 * off; both capture the navigator so their rows can open the details screen.
 */
package com.belmelia.launchpad.presentation.screens.home.components.tabs

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.home.components.LaunchList

/**
 * composeFunction closes over the constructor values, so a new TabItem is needed whenever the data
 * or navigator change.
 */
sealed class TabItem(
    @DrawableRes val icon: Int,
    val title: String,
    val composeFunction: @Composable () -> Unit
) {
    data class Upcoming(
        val data: LazyPagingItems<Launch>,
        val navigator: DestinationsNavigator,
    ) : TabItem(
        icon = R.drawable.hourglass,
        title = "UPCOMING",
        composeFunction = { -> LaunchList(data = data, showCountDown = true, navigator = navigator) },
    )

    data class Previous(
        val data: LazyPagingItems<Launch>,
        val navigator: DestinationsNavigator,
    ) : TabItem(
        icon = R.drawable.rocket_icon,
        title = "PREVIOUS",
        composeFunction = { -> LaunchList(data = data, showCountDown = false, navigator = navigator) },
    )
}
