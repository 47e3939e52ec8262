/*
 * Builds UseCaseWrapper from four use cases. The previous-launch and upcoming-launch use cases
 * each need a LaunchRepository. The count-down and timer use cases need nothing. create() and the
 * constructor only store the four providers, and nothing is resolved until get() runs. get() then
 * reads one instance from each provider and hands all four to newInstance.
 */
package com.belmelia.launchpad.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseWrapper_Factory implements Factory<UseCaseWrapper> {
  private final Provider<GetPreviousLaunchesUseCase> getPreviousLaunchesUseCaseProvider;

  private final Provider<GetUpcomingLaunchesUseCase> getUpcomingLaunchesUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  private final Provider<TimerFlowUseCase> timerFlowUseCaseProvider;

  public UseCaseWrapper_Factory(
      Provider<GetPreviousLaunchesUseCase> getPreviousLaunchesUseCaseProvider,
      Provider<GetUpcomingLaunchesUseCase> getUpcomingLaunchesUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<TimerFlowUseCase> timerFlowUseCaseProvider) {
    this.getPreviousLaunchesUseCaseProvider = getPreviousLaunchesUseCaseProvider;
    this.getUpcomingLaunchesUseCaseProvider = getUpcomingLaunchesUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
    this.timerFlowUseCaseProvider = timerFlowUseCaseProvider;
  }

  @Override
  public UseCaseWrapper get() {
    // Providers are asked left to right on every call, so if one throws, the ones after it are
    // never asked and no wrapper is built.
    return newInstance(getPreviousLaunchesUseCaseProvider.get(), getUpcomingLaunchesUseCaseProvider.get(), countDownUseCaseProvider.get(), timerFlowUseCaseProvider.get());
  }

  public static UseCaseWrapper_Factory create(
      Provider<GetPreviousLaunchesUseCase> getPreviousLaunchesUseCaseProvider,
      Provider<GetUpcomingLaunchesUseCase> getUpcomingLaunchesUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider,
      Provider<TimerFlowUseCase> timerFlowUseCaseProvider) {
    return new UseCaseWrapper_Factory(getPreviousLaunchesUseCaseProvider, getUpcomingLaunchesUseCaseProvider, countDownUseCaseProvider, timerFlowUseCaseProvider);
  }

  public static UseCaseWrapper newInstance(
      GetPreviousLaunchesUseCase getPreviousLaunchesUseCase,
      GetUpcomingLaunchesUseCase getUpcomingLaunchesUseCase,
      CountDownUseCase countDownUseCase, TimerFlowUseCase timerFlowUseCase) {
    // Arguments are positional: previous, upcoming, count-down, timer. Changing the UseCaseWrapper
    // constructor means updating this call, get(), create() and the stored fields together.
    return new UseCaseWrapper(getPreviousLaunchesUseCase, getUpcomingLaunchesUseCase, countDownUseCase, timerFlowUseCase);
  }
}
