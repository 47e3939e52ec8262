/*
 * Renders a Material 3 card for a launch's pad. It shows the location name and complex as centred
 * text, a row of three counters built with PadCounter, and a button that passes the pad's
 * coordinates to the caller. All padding and the card's elevation come from LocalSpacing, so sizes
 * follow whatever spacing values the composition provides. The card keeps no state and leaves any
 * map navigation to the onClickViewMap lambda. Two previews render a single counter and the full
 * card inside LaunchPadTheme.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.generateLaunch

/**
 * The caller's modifier comes first in the chain, so the card's small outer padding is added after
 * whatever the caller supplies.
 */
@Composable
fun PadCard(
    launch: Launch,
    onClickViewMap: (latitude: Double, longitude: Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // Reads the spacing scale once, so the card padding, the column padding and the elevation all
    // use the same values.
    val spacing = LocalSpacing.current
    Card(
        modifier = modifier.padding(spacing.spaceSmall),
        elevation = CardDefaults.cardElevation(
            defaultElevation = spacing.spaceExtraSmall
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A long location name wraps to at most two lines and then ends in an ellipsis, while
            // the complex line below is cut off after one line.
            Text(
                text = launch.pad.locationName,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = launch.pad.complex,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The counters appear left to right in this order: total launches, landings, then the
            // combined total.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                PadCounter(
                    launch.pad.totalLaunchCount,
                    stringResource(
                        R.string.total_launches_text
                    )
                )
                PadCounter(
                    launch.pad.totalLandingCount,
                    stringResource(R.string.landing_count_text)
                )
                PadCounter(launch.pad.total, stringResource(R.string.total_text))
            }
            Button(
                onClick = {
                    onClickViewMap(
                        launch.pad.latitude.toDouble(),
                        launch.pad.longitude.toDouble()
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary
                ),
                content = {
                    Icon(imageVector = Icons.Rounded.LocationOn, contentDescription = null)
                    Text(text = stringResource(R.string.view_map_button_text))
                }
            )
        }
    }
}

/**
 * Stacks a count above its label, both centred. The count is shown through toString, so 13 is
 * drawn as "13" in bold, in the theme's secondary colour.
 */
@Composable
fun PadCounter(count: Int, countDesc: String, modifier: Modifier = Modifier) {
    val spacing = LocalSpacing.current
    Column(
        modifier = modifier.padding(spacing.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = count.toString(),
            color = MaterialTheme.colorScheme.secondary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = countDesc,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The narrow width of 120 dp shows how one counter and its label fit in a tight space. This
 * preview isn't wrapped in LaunchPadTheme, so it uses the default MaterialTheme.
 */
@Preview(showBackground = true, widthDp = 120)
@Composable
private fun PadCounterPreview() {
    PadCounter(13, stringResource(id = R.string.total_launches_text))
}

@Preview(showBackground = true)
@Composable
private fun PadCardPreview() {
    // Uses generateLaunch for the card's data and an empty map callback, so clicking the button
    // does nothing here.
    LaunchPadTheme {
        PadCard(
            generateLaunch(),
            onClickViewMap = { _, _ -> }
        )
    }
}
