/*
 * Renders a paged list of launches in a lazy column, but only after a paging-state check allows
 * it. LaunchList first calls handlePagingResult, which draws a placeholder for loading, error or
 * empty states in place of the list. Once items exist, each row draws its launch and opens the
 * details destination for that launch when clicked.
 */
package com.belmelia.launchpad.presentation.screens.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.common.EmptyScreen
import com.belmelia.launchpad.presentation.screens.common.ShimmerEffect
import com.belmelia.launchpad.presentation.screens.destinations.DetailsScreenDestination

@Composable
fun LaunchList(
    data: LazyPagingItems<Launch>,
    showCountDown: Boolean,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // When this is false, handlePagingResult has already drawn the replacement content, so nothing
    // else is composed here.
    if (handlePagingResult(data)) {
        LazyColumn(modifier = modifier) {
            items(
                count = data.itemCount,
                key = data.itemKey { it.id },
                contentType = data.itemContentType { "Launch" }
            ) { index ->
                val launch = data[index]
                // Null placeholder slots draw nothing.
                launch?.let {
                    LaunchImage(
                        launch = it,
                        showTimeBoard = showCountDown,
                        modifier = Modifier.clickable {
                            navigator.navigate(DetailsScreenDestination(it))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows a loading, error or empty state for [launches] when needed and
 * returns true only when the list itself should be drawn.
 */
@Composable
fun handlePagingResult(launches: LazyPagingItems<Launch>): Boolean {
    // Reports the first error in the order refresh, prepend, append; for example, if refresh
    // succeeded but append failed, the append error is shown.
    val error = when {
        launches.loadState.refresh is LoadState.Error -> launches.loadState.refresh as LoadState.Error
        launches.loadState.prepend is LoadState.Error -> launches.loadState.prepend as LoadState.Error
        launches.loadState.append is LoadState.Error -> launches.loadState.append as LoadState.Error
        else -> null
    }
    // Order matters: a refresh in progress shows the shimmer even when an older error exists, and
    // an error outranks the empty check.
    return when {
        launches.loadState.refresh is LoadState.Loading -> {
            ShimmerEffect()
            false
        }
        error != null -> {
            EmptyScreen(error, launches)
            false
        }
        // Reached only when nothing is loading and no error is set, yet no items arrived.
        launches.itemCount < 1 -> {
            EmptyScreen()
            false
        }
        else -> true
    }
}
