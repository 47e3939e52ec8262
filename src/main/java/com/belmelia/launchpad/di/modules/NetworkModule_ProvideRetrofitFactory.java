/*
 * Supplies the Retrofit instance built by NetworkModule.provideRetrofit, feeding it the
 * Converter.Factory read from the provider passed to create().
 */
package com.belmelia.launchpad.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Converter.Factory> converterProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Converter.Factory> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The module method runs again on every get(); any reuse of one Retrofit has to come from the
    // module or from how the graph wraps this factory.
    return provideRetrofit(converterProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<Converter.Factory> converterProvider) {
    return new NetworkModule_ProvideRetrofitFactory(converterProvider);
  }

  public static Retrofit provideRetrofit(Converter.Factory converter) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(converter));
  }
}
