/*
 * Groups a caption, a value string and a vector icon into one immutable item.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.ui.graphics.vector.ImageVector

data class RocketIconDataClass(
    val itemText: String,
    val value: String,
    val icon: ImageVector,
)
