/*
 * Shows a countdown card for a launch. TimeBoardWidget collects a per-second value from a flow
 * built for the launch, wraps it in a TimerState and turns that into a TimeBoard. TimeSlotsRow
 * lays the board out as four TimeSlot cells, and each cell animates its number whenever the value
 * changes. Below the row, the card shows the formatted start-window date and the launch status.
 * The previews render the row, one slot and the full card without a running device.
 */
package com.belmelia.launchpad.presentation.screens.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.belmelia.launchpad.R
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.model.TimeBoard
import com.belmelia.launchpad.domain.model.TimerState
import com.belmelia.launchpad.domain.model.computeTimeBoard
import com.belmelia.launchpad.presentation.screens.details.components.StatusSlot
import com.belmelia.launchpad.presentation.ui.theme.LaunchPadTheme
import com.belmelia.launchpad.utils.LocalSpacing
import com.belmelia.launchpad.utils.addAnimation
import com.belmelia.launchpad.utils.formatLaunchDatabaseStringDate
import com.belmelia.launchpad.utils.generateSecondsFlow

@Composable
fun TimeBoardWidget(
    launch: Launch,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    // The flow is rebuilt from the launch on every recomposition, so the seconds shown always come
    // from the launch passed in now.
    val secondsFlow = generateSecondsFlow(launch = launch)
    // Until the flow emits, seconds reads 0, so the first frame is the board computed from
    // TimerState(0) rather than the real countdown.
    val seconds:Long by secondsFlow.collectAsState(initial = 0L)
    val timerState = TimerState(seconds)
    // Recomputed on each new seconds value; the four TimeBoard fields below are the only values
    // the slots read.
    val timeBoard = timerState.computeTimeBoard()

    Card(
        modifier = modifier
            .padding(spacing.spaceSmall),
        elevation = CardDefaults.cardElevation(
            defaultElevation = spacing.spaceSmall, // Default elevation
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall) ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TimeSlotsRow(
                modifier = Modifier.fillMaxWidth(),
                timeBoard = timeBoard
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = formatLaunchDatabaseStringDate(launch.startWindowDate),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The status comes from the same launch object as the date, so both always describe
            // one launch.
            StatusSlot(launch)
        }
    }
}

@Composable
fun TimeSlotsRow(
    modifier: Modifier = Modifier,
    timeBoard: TimeBoard
    ){
    val dimens = LocalSpacing.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimens.spaceExtraSmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        TimeSlot(
            value = timeBoard.days,
            timeType = stringResource(id = R.string.time_label),
            separator = stringResource(id = R.string.t_minus_label)
        )

        TimeSlot(
            value = timeBoard.hours,
            timeType = stringResource(id = R.string.hrs_abbrev),
            separator = stringResource(id = R.string.time_colon_separator)
            )

        TimeSlot(
            value = timeBoard.minutes,
            timeType = stringResource(id = R.string.min_abbrev),
            separator = stringResource(id = R.string.time_colon_separator)
        )

        TimeSlot(
            value = timeBoard.seconds,
            timeType = stringResource(id = R.string.sec_abbrev),
            separator = stringResource(id = R.string.time_colon_separator)
        )
    }
}

@Composable
fun TimeSlot(value: Int, timeType:String, separator:String = ""){
    val dimens = LocalSpacing.current
    // The transition lambda is remembered so the same spec object is reused across recompositions.
    // SizeTransform(clip = true) clips content while the number's width changes, for example from
    // 10 to 9.
    val content:  AnimatedContentTransitionScope<Int>.() -> ContentTransform =
        remember {
            {
                addAnimation() using SizeTransform(clip = true)
            }
        }
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(dimens.spaceDoubleDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = separator,
                style = MaterialTheme.typography.headlineSmall
            )

            // AnimatedContent keys on the Int value, so the transition runs only when the number
            // actually changes, not on every recomposition.
            AnimatedContent(targetState = value,
                transitionSpec = content){ target ->
                Text(text = "$target",
                    style = MaterialTheme.typography.headlineSmall)

            }
        }
        Text(
            text = timeType,
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.spaceExtraSmall),
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.End)
    }
}

@Preview
@Composable
fun TimeBoardPreview(){
    // Uses fixed TimeBoard values, so no flow or TimerState is involved in this preview.
    TimeSlotsRow(timeBoard = TimeBoard(8,18,12,32))
}

@Composable
@Preview(heightDp = 40)
private fun TimeSlotPreviewDark() {
    LaunchPadTheme {
        // Previews one slot with literal label and separator strings instead of resource strings.
        TimeSlot(value = 6, timeType = "HRS",
            separator = ":")
    }
}

@Composable
@Preview
private fun TimeBoardWidgetPreview() {
    LaunchPadTheme {
        // Renders the whole card from demo launch data, including the seconds flow and the status
        // slot.
        TimeBoardWidget(launch = DemoDataProvider.launch)
    }
}
