package com.belmelia.launchpad.domain.useCases

import com.belmelia.launchpad.domain.model.Launch

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Singleton
class TimerFlowUseCase @Inject constructor() {

    private var job: Job? = null

    operator fun invoke(launch: Launch, scope: CoroutineScope): Flow<Long> = flow {
        job?.cancel()
        job = scope.launch {}
        // Counting starts from the seconds left until the launch's epoch second.
        val launchTimeSeconds = readStringDateToSeconds(launch)
        var currentValue = launchTimeSeconds - System.currentTimeMillis() / 1000

        emit(currentValue)

        // One emission per second down to 0; a start at or below 0 emits only once.
        while (currentValue > 0) {
            delay(1.seconds)
            currentValue -= 1
            emit(currentValue)
        }
    }

    private fun readStringDateToSeconds(launch: Launch): Long {
        // Input not in ISO_INSTANT form throws DateTimeParseException.
        val instant: Instant = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(launch.startWindowDate))
        // Converting to local time and back in the same system zone keeps the instant, so this
        // yields its epoch second.
        return LocalDateTime.ofInstant(
            instant,
            ZoneId.systemDefault()
        ).atZone(ZoneId.systemDefault()).toEpochSecond()
    }
}
