/*
 * Lays out three labelled facts about a launch, rocket name, rocket family and provider name, as
 * equal-width columns of icon, label and value. RocketInfoRow builds the three entries from the
 * launch and string resources, and RocketIcon draws each one. The label doubles as the icon's
 * content description.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.TempleBuddhist
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.utils.LocalSpacing

/**
 * The rocket's name and family and the launch's agency, side by side.
 */
@Composable
fun RocketInfoRow(launch: Launch, modifier: Modifier = Modifier) {
    // Order here is the order on screen, left to right.
    val items = listOf(
        RocketIconDataClass(stringResource(R.string.rocket_label), launch.rocket.name, Icons.Default.RocketLaunch),
        RocketIconDataClass(stringResource(R.string.family_label), launch.rocket.family, Icons.Default.TempleBuddhist),
        RocketIconDataClass(stringResource(R.string.agency_label), launch.provider.name, Icons.Default.Business)
    )
    // Top alignment keeps the three icons level when one value wraps to two lines and makes its
    // column taller.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each column gets weight 1f, so the three split the full width into equal thirds whatever
        // their text length. The weights take all the space, which leaves SpaceEvenly nothing to
        // distribute.
        items.forEach { RocketIcon(category = it.itemText, name = it.value, icon = it.icon, modifier = Modifier.weight(1f)) }
    }
}

/**
 * One column of the row: icon, small label, then the value in bold.
 */
@Composable
fun RocketIcon(category: String, name: String, icon: ImageVector, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(LocalSpacing.current.spaceExtraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is the description, so a screen reader announces the icon by its category.
        Icon(imageVector = icon, contentDescription = category, tint = MaterialTheme.colorScheme.secondary)
        Text(text = category, style = MaterialTheme.typography.labelSmall)
        // Values longer than two lines are cut with an ellipsis, which keeps every column's height
        // bounded.
        Text(
            text = name,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
