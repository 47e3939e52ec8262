/*
 * Supplies GetPreviousLaunchesUseCase by reading a LaunchRepository from its provider on each
 * get() and passing it to the constructor through newInstance.
 */
package com.belmelia.launchpad.domain.useCases;

import com.belmelia.launchpad.domain.repository.LaunchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousLaunchesUseCase_Factory implements Factory<GetPreviousLaunchesUseCase> {
  private final Provider<LaunchRepository> repositoryProvider;

  public GetPreviousLaunchesUseCase_Factory(Provider<LaunchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreviousLaunchesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPreviousLaunchesUseCase_Factory create(
      Provider<LaunchRepository> repositoryProvider) {
    return new GetPreviousLaunchesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly, without wrapping the
   * repository in a Provider first.
   */
  public static GetPreviousLaunchesUseCase newInstance(LaunchRepository repository) {
    return new GetPreviousLaunchesUseCase(repository);
  }
}
