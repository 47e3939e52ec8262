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
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimerTest {

    private fun launchAt(epochSecond: Long) = generateLaunch().copy(startWindowDate = Instant.ofEpochSecond(epochSecond).toString())

    @Test
    fun boardSplitsTheTimeLeftAndStaysAtZeroOncePast() {
        val board = TimerState(System.currentTimeMillis() / 1000 + 90_061).computeTimeBoard()
        // One second may pass between the two clock reads.
        assertTrue(board == TimeBoard(1, 1, 1, 1) || board == TimeBoard(1, 1, 1, 0))
        assertEquals(TimeBoard(0, 0, 0, 0), TimerState(System.currentTimeMillis() / 1000 - 90_061).computeTimeBoard())
        assertEquals(TimeBoard(0, 0, 0, 0), TimerState().computeTimeBoard())
    }

    @Test
    fun useCasesCountDownOneStepASecondFromTheLaunchSecond() = runTest {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals(listOf(3L, 2L, 1L, 0L), TimerFlowUseCase()(launchAt(3), this).toList())
        assertEquals(3_000, currentTime)
        assertEquals(listOf(3L, 2L, 1L, 0L), CountDownUseCase()(launchAt(3)).toList().map { it.totalSecondsToLaunch })
        assertEquals(6_000, currentTime)
        assertTrue(CountDownUseCase()(launchAt(0)).toList().isEmpty())
        assertEquals(listOf(0L), TimerFlowUseCase()(launchAt(0), this).toList())
    }

    @Test(expected = DateTimeParseException::class)
    fun useCasesRejectADateThatIsNotAnIsoInstant() = runTest {
        TimerFlowUseCase()(generateLaunch().copy(startWindowDate = "14-06-30 12:30 PM"), this).toList()
    }
}
