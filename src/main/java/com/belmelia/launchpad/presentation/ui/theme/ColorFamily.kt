/*
 * Groups a color, its container variant and the colors drawn on each.
 */
package com.belmelia.launchpad.presentation.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
