/*
 * Builds the home screen's top bar and the two halves of a tabbed pager that must share one
 * PagerState. Tabs reads the state to highlight the current page and scrolls it on a tap, and
 * TabsContent draws the page the state points at.
 */
package com.belmelia.launchpad.presentation.screens.home.components.tabs

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch

@Composable
fun TopBar() {
    // The title content is supplied by the titleContent value.
    CenterAlignedTopAppBar(title = titleContent)
}

/**
 * One tab per item; selecting one scrolls the pager to its page.
 */
@Composable
fun Tabs(tabs: List<TabItem>, pagerState: PagerState) {
    // animateScrollToPage suspends, so tab clicks need a coroutine scope. This scope is cancelled
    // when Tabs leaves composition, which stops any scroll still animating.
    val scope = rememberCoroutineScope()
    // The selection follows pagerState.currentPage, so swiping the pager also moves the tab
    // indicator, without a separate selected index.
    TabRow(selectedTabIndex = pagerState.currentPage) {
        // The tab index is the page index, so tabs must be in the same order as the pages.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                icon = { Icon(painter = painterResource(id = tab.icon), contentDescription = null) },
                text = { Text(text = tab.title) }
            )
        }
    }
}

/**
 * Precondition: the pager state's page count must not exceed tabs.size, or tabs[page] throws
 * IndexOutOfBoundsException.
 */
@Composable
fun TabsContent(tabs: List<TabItem>, pagerState: PagerState) {
    HorizontalPager(state = pagerState) { page ->
        tabs[page].composeFunction()
    }
}
