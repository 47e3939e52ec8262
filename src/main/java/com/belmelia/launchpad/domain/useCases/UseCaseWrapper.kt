package com.belmelia.launchpad.domain.useCases

import javax.inject.Inject

/**
 * Hands the view models every use case through one injected object.
 */
class UseCaseWrapper @Inject constructor(
    val getPreviousLaunchesUseCase: GetPreviousLaunchesUseCase,
    val getUpcomingLaunchesUseCase: GetUpcomingLaunchesUseCase,
    val countDownUseCase: CountDownUseCase,
    val timerFlowUseCase: TimerFlowUseCase
)
