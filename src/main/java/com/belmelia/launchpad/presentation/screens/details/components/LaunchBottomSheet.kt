/*
 * Shows a launch's details as scrollable status, mission and pad sections, with an alert dialog
 * placed alongside. The caller owns the dialog state: it passes showDialog in and receives
 * confirm, dismiss and show requests through callbacks. A map tap in PadCard sends its coordinates
 * up through LaunchBottomSheetContent to the handler here. The handler either opens the map or
 * asks the caller to show the dialog.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.common.SimpleAlertDialog
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.generateLaunch
import com.belmelia.launchpad.utils.openGoogleMap

@Composable
fun LaunchBottomSheet(
    launch: Launch,
    showDialog: Boolean,
    context: Context,
    onDismissDialog: () -> Unit,
    onConfirmDialog: () -> Unit,
    onShowDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog is always composed, and its visibility depends only on showDialog, so it appears
    // as soon as the caller flips that flag.
    SimpleAlertDialog(
        showDialog = showDialog,
        onDismissDialog = onDismissDialog,
        onConfirmDialog = onConfirmDialog,
    )
    LaunchBottomSheetContent(
        launch = launch,
        onClickViewMap = { lat, lng ->
            // Missing coordinates come through as zero; show the dialog instead of opening the map
            if (lat == 0.0 || lng == 0.0) {
                onShowDialog()
            } else {
                // This branch runs only when both values are non-zero, and it uses the context the
                // caller passed in.
                openGoogleMap(lat, lng, context)
            }
        },
        modifier = modifier
    )
}

@Composable
fun LaunchBottomSheetContent(
    launch: Launch,
    onClickViewMap: (lat: Double, lng: Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before verticalScroll, so a long mission description
    // scrolls inside the sheet instead of being clipped.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        StatusSection(launch)
        MissionSection(launch)
        PadCard(
            launch = launch,
            onClickViewMap = onClickViewMap
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun LaunchBottomSheetContentPreview() {
    LaunchPadTheme {
        // The preview's map callback does nothing, so neither the dialog branch nor the map branch
        // runs here.
        LaunchBottomSheetContent(
            launch = generateLaunch(),
            onClickViewMap = { _: Double, _: Double -> },
            modifier = Modifier,
        )
    }
}
