/*
 * Supplies GetUpcomingLaunchesUseCase the same way the previous-launches factory works: one
 * LaunchRepository per get(), passed through newInstance to the constructor.
 */
package com.belmelia.launchpad.domain.useCases;

import com.belmelia.launchpad.domain.repository.LaunchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpcomingLaunchesUseCase_Factory implements Factory<GetUpcomingLaunchesUseCase> {
  /**
   * Holding a Provider rather than the repository delays the lookup until get() runs, instead of
   * resolving it when the factory is created.
   */
  private final Provider<LaunchRepository> repositoryProvider;

  public GetUpcomingLaunchesUseCase_Factory(Provider<LaunchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUpcomingLaunchesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUpcomingLaunchesUseCase_Factory create(
      Provider<LaunchRepository> repositoryProvider) {
    return new GetUpcomingLaunchesUseCase_Factory(repositoryProvider);
  }

  public static GetUpcomingLaunchesUseCase newInstance(LaunchRepository repository) {
    return new GetUpcomingLaunchesUseCase(repository);
  }
}
