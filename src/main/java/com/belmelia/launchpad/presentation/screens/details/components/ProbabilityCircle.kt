/*
 * Draws a circular percentage gauge: a full grey ring, a progress arc that sweeps clockwise from
 * the top, a counting number in the centre and a label below. When the probability changes, a
 * launched effect sets the counter target and animates the arc ratio. Both animations last 1500
 * ms, so the number and the arc move together. The two previews render fixed values, one of them
 * inside the app theme.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.belmelia.launchpad.R
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.LocalSpacing

/**
 * The probability is read as a percentage: 75 gives a ratio of 0.75 and a sweep of 270 degrees,
 * while a value of zero or below gives a ratio of 0 and no visible progress arc.
 */
@Composable
fun ProbabilityCircle(
    probability: Int,
    modifier: Modifier = Modifier,
    progressColor: Color = MaterialTheme.colorScheme.secondary,
    backgroundColor: Color = Color.LightGray
) {
    val spacing = LocalSpacing.current
    // The arc ratio is an Animatable remembered across recompositions, so the effect can drive it
    // with the suspending animateTo call and the draw lambda reads its current value on each
    // frame.
    val animatedProbRatio = remember {
        Animatable(0f)
    }
    // This holds only the target number; animateIntAsState below interpolates the displayed
    // integer toward it, so on first show the text counts up from 0.
    val probCounter = remember {
        mutableStateOf(0)
    }

    val animatedProb by animateIntAsState(
        targetValue = probCounter.value,
        animationSpec = tween(1500)
    )

    // The effect is keyed on probability, so a new value cancels the running animation and
    // continues from the current values rather than from zero.
    LaunchedEffect(key1 = probability) {
        probCounter.value = probability
        animatedProbRatio.animateTo(
            targetValue = if (probability > 0) probability / 100f else 0f,
            animationSpec = tween(
                durationMillis = 1500
            )
        )
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The square canvas is inset by the stroke width, which keeps the half of each stroke
            // that lies outside the arc bounds within the canvas.
            Canvas(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .aspectRatio(1f)
                    .padding(spacing.spaceSmall),
                onDraw = {
                    // full background ring, starting at the top
                    drawArc(
                        color = backgroundColor,
                        startAngle = -90f,
                        sweepAngle = 360f,
                        useCenter = false,
                        size = size,
                        style = Stroke(
                            width = spacing.spaceSmall.toPx()
                        )
                    )
                    // progress arc sized by the animated ratio
                    drawArc(
                        color = progressColor,
                        startAngle = -90f,
                        sweepAngle = animatedProbRatio.value * 360,
                        useCenter = false,
                        size = size,
                        style = Stroke(
                            width = spacing.spaceSmall.toPx(),
                            cap = StrokeCap.Butt
                        )
                    )
                }
            )
            // Box centres this text over the ring.
            Text(
                text = "$animatedProb%",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Text(
            text = stringResource(id = R.string.probability_label),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun ProbabilityCirclePreview() {
    val spacing = LocalSpacing.current
    ProbabilityCircle(
        90,
        Modifier.size(spacing.spaceExtraLarge)
    )
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun ProbabilityCirclePreviewDark() {
    val spacing = LocalSpacing.current
    // The theme wrapper makes the default progress colour come from the app theme's secondary
    // colour.
    LaunchPadTheme {
        ProbabilityCircle(
            50,
            Modifier.size(spacing.spaceExtraLarge)
        )
    }
}
