/*
 * Shows a full-screen message with an icon and a refresh button, and reloads either through a
 * pull-down gesture or a button tap. RefreshScreen wraps RefreshContent in a pull-to-refresh
 * container and hands the same onRefresh callback to both, so either action runs the same reload.
 * The caller owns the refreshing flag and the fade level. Icon and message sizes and padding come
 * from the LocalSpacing dimensions.
 */
package com.belmelia.launchpad.presentation.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.belmelia.launchpad.R
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.LocalSpacing

@Composable
fun RefreshScreen(
    alphaValue: Float,
    message: String,
    icon: Int,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box shows its indicator while refreshing is true and calls onRefresh when pulled, but it
    // never clears the flag itself. The caller must set refreshing back to false when loading
    // ends, or the indicator stays on screen.
    PullToRefreshBox(
        modifier = modifier,
        isRefreshing = refreshing,
        onRefresh = onRefresh
    ) {
        // RefreshContent gets the same callback that the pull gesture uses, so a button tap and a
        // pull start the same reload.
        RefreshContent(
            alphaValue = alphaValue,
            message = message,
            icon = icon,
            onRefresh = onRefresh
        )
    }
}

@Composable
fun RefreshContent(
    alphaValue: Float,
    message: String,
    icon: Int,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = LocalSpacing.current
    // Making this column vertically scrollable lets a downward drag reach the surrounding
    // PullToRefreshBox through nested scrolling, even when the content is short.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimens.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The alphaValue fades only this icon and the message below it, so the refresh button
            // always stays fully opaque. The tint follows the system dark-mode setting rather than
            // the app color scheme.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = R.string.dialog_error_title),
                modifier = Modifier
                    .size(dimens.spaceOneHundredFifty)
                    .alpha(alphaValue),
                tint = if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray
            )

            Text(
                modifier = Modifier
                    .padding(top = dimens.spaceSmall)
                    .alpha(alphaValue),
                text = message,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier.weight(0.2f),
            horizontalAlignment = Alignment.Start
        ) {
            Button(
                onClick = onRefresh
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimens.spaceExtraSmall)
                    ,verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.refresh_text)
                    )
                    // The empty content description keeps screen readers from announcing this
                    // icon, and the Text beside it already labels the button.
                    Icon(
                        modifier = Modifier.size(dimens.spaceMedium),
                        imageVector = Icons.Default.Refresh,
                        contentDescription = "" )
                }
            }
        }
    }
}


/**
 * The preview renders with full opacity, a fixed network-error message and icon, and a no-op
 * refresh callback, so tapping the button does nothing.
 */
@Preview(name = "Light", group = "Refresh Content")
@Composable
private fun RefreshContentPreview() {
    LaunchPadTheme {
        RefreshContent(
            alphaValue = 1f,
            message = "Failed to load your cards. Please check your internet connection.",
            icon = R.drawable.network_error_icon,
            onRefresh = {}
        )
    }
}
