/*
 * Adapts the DatabaseModule provider method to Dagger's Factory interface. get takes a context
 * from its provider and calls the static method, which calls the module object.
 */
package com.belmelia.launchpad.di.modules;

import android.content.Context;

import com.belmelia.launchpad.data.local.database.LaunchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the database from the application context; the component keeps the one instance.
 */
public final class DatabaseModule_ProvideLaunchDatabaseFactory implements Factory<LaunchDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideLaunchDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaunchDatabase get() {
    return provideLaunchDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideLaunchDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideLaunchDatabaseFactory(contextProvider);
  }

  public static LaunchDatabase provideLaunchDatabase(Context context) {
    // A null from the module method throws here instead of entering the graph. Each call builds a
    // new database, so having only one instance depends on the component's scoping.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLaunchDatabase(context));
  }
}
