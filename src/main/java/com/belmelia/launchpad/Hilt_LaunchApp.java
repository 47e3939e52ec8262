/*
 * Gives LaunchApp its application-wide dependency graph. The component manager creates the
 * singleton component from a supplier that wraps this application's context. onCreate then injects
 * the app's fields before the framework's own onCreate runs.
 */
package com.belmelia.launchpad;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class LaunchApp extends: it owns the singleton component, built on first use from the
 * application context, and injects LaunchApp before its onCreate runs.
 */
public abstract class Hilt_LaunchApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The manager is handed the supplier and calls it when the component is first requested, so
   * nothing is built before the application object exists.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLaunchApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LaunchApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when the rest of onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any later call a no-op, so the app is injected at most once.
    if (!injected) {
      injected = true;
      ((LaunchApp_GeneratedInjector) generatedComponent()).injectLaunchApp(UnsafeCasts.<LaunchApp>unsafeCast(this));
    }
  }
}
