/*
 * Checks the countdown logic against the wall clock. A TimerState built from a future or past
 * launch second is split by computeTimeBoard into days, hours, minutes and seconds. The two use
 * cases turn a launch's startWindowDate into a flow of seconds left and a flow of states. The
 * clock is read both here and inside the code under test, so the assertions allow a one-second
 * slip.
 */
package com.belmelia.launchpad.domain

import com.belmelia.launchpad.domain.model.TimeBoard
import com.belmelia.launchpad.domain.model.TimerState
import com.belmelia.launchpad.domain.model.computeTimeBoard
import com.belmelia.launchpad.domain.useCases.CountDownUseCase
import com.belmelia.launchpad.domain.useCases.TimerFlowUseCase
import com.belmelia.launchpad.utils.generateLaunch
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.TimeZone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimerTest {

    /**
     * Writes the given Unix second as an ISO-8601 instant, so 3 becomes 1970-01-01T00:00:03Z,
     * which is the form the use cases parse.
     */
    private fun launchAt(epochSecond: Long) = generateLaunch().copy(startWindowDate = Instant.ofEpochSecond(epochSecond).toString())

    @Test
    fun boardSplitsTheTimeLeftAndStaysAtZeroOncePast() {
        // 90_061 seconds is 86_400 (1 day) + 3_600 (1 hour) + 60 (1 minute) + 1 second, so every
        // field of the board should read 1.
        val board = TimerState(System.currentTimeMillis() / 1000 + 90_061).computeTimeBoard()
        // One second may pass between the two clock reads.
        assertTrue(board == TimeBoard(1, 1, 1, 1) || board == TimeBoard(1, 1, 1, 0))
        assertEquals(TimeBoard(0, 0, 0, 0), TimerState(System.currentTimeMillis() / 1000 - 90_061).computeTimeBoard())
        // A TimerState built with no argument also gives an all-zero board.
        assertEquals(TimeBoard(0, 0, 0, 0), TimerState().computeTimeBoard())
    }

    @Test
    fun useCasesCountTheSecondsLeftToTheLaunchInAnyZone() = runTest {
        val zone = TimeZone.getDefault()
        // Tokyo's zone is far from UTC, so the counts must not change with it because the launch
        // time is an absolute instant; the finally block restores the old zone so later tests are
        // not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val launchSecond = System.currentTimeMillis() / 1000 + 3
            // One second may pass between the clock reads, so the count may start at 2.
            val left = TimerFlowUseCase()(launchAt(launchSecond), this).toList()
            // The flow must count down by exactly one per value and end at 0, with no gap or
            // repeat.
            assertEquals((left.first() downTo 0).toList(), left)
            assertTrue(left.first() in 2..3)
            val states = CountDownUseCase()(launchAt(launchSecond)).toList()
            // With 2 or 3 seconds left, 3 or 4 states are accepted.
            assertTrue(states.size in 3..4)
            // Each state holds the launch second, from which TimerState takes the current time.
            assertTrue(states.all { it.launchTimeSeconds == launchSecond })
            // A launch at second 0 is long past: CountDownUseCase emits nothing, while
            // TimerFlowUseCase still emits a single value.
            assertTrue(CountDownUseCase()(launchAt(0)).toList().isEmpty())
            assertEquals(1, TimerFlowUseCase()(launchAt(0), this).toList().size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test(expected = DateTimeParseException::class)
    fun useCasesRejectADateThatIsNotAnIsoInstant() = runTest {
        // This text is not an ISO instant, so parsing it must throw DateTimeParseException.
        TimerFlowUseCase()(generateLaunch().copy(startWindowDate = "14-06-30 12:30 PM"), this).toList()
    }
}
