/*
 * Declares the full-photo screen as a destination whose single argument is a Launch. The Launch is
 * encoded into the route by launchNavType when navigating. It is decoded from a Bundle or a
 * SavedStateHandle when the screen is built. A missing value raises an error. Content destructures
 * the arguments and renders FullPhotoScreen with the Launch and the navigator.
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
import com.belmelia.launchpad.presentation.screens.fullPhoto.FullPhotoScreen
import com.belmelia.launchpad.presentation.screens.navtype.launchNavType

object FullPhotoScreenDestination : TypedDestination<FullPhotoScreenDestination.NavArgs> {

    override val baseRoute = "full_photo_screen"

    /**
     * Because the placeholder comes from NavArgs::launch, the template reads
     * "full_photo_screen/{launch}".
     */
    override val route = "$baseRoute/{${NavArgs::launch.name}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(NavArgs::launch.name) {
                type = launchNavType
            },
        )

    /**
     * Throws a RuntimeException naming "launch" when the bundle is null or lacks the argument.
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
     * The path segment must match the {launch} slot declared in route and arguments, which is why
     * both use the same base.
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

        FullPhotoScreen(launchItem, destinationsNavigator)
    }
}
