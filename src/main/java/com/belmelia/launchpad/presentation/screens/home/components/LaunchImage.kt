/*
 * Renders one launch as a card: a remote image loaded through Coil with placeholder and error
 * drawables, then the name, provider, pad location, an optional countdown board and the formatted
 * start-window date, stacked in a centered column. A status icon is layered over the top-end
 * corner of the enclosing Box. The countdown reads seconds from a flow collected as Compose state,
 * so each emission recomposes this card and rebuilds the time board.
 */
package com.belmelia.launchpad.presentation.screens.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.model.TimerState
import com.belmelia.launchpad.domain.model.computeTimeBoard
import com.belmelia.launchpad.presentation.screens.common.StatusIcon
import com.belmelia.launchpad.presentation.screens.common.TimeSlotsRow
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.formatLaunchDatabaseStringDate
import com.belmelia.launchpad.utils.generateSecondsFlow

/**
 * The showTimeBoard flag only decides whether the countdown row is drawn; the seconds flow is
 * collected either way.
 */
@Composable
fun LaunchImage(
    launch: Launch,
    showTimeBoard: Boolean,
    modifier: Modifier = Modifier
) {
    // Until the flow's first emission the value is 0L, so an early time board is computed from
    // zero seconds.
    val seconds = generateSecondsFlow(launch).collectAsState(initial = 0L)
    val dimens = LocalSpacing.current
    val context = LocalContext.current

    // The placeholder shows while loading, and the error drawable replaces it if the URL fails to
    // load. Crossfade animates the swap to the loaded image.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(launch.imageUrl)
            .placeholder(R.drawable.rocket_svgrepo)
            .error(R.drawable.broken_image)
            .crossfade(true)
            .build()
    )

    // The Box lets the status icon overlap the column. Children declared later are drawn on top,
    // so StatusIcon comes last.
    Box(
        modifier = modifier
            .padding(dimens.spaceExtraSmall),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Order matters: the width is filled first, then aspectRatio 1.5 derives the height
            // from it, so 300dp wide gives 200dp tall. Crop fills that box and trims the overflow,
            // and the clip rounds only the top-end corner.
            Image(
                painter = painter,
                contentDescription = launch.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topEnd = dimens.spaceMedium))
                    .aspectRatio(1.5f),
                contentScale = ContentScale.Crop
            )

            // Each of the three text lines is clamped to a single line with an ellipsis, so long
            // names keep the card height unchanged.
            Text(
                text = launch.name,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )

            Text(
                text = launch.provider.name,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = launch.pad.locationName,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )

            // TimerState wraps the latest seconds value, and computeTimeBoard turns it into the
            // slots that TimeSlotsRow shows.
            if (showTimeBoard)
                TimeSlotsRow(timeBoard = TimerState(seconds.value).computeTimeBoard())

            // The start-window date string goes through the database-date formatter before it is
            // shown.
            Text(
                text = formatLaunchDatabaseStringDate(launch.startWindowDate),
                modifier = Modifier
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Align TopEnd is the BoxScope modifier, which places the icon at the Box's top-end corner
        // over the image.
        StatusIcon(launch, Modifier.align(Alignment.TopEnd))
    }
}
