package com.belmelia.launchpad;

/**
 * Injects the members of {@link com.belmelia.launchpad.LaunchApp}.
 */
public interface LaunchApp_GeneratedInjector {
  /**
   * SingletonC implements this, so the root component performs this injection.
   */
  void injectLaunchApp(LaunchApp launchApp);
}
