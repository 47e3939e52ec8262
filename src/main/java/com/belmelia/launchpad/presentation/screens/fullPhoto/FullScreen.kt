/*
 * Shows one launch's image full screen under a top bar titled with its name. The launch arrives as
 * this destination's argument, and its imageUrl becomes a Coil request drawn through a remembered
 * painter inside the Scaffold body.
 */
package com.belmelia.launchpad.presentation.screens.fullPhoto

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.common.LaunchTopBar
import com.belmelia.launchpad.utils.LocalSpacing

@Destination
@Composable
fun FullPhotoScreen(
    launch: Launch,
    navigator: DestinationsNavigator
) {
    val dimens = LocalSpacing.current
    // The placeholder drawable shows until the URL loads, then the loaded image crossfades in.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(launch.imageUrl)
        .crossfade(true)
        .placeholder(R.drawable.placeholder_image)
        .build()
    val image = rememberAsyncImagePainter(model = imageRequest)

    Scaffold(
        topBar = {
            LaunchTopBar(launch.name, {
                // navigateUp pops this screen and returns to whichever destination opened it.
                navigator.navigateUp()
            })
        },
    ) {
        // aspectRatio(0.5f) asks for a height twice the width (400 wide gives 800 tall),
        // padding(it) keeps the image below the top bar, and Crop fills that box by trimming
        // overflow.
        Image(
            painter = image,
            contentDescription = launch.name,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(0.5f)
                .padding(it),
            contentScale = ContentScale.Crop
        )
    }
}
