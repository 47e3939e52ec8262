/*
 * Supplies LaunchRepositoryImpl by taking a RemoteDataSource from its provider on each get() and
 * passing it to the constructor through newInstance.
 */
package com.belmelia.launchpad.data.repository;

import com.belmelia.launchpad.domain.pagingSource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchRepositoryImpl_Factory implements Factory<LaunchRepositoryImpl> {
  /**
   * Typed as the RemoteDataSource interface, so whatever binding the graph holds for that
   * interface is injected, not a fixed implementation.
   */
  private final Provider<RemoteDataSource> dataSourceProvider;

  public LaunchRepositoryImpl_Factory(Provider<RemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LaunchRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LaunchRepositoryImpl_Factory create(
      Provider<RemoteDataSource> dataSourceProvider) {
    return new LaunchRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LaunchRepositoryImpl newInstance(RemoteDataSource dataSource) {
    return new LaunchRepositoryImpl(dataSource);
  }
}
