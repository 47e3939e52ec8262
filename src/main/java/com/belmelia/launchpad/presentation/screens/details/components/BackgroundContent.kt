/*
 * Draws the top part of a launch detail screen: a cropped launch image with a small gap, the
 * rocket info row and the time board stacked beneath it. The image painter is chosen per launch.
 * Bundled resource URIs use a local drawable, and any other URL is loaded asynchronously through
 * Coil.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.common.TimeBoardWidget
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.generateLaunch

@Composable
fun BackgroundContent(
    launch: Launch,
    modifier: Modifier = Modifier,
)
{
    // Spacing values come from a composition local, so the gap below the image follows whatever
    // spacing the surrounding tree provides.
    val dimens = LocalSpacing.current
    val context = LocalContext.current
    // Local resource URIs fall back to the bundled drawable instead of being loaded remotely
    val imagePainter = if (launch.imageUrl.startsWith("android.resource://")) {
        painterResource(id = R.drawable.falcon_9)
    } else {
        // The painter is remembered across recompositions. The placeholder drawable shows until
        // the remote image arrives, and then the image crossfades in.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(launch.imageUrl)
                .crossfade(true)
                .placeholder(R.drawable.placeholder_image)
                .build()
        )
    }
    // Children stack top to bottom, aligned to the start edge, in the order they are declared
    // below.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // An aspect ratio of 0.85 is width over height, so a 340dp-wide screen gives a 400dp-tall
        // image. Crop fills that box and trims any overflow.
        Image(
            painter = imagePainter,
            contentDescription = launch.name,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.85f),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(dimens.spaceSmall))

        RocketInfoRow(launch)

        TimeBoardWidget(launch)

    }
}

@Preview
@Composable
private fun BackgroundContentPreview()
{
    // Preview wraps the content in the app theme and uses generated launch data.
    LaunchPadTheme() {
        BackgroundContent(
            launch = generateLaunch()
        )
    }
}
