package com.belmelia.launchpad.domain.useCases

import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.model.TimerState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

@Singleton
class CountDownUseCase @Inject constructor() {

    operator fun invoke(launch: Launch): Flow<TimerState> =
        flow {
            // The start window is read as UTC wall-clock time, then placed back in UTC to get
            // epoch seconds.
            val startWindow = convertStringToLocalDateTime(launch.startWindowDate)
            val timeStartDate =
                startWindow.atZone(ZoneOffset.UTC).toEpochSecond()
            val secondsLeft = timeStartDate - System.currentTimeMillis() / 1000

            // Zero or negative seconds left emit nothing and the flow completes. With 3 left it
            // emits at once, then three times a second apart; each TimerState holds the launch
            // second and takes the current time from it. Conflate lets a slow collector skip to
            // the newest value.
            if (secondsLeft > 0) {

                // Counts down one step per second, starting with the full value
                emitAll(
                    (secondsLeft - 1 downTo 0).asFlow()
                        .onEach { delay(1000) }
                        .onStart { emit(secondsLeft) }
                        .conflate()
                        .transform { emit(TimerState(timeStartDate)) }
                )
            }

        }


    /**
     * Input must be ISO instant text; anything else throws DateTimeParseException.
     */
    private fun convertStringToLocalDateTime(date: String): LocalDateTime {
        val instant = DateTimeFormatter.ISO_INSTANT.parse(date).run {
            Instant.from(this)
        }
        return LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
    }

}
