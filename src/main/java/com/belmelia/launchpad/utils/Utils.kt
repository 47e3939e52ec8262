/*
 * Shared helpers: the spacing scale and its composition local, a vertical slide transition for
 * changing digits, launch date formatting, a per-second source for the countdown, a sample launch,
 * and a map intent. They share no state with each other. The countdown helper is composable and
 * must be called from composition.
 */
package com.belmelia.launchpad.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.model.Mission
import com.belmelia.launchpad.domain.model.Pad
import com.belmelia.launchpad.domain.model.Provider
import com.belmelia.launchpad.domain.model.Rocket
import com.belmelia.launchpad.domain.model.Status
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The app's spacing scale, read through LocalSpacing.current.
 */
data class Spacing(
    val spaceSingleDp: Dp = 1.dp,
    val spaceDoubleDp: Dp = 2.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 32.dp,
    val spaceExtraLarge: Dp = 64.dp,
    val spaceOneHundredFifty: Dp = 150.dp,
    val spaceFiveHundred: Dp = 500.dp
)

/**
 * staticCompositionLocalOf suits a value that is not changed: providing a different Spacing
 * recomposes the whole subtree below, rather than only the readers.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

/**
 * A new digit slides in from above while the old one slides out below.
 */
fun AnimatedContentTransitionScope<Int>.addAnimation(duration: Int = 500): ContentTransform =
    slideInVertically(animationSpec = tween(duration)) { height -> -height } togetherWith
        slideOutVertically(animationSpec = tween(duration)) { height -> height }

/**
 * ISO instant text, as the API and the database hold it, shown in the device's zone, e.g.
 * "Mon, 14 Jun 2027 12:30".
 */
fun formatLaunchDatabaseStringDate(date: String): String =
    DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm", Locale.getDefault())
        .format(Instant.parse(date).atZone(ZoneId.systemDefault()))

/**
 * The launch's epoch second, for TimerState, which subtracts the current time when it is built.
 * The clock read here recomposes the caller once a second, so a fresh TimerState is built each
 * second and the board counts down in real time.
 */
@Composable
fun generateSecondsFlow(launch: Launch): Flow<Long> {
    // The counter's value is never used; it exists so the state changes every second.
    val clock = produceState(0) {
        while (true) {
            // value++ makes each tick a new value, so the state change notifies its readers. The
            // loop ends when the producer leaves composition.
            delay(1000)
            value++
        }
    }
    // Reading the value here subscribes this composition to it. Without this read, the caller
    // would not recompose each second and the board would freeze.
    clock.value
    // Keyed on startWindowDate, so every tick reuses one flow instance and a different launch date
    // builds a new one. The flow emits the epoch second once, for example 1907584200 for
    // "2030-06-14T12:30:00Z".
    return remember(launch.startWindowDate) { flowOf(Instant.parse(launch.startWindowDate).epochSecond) }
}

/**
 * Sample launch for previews; its android.resource image shows the bundled picture.
 */
fun generateLaunch(): Launch = Launch(
    id = 1,
    name = "Falcon 9 Block 5 | Starlink Group 6-1",
    mission = Mission("A batch of satellites for the Starlink mega-constellation."),
    imageUrl = "android.resource://com.belmelia.launchpad/drawable/falcon_9",
    provider = Provider("SpaceX"),
    status = Status("Go for Launch", "Go", "Current T-0 confirmed by official or reliable sources."),
    pad = Pad("Cape Canaveral, FL, USA", "Space Launch Complex 40", 180, 12, 200, "28.56194122", "-80.57735736"),
    startWindowDate = "2030-06-14T12:30:00Z",
    rocket = Rocket("Falcon 9", "Falcon")
)

/**
 * Opens the map app at the given coordinates.
 */
fun openGoogleMap(lat: Double, lng: Double, context: Context) {
    // q repeats the point so map apps drop a pin there. For 28.60822681 and -80.60428186 the data
    // is "geo:28.60822681,-80.60428186?q=28.60822681,-80.60428186", which the app test checks the
    // start of.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, where
    // startActivity would otherwise throw.
    context.startActivity(intent)
}
