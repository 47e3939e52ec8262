/*
 * Creates TimerFlowUseCase through its no-argument constructor; create() always returns the single
 * stateless factory kept in InstanceHolder.
 */
package com.belmelia.launchpad.domain.useCases;

import dagger.internal.Factory;

public final class TimerFlowUseCase_Factory implements Factory<TimerFlowUseCase> {
  @Override
  public TimerFlowUseCase get() {
    return newInstance();
  }

  public static TimerFlowUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerFlowUseCase newInstance() {
    // Each call builds a fresh use case; the shared factory keeps nothing between calls.
    return new TimerFlowUseCase();
  }

  private static final class InstanceHolder {
    private static final TimerFlowUseCase_Factory INSTANCE = new TimerFlowUseCase_Factory();
  }
}
