/*
 * Builds the start screen: two paged launch lists from HomeViewModel become tab items, and a tab
 * row and pager content are laid out in a column under a top bar. The tab row and the content
 * share one pager state.
 */
package com.belmelia.launchpad.presentation.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.launchpad.presentation.screens.home.components.tabs.TabItem
import com.belmelia.launchpad.presentation.screens.home.components.tabs.TabsContent
import com.belmelia.launchpad.presentation.screens.home.components.tabs.Tabs
import com.belmelia.launchpad.presentation.screens.home.components.tabs.TopBar

/**
 * start = true makes this the first destination of the root navigation graph.
 */
@RootNavGraph(start = true)
@Destination
@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // Each flow is collected into LazyPagingItems, which recompose the screen as pages arrive.
    val previousLaunches = model.previousLaunches.collectAsLazyPagingItems()
    val upcomingLaunches = model.upcomingLaunches.collectAsLazyPagingItems()

    // List order sets the page indices: Upcoming is page 0 and Previous is page 1, and both items
    // get the navigator.
    val tabs = listOf(
        TabItem.Upcoming(data = upcomingLaunches, navigator = navigator),
        TabItem.Previous(data = previousLaunches, navigator = navigator)
    )

    // The page count lambda reads tabs.size, so the pager has two pages.
    val pagerState = rememberPagerState { tabs.size }

    Scaffold(
        topBar = {
            TopBar()
        }
    ) {
        Column(
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tabs and TabsContent receive the same tabs list and pagerState, which ties each tab
            // to the pager page at the same index.
            Tabs(tabs, pagerState)
            TabsContent(tabs,pagerState)
        }
    }
}
