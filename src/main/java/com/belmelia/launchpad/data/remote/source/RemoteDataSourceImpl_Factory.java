/*
 * Builds RemoteDataSourceImpl objects for Dagger from three providers: a LaunchDao and two launch
 * mediators. create() only stores the providers. Each get() then pulls one value from every
 * provider and passes them, in the constructor's parameter order, to newInstance. newInstance is
 * this file's one path to the constructor.
 */
package com.belmelia.launchpad.data.remote.source;

import com.belmelia.launchpad.data.local.dao.LaunchDao;
import com.belmelia.launchpad.data.mediators.PrevsLaunchMediator;
import com.belmelia.launchpad.data.mediators.UpsLaunchMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<LaunchDao> daoProvider;

  private final Provider<PrevsLaunchMediator> prevsLaunchMediatorProvider;

  private final Provider<UpsLaunchMediator> upsLaunchMediatorProvider;

  public RemoteDataSourceImpl_Factory(Provider<LaunchDao> daoProvider,
      Provider<PrevsLaunchMediator> prevsLaunchMediatorProvider,
      Provider<UpsLaunchMediator> upsLaunchMediatorProvider) {
    this.daoProvider = daoProvider;
    this.prevsLaunchMediatorProvider = prevsLaunchMediatorProvider;
    this.upsLaunchMediatorProvider = upsLaunchMediatorProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Every provider is asked again on each call, so whether the DAO and mediators are shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(daoProvider.get(), prevsLaunchMediatorProvider.get(), upsLaunchMediatorProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<LaunchDao> daoProvider,
      Provider<PrevsLaunchMediator> prevsLaunchMediatorProvider,
      Provider<UpsLaunchMediator> upsLaunchMediatorProvider) {
    return new RemoteDataSourceImpl_Factory(daoProvider, prevsLaunchMediatorProvider, upsLaunchMediatorProvider);
  }

  public static RemoteDataSourceImpl newInstance(LaunchDao dao,
      PrevsLaunchMediator prevsLaunchMediator, UpsLaunchMediator upsLaunchMediator) {
    return new RemoteDataSourceImpl(dao, prevsLaunchMediator, upsLaunchMediator);
  }
}
