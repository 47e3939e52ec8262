package com.belmelia.launchpad.domain.model

// Negative remaining values (launch already past) are clamped to zero.
internal fun TimerState.computeTimeBoard() : TimeBoard {
    // Truncating division and % keep every part of a negative difference at or below zero, so a
    // past launch gives all zeros.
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
