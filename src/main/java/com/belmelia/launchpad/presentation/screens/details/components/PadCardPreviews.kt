/*
 * Defines two composable lambdas. One is a RowScope label that reads the view-map string resource.
 * The other is a PadCard built from generateLaunch.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.launchpad.R
import com.belmelia.launchpad.utils.generateLaunch

/**
 * The RowScope receiver lets this lambda fill a row-scoped content slot, such as a button's
 * content.
 */
private val viewMapButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.view_map_button_text))

}

private val padCardSample: @Composable () -> Unit = {
    PadCard(
        launch = generateLaunch(),
        { _, _ -> }

    )

}
