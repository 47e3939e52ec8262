/*
 * Shows one launch's details and routes every user action on that screen to navigation or to the
 * dialog flag. DetailsScreen gathers the launch, the navigator and a DetailsViewModel, then hands
 * plain values and callbacks to DetailScreenContent, which draws them and holds no state of its
 * own. The only shared state is the view model's showDialog flag, which the bottom sheet reads and
 * changes only through the passed callbacks. Keeping the content free of the view model lets it be
 * called with any flag value and stub callbacks.
 */
package com.belmelia.launchpad.presentation.screens.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.destinations.FullPhotoScreenDestination
import com.belmelia.launchpad.presentation.screens.details.components.BackgroundContent
import com.belmelia.launchpad.presentation.screens.details.components.LaunchBottomSheet
import com.belmelia.launchpad.utils.LocalSpacing
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Navigation destination that receives the launch as its argument. hiltViewModel() supplies the
 * DetailsViewModel of the current ViewModelStoreOwner, so the dialog flag lives as long as that
 * owner does rather than one composition.
 */
@Destination
@Composable
fun DetailsScreen(
    launch: Launch,
    navigator: DestinationsNavigator,
    model: DetailsViewModel = hiltViewModel()
) {
    // One lambda serves both the full-screen button and a tap on the picture, so both open
    // FullPhotoScreen with this same launch.
    val openPhoto = { navigator.navigate(FullPhotoScreenDestination(launch)) }
    // The arguments are positional and several share the type () -> Unit, so swapping two of them
    // still compiles. onDismissDialog is passed as both dismiss and confirm, so pressing OK only
    // closes the dialog.
    DetailScreenContent(
        launch,
        model.showDialog,
        { navigator.navigateUp() },
        openPhoto,
        openPhoto,
        model::onShowDialog,
        model::onDismissDialog,
        model::onDismissDialog,
        Modifier.fillMaxSize()
    )
}

/**
 * The launch's picture, rocket row and time board, under a sheet with its status, mission and pad.
 */
@Composable
fun DetailScreenContent(
    launch: Launch,
    showDialog: Boolean,
    onBackClick: () -> Unit,
    onFullScreenClick: () -> Unit,
    onImageClick: () -> Unit,
    onShowDialog: () -> Unit,
    onDismissDialog: () -> Unit,
    onConfirmDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Spacing comes from the LocalSpacing scale rather than literal dp values.
    val dimens = LocalSpacing.current
    // The sheet holds the launch's status, mission and pad, and the body behind it shows the
    // picture and the buttons.
    BottomSheetScaffold(
        modifier = modifier,
        sheetContent = {
            LaunchBottomSheet(
                launch = launch,
                showDialog = showDialog,
                context = LocalContext.current,
                onDismissDialog = onDismissDialog,
                onConfirmDialog = onConfirmDialog,
                onShowDialog = onShowDialog
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The whole picture is clickable, giving a second way to open the full photo besides
            // the top-end button.
            BackgroundContent(launch = launch, modifier = Modifier.clickable(onClick = onImageClick))
            // Box stacks later children above earlier ones, so both buttons are drawn over the
            // picture and stay tappable.
            FilledTonalIconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.TopStart).padding(dimens.spaceSmall)
            ) {
                // The back_label description is the name the app test finds the back button by.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(id = R.string.back_label)
                )
            }
            FilledTonalIconButton(
                onClick = onFullScreenClick,
                modifier = Modifier.align(Alignment.TopEnd).padding(dimens.spaceSmall),
                content = ComposableSingletonsDetailsScreenKt.fullScreenIcon
            )
        }
    }
}
