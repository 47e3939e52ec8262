/*
 * Turns a launch instant in epoch seconds into the time remaining, split into days, hours, minutes
 * and seconds. computeTimeBoard then copies those parts into a TimeBoard.
 */
package com.belmelia.launchpad.domain.model

import java.util.Locale
import java.util.concurrent.TimeUnit

data class TimerState(val launchTimeSeconds: Long = 0) {
    /**
     * The clock is read once, at construction, so an instance's remaining time never changes; the
     * default launch time of 0 gives a negative difference.
     */
    private val currentTimeMillis = System.currentTimeMillis()
    private val timeDifference = launchTimeSeconds - (currentTimeMillis / 1000)

    val daysLeft = TimeUnit.SECONDS.toDays(timeDifference)
    /**
     * Example: 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second, and toString shows
     * "01:01:01" without the days.
     */
    val hoursLeft = TimeUnit.SECONDS.toHours(timeDifference) % 24
    val minutesLeft = TimeUnit.SECONDS.toMinutes(timeDifference) % 60
    val secondsLeft = TimeUnit.SECONDS.toSeconds(timeDifference) % 60

    override fun toString(): String {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hoursLeft, minutesLeft, secondsLeft)
    }
}

// Negative remaining values (launch already past) are clamped to zero.
internal fun TimerState.computeTimeBoard() : TimeBoard {
    return TimeBoard(
        days =
            if (daysLeft >= 0)
                daysLeft.toInt()
            else 0,
        hours =
            if(hoursLeft >= 0)
                hoursLeft.toInt()
            else 0,
        minutes =
            if(minutesLeft >= 0)
                minutesLeft.toInt()
            else 0,
        seconds =
            if(secondsLeft >= 0)
                secondsLeft.toInt()
            else 0,
    )
}
