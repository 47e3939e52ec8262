/*
 * Builds HomeViewModel instances for Dagger: each get call takes a UseCaseWrapper from the held
 * provider and passes it to the constructor.
 */
package com.belmelia.launchpad.presentation.screens.home;

import com.belmelia.launchpad.domain.useCases.UseCaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UseCaseWrapper> useCaseWrapperProvider;

  public HomeViewModel_Factory(Provider<UseCaseWrapper> useCaseWrapperProvider) {
    this.useCaseWrapperProvider = useCaseWrapperProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked again on each call, so whether the wrapper is shared depends on its
    // own binding.
    return newInstance(useCaseWrapperProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UseCaseWrapper> useCaseWrapperProvider) {
    return new HomeViewModel_Factory(useCaseWrapperProvider);
  }

  public static HomeViewModel newInstance(UseCaseWrapper useCaseWrapper) {
    return new HomeViewModel(useCaseWrapper);
  }
}
