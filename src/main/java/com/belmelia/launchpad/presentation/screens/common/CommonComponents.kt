/*
 * Shared Compose pieces for the launch lists. A status badge is chosen from a launch's status
 * abbreviation. An empty or error screen fades in and can retry a paged load. An error dialog is
 * shown or hidden by caller state, and one sample launch is kept for reuse.
 */
package com.belmelia.launchpad.presentation.screens.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.common.RefreshScreen
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.generateLaunch
import java.io.IOException

/**
 * The status badge on a launch card; unknown statuses get the pending icon.
 */
@Composable
fun StatusIcon(launch: Launch, modifier: Modifier = Modifier) {
    // Matching is exact and case-sensitive, so any other abbrev, including a differently cased
    // one, shows the pending icon with the null label.
    val (icon, label) = when (launch.status.abbrev) {
        "Success" -> R.drawable.check_icon to R.string.success_label
        "Go" -> R.drawable.flag_icon to R.string.go_label
        "Failure" -> R.drawable.dangerous_icon to R.string.failure_label
        "TBD" -> R.drawable.pending_icon to R.string.tbd_label
        else -> R.drawable.pending_icon to R.string.null_label
    }
    Image(
        painter = painterResource(id = icon),
        contentDescription = stringResource(id = label),
        modifier = modifier.size(LocalSpacing.current.spaceLarge)
    )
}

/**
 * With an error, its message and a Refresh that retries the load; without one, the empty list.
 */
@Composable
fun EmptyScreen(error: LoadState.Error? = null, launches: LazyPagingItems<Launch>? = null) {
    // Starts false, so the first frame draws at 0.3 alpha; the effect then flips it and the screen
    // fades to full over 1000 ms.
    var startAnimation by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0.3f,
        animationSpec = tween(durationMillis = 1000),
        label = ""
    )
    // A constant key runs the effect once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) { startAnimation = true }
    // No error means an empty list, and an IOException means the server could not be reached. Any
    // other error shows its message, or its toString when the message is null.
    val message = when (val cause = error?.error) {
        null -> "No launches found."
        is IOException -> "Failed to reach the server. Please check your internet connection."
        else -> cause.message ?: cause.toString()
    }
    // The search icon is shown when there is no error. Retry does nothing when no items were
    // passed.
    RefreshScreen(
        alphaValue = alpha,
        message = message,
        icon = if (error == null) R.drawable.search_icon else R.drawable.network_error_icon,
        refreshing = false,
        onRefresh = { launches?.refresh() }
    )
}

@Composable
fun SimpleAlertDialog(
    showDialog: Boolean,
    onDismissDialog: () -> Unit,
    onConfirmDialog: () -> Unit
) {
    // Nothing is composed while showDialog is false. The caller owns the flag and must clear it in
    // its callbacks for the dialog to close.
    if (showDialog) {
        // Tapping outside the dialog and pressing Close both call onDismissDialog.
        AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = {
                TextButton(onClick = onConfirmDialog) { Text(text = stringResource(id = R.string.dialog_ok)) }
            },
            dismissButton = {
                TextButton(onClick = onDismissDialog) { Text(text = stringResource(id = R.string.close_text)) }
            },
            title = { Text(text = stringResource(id = R.string.dialog_error_title)) },
            text = { Text(text = stringResource(id = R.string.dialog_error_text)) }
        )
    }
}

/**
 * generateLaunch runs once, when the object is first used, and every reader shares that Launch.
 */
object DemoDataProvider {
    val launch = generateLaunch()
}
