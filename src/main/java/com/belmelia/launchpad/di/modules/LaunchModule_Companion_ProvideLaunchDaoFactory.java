/*
 * Exposes the LaunchDao returned by LaunchModule.Companion.provideLaunchDao as a Dagger Factory,
 * reading the LaunchDatabase from its provider each time get() runs.
 */
package com.belmelia.launchpad.di.modules;

import com.belmelia.launchpad.data.local.dao.LaunchDao;
import com.belmelia.launchpad.data.local.database.LaunchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_Companion_ProvideLaunchDaoFactory implements Factory<LaunchDao> {
  private final Provider<LaunchDatabase> databaseProvider;

  public LaunchModule_Companion_ProvideLaunchDaoFactory(
      Provider<LaunchDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LaunchDao get() {
    return provideLaunchDao(databaseProvider.get());
  }

  public static LaunchModule_Companion_ProvideLaunchDaoFactory create(
      Provider<LaunchDatabase> databaseProvider) {
    return new LaunchModule_Companion_ProvideLaunchDaoFactory(databaseProvider);
  }

  public static LaunchDao provideLaunchDao(LaunchDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DAO fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(LaunchModule.Companion.provideLaunchDao(database));
  }
}
