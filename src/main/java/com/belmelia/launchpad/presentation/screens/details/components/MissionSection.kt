/*
 * Shows a launch's mission as a bold heading over its description text, followed by a full-width
 * divider. One Column lays these out, start-aligned with small padding, and spacers sized from
 * LocalSpacing set the gaps. LaunchBottomSheetContent places this section between the status
 * section and the pad card.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.generateLaunch

@Composable
fun MissionSection(
    launch: Launch,
    modifier: Modifier = Modifier,
) {
    // Every gap and the divider thickness come from this local, so changing the provided spacing
    // values changes this layout.
    val dimens = LocalSpacing.current
    // SpaceAround only adds gaps when the Column is taller than its children; inside the scrolling
    // sheet they simply stack.
    Column(
        modifier = modifier
            .padding(dimens.spaceSmall),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimens.spaceExtraSmall))
        Text(
            text = stringResource(R.string.mission_label),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(dimens.spaceExtraSmall))
        // The description is shown in full with no line limit, so a long text makes the section
        // taller.
        Text(
            text = launch.mission.description,
            style = MaterialTheme.typography.bodyMedium

        )
        Spacer(modifier = Modifier.height(dimens.spaceExtraSmall))
        // With the spacer above, the gap before the divider is spaceExtraSmall plus spaceLarge.
        Spacer(modifier = Modifier.height(dimens.spaceLarge))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = dimens.spaceSingleDp,
            color = MaterialTheme.colorScheme.onSurface
        )
        // This trailing spacer separates the divider from whatever section comes next, such as the
        // pad card in the bottom sheet.
        Spacer(modifier = Modifier.height(dimens.spaceExtraSmall))
    }
}

@Preview(showBackground = true)
@Composable
fun MissionCardPreview(){
    // Unlike the bottom sheet preview, this one is not wrapped in LaunchPadTheme, so the text and
    // divider use MaterialTheme's default styling.
    MissionSection(
        launch = generateLaunch(),
    )
}
