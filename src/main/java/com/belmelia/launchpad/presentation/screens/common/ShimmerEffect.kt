/*
 * Shows a loading placeholder: a padded list of two card-shaped placeholders whose gray bars fade
 * out and back in. AnimatedShimmerItem runs one infinite transition per card. It passes the
 * current alpha through ShimmerPlaceholderItem to every ShimmerBar, so all bars in a card pulse in
 * step. ShimmerBar is an empty, elevated gray Surface whose size comes only from the modifier and
 * height it is given. All spacing values are read from LocalSpacing.
 */
package com.belmelia.launchpad.presentation.screens.common

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.belmelia.launchpad.presentation.ui.theme.ShimmerDarkGray
import com.belmelia.launchpad.utils.LocalSpacing

@Composable
fun ShimmerEffect() {
    val dimens = LocalSpacing.current
    LazyColumn(
        contentPadding = PaddingValues(dimens.spaceSmall),
        verticalArrangement = Arrangement.spacedBy(dimens.spaceSmall)
    ) {
        // Each of the two items calls AnimatedShimmerItem, so each card keeps its own transition.
        items(2) { AnimatedShimmerItem() }
    }
}

@Composable
fun AnimatedShimmerItem() {
    val transition = rememberInfiniteTransition()
    // Alpha runs from 1 to 0 over 500 ms, then from 0 back to 1 because of RepeatMode.Reverse, so
    // one full pulse takes 1000 ms. Reading the delegated value here ties this item's
    // recomposition to each animation frame.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    ShimmerPlaceholderItem(alpha = alpha)
}

@Composable
fun ShimmerPlaceholderItem(
    alpha: Float,
    modifier: Modifier = Modifier
) {
    val dimens = LocalSpacing.current
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.secondary
    ) {
        // Because padding comes after aspectRatio, the padding sits inside the ratio box. The
        // height is width divided by 0.95, so a 380 dp wide card is 400 dp tall.
        // Arrangement.Bottom pushes the bars to the bottom and leaves the top of the card empty.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.95f)
                .padding(dimens.spaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
        ) {
            // Bar widths are fractions of the padded column width: 0.7, then 0.3, then 0.4.
            ShimmerBar(
                alpha = alpha,
                modifier = Modifier.fillMaxWidth(0.7f),
                height = dimens.spaceLarge
            )
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            ShimmerBar(
                alpha = alpha,
                modifier = Modifier.fillMaxWidth(0.3f),
                height = dimens.spaceMedium
            )
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            ShimmerBar(
                alpha = alpha,
                modifier = Modifier.fillMaxWidth(0.4f),
                height = dimens.spaceMedium
            )
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Every square is followed by a spacer, so the row ends with a trailing
                // spaceExtraSmall gap.
                repeat(5) {
                    // The fixed size comes before ShimmerBar's 0.dp height, and the outer size
                    // constraint wins, so each square stays spaceLarge.
                    ShimmerBar(
                        alpha = alpha,
                        modifier = Modifier.size(dimens.spaceLarge)
                    )
                    Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
                }
            }
        }
    }
}

@Composable
fun ShimmerBar(
    alpha: Float,
    modifier: Modifier = Modifier,
    height: Dp = 0.dp
) {
    val dimens = LocalSpacing.current
    // The height is applied after the caller's modifier. With the 0.dp default, a bar given only a
    // width collapses to no height. The alpha modifier fades the whole surface, shadow included.
    Surface(
        modifier = modifier
            .height(height)
            .alpha(alpha),
        color = ShimmerDarkGray,
        shadowElevation = dimens.spaceExtraSmall
    ) {

    }
}

@Preview
@Composable
fun ShimmerPlaceholderPreview() {
    // A fixed alpha of 1 shows the layout fully opaque, with no animation.
    ShimmerPlaceholderItem(alpha = 1f)
}
