/*
 * Creates CountDownUseCase through its no-argument constructor; the factory holds no state, so
 * create() returns the one lazily built instance from InstanceHolder.
 */
package com.belmelia.launchpad.domain.useCases;

import dagger.internal.Factory;

public final class CountDownUseCase_Factory implements Factory<CountDownUseCase> {
  @Override
  public CountDownUseCase get() {
    // Each get() returns a new use case; only the factory is shared.
    return newInstance();
  }

  public static CountDownUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountDownUseCase newInstance() {
    return new CountDownUseCase();
  }

  private static final class InstanceHolder {
    private static final CountDownUseCase_Factory INSTANCE = new CountDownUseCase_Factory();
  }
}
