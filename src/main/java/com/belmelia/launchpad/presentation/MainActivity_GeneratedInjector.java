/*
 * Declares the hook that injects dependencies into a MainActivity instance.
 */
package com.belmelia.launchpad.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
