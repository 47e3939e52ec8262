/*
 * Describes the details screen as a navigation destination that carries one Launch argument. The
 * route template keeps that argument in a path segment. invoke fills the segment with the value
 * that launchNavType serializes. The argsFrom overloads read the value back from a Bundle or a
 * SavedStateHandle. Content unpacks the arguments and passes the Launch, along with the scope's
 * navigator, to DetailsScreen.
 */
package com.belmelia.launchpad.presentation.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.presentation.screens.details.DetailsScreen
import com.belmelia.launchpad.presentation.screens.navtype.launchNavType

object DetailsScreenDestination : TypedDestination<DetailsScreenDestination.NavArgs> {

    override val baseRoute = "details_screen"

    /**
     * The placeholder is named after the NavArgs property, so this resolves to
     * "details_screen/{launch}".
     */
    override val route = "$baseRoute/{${NavArgs::launch.name}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(NavArgs::launch.name) {
                type = launchNavType
            },
        )

    /**
     * If no value is found, this throws rather than build NavArgs without a Launch. A null bundle
     * ends the same way.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            launch = launchNavType.safeGet(bundle, NavArgs::launch.name)
                ?: throw RuntimeException("'${NavArgs::launch.name}' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            launch = launchNavType.get(savedStateHandle, NavArgs::launch.name)
                ?: throw RuntimeException("'${NavArgs::launch.name}' argument is mandatory, but was not present!")
        )
    }

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.launch)

    /**
     * Puts the serialized Launch where the route template has {launch}, giving "details_screen/"
     * followed by that text.
     */
    operator fun invoke(launch: Launch): Direction = Direction(
        "$baseRoute/${launchNavType.serializeValue(launch)}",
    )

    data class NavArgs(
        val launch: Launch,
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (launchItem) = navArgs

        DetailsScreen(
            launch = launchItem,
            navigator = destinationsNavigator,
        )
    }
}
