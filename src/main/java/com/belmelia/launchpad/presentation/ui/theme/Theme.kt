/*
 * Picks a light or dark Material 3 colour scheme, following the system setting unless told
 * otherwise, and wraps content in MaterialTheme with it. Only primary, secondary and onSecondary
 * are set; every other role keeps the library's default. The named colours above the schemes are
 * public and belong to neither scheme.
 */
package com.belmelia.launchpad.presentation.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Public named colours for direct use; neither scheme below refers to them.
 */
val DahliaYellow = Color(0xFFF7D046)
val LuminousRed = Color(0xFFE3242B)
val MintGreen = Color(0xFF3EB489)
val OysterWhite = Color(0xFFEAE6D7)
val ShimmerDarkGray = Color(0xFF4A4A4A)

/**
 * Roles not set here, such as background and onBackground, take darkColorScheme's defaults.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFF90CAF9),
    secondary = Color(0xFF64B5F6),
    onSecondary = Color.Black
)

/**
 * onBackground is left at the library default; the app test compares error text against
 * lightColorScheme().onBackground, so setting it here would break that test.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF0D47A1),
    secondary = Color(0xFF1565C0),
    onSecondary = Color.White
)

@Composable
fun LaunchPadTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Callers can pass darkTheme to force a scheme; left out, it follows isSystemInDarkTheme().
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        typography = Typography,
        content = content
    )
}
