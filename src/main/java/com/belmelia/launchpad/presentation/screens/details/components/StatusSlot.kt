/*
 * Draws a launch's status as a full-width, cut-corner badge of bold black centered text on a
 * colored fill whose opacity pulses without end. The fill color is chosen from the status
 * abbreviation, while the text shown is the status name. A spacer above separates the badge from
 * preceding content.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.ui.theme.DahliaYellow
import com.belmelia.launchpad.presentation.ui.theme.LuminousRed
import com.belmelia.launchpad.presentation.ui.theme.MintGreen
import com.belmelia.launchpad.presentation.ui.theme.OysterWhite
import com.belmelia.launchpad.utils.LocalSpacing

@Composable
fun StatusSlot(launch: Launch) {
    // Exact, case-sensitive match: "Success" and "Go" both give MintGreen, and any other value,
    // such as "go", falls through to OysterWhite.
    val statusColor = when (launch.status.abbrev) {
        "Success" -> MintGreen
        "Go" -> MintGreen
        "TBD" -> DahliaYellow
        "Failure" -> LuminousRed
        else -> OysterWhite
    }
    // Remembered across recompositions, so the pulse keeps its phase instead of restarting on each
    // recomposition.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Alpha eases from 1 to 0.3 over 3000 ms, and Reverse then plays it back to 1, so one full
    // fade-out-and-in cycle lasts 6 seconds.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )
    val localSpacing = LocalSpacing.current
    // The gap is the sum of the medium and small spacing tokens.
    Spacer(modifier = Modifier.height(localSpacing.spaceMedium + localSpacing.spaceSmall))
    // Clip comes before background, so the fill takes the cut-corner shape. Only the fill's alpha
    // animates; the black text stays opaque.
    Text(
        text = launch.status.name,
        modifier = Modifier
            .fillMaxWidth()
            .clip(CutCornerShape(localSpacing.spaceExtraSmall))
            .background(statusColor.copy(alpha = alpha)),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}
