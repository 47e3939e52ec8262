/*
 * Renders a launch's status block: a bold localized heading, the status description at full width,
 * then a full-width divider in the theme's onSurface color. All gaps and the divider thickness
 * come from the LocalSpacing composition local, so changing those tokens changes this layout.
 */
package com.belmelia.launchpad.presentation.screens.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.utils.LocalSpacing

@Composable
fun StatusSection(launch: Launch, modifier: Modifier = Modifier) {
    // Read once and reused for every spacer, the padding and the divider, so all sizes stay
    // consistent within one composition.
    val localSpacing = LocalSpacing.current

    // SpaceAround only spreads children when the column is given more height than they need; at
    // wrap-content height they simply stack.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(localSpacing.spaceSmall),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(localSpacing.spaceExtraSmall))
        Text(
            text = stringResource(id = R.string.status_label),
            modifier = Modifier.align(Alignment.Start),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(localSpacing.spaceExtraSmall))
        // Full width means that, whatever the text's own alignment, the description takes the
        // whole row rather than being centered by the column.
        Text(
            text = launch.status.description,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(localSpacing.spaceLarge))
        // Thickness reuses the spaceSingleDp spacing token rather than a literal Dp.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = localSpacing.spaceSingleDp,
            color = MaterialTheme.colorScheme.onSurface
        )

        // A trailing gap below the divider so whatever follows does not touch the line.
        Spacer(modifier = Modifier.height(localSpacing.spaceExtraSmall))

    }
}
