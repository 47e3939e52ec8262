/*
 * Exposes NetworkModule's converter factory to Dagger; with no inputs it holds no providers, and
 * create() returns one shared factory.
 */
package com.belmelia.launchpad.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideMoshiConverterFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideMoshiConverter();
  }

  public static NetworkModule_ProvideMoshiConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideMoshiConverter() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshiConverter());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM's
   * class-loading rules make that creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMoshiConverterFactory INSTANCE = new NetworkModule_ProvideMoshiConverterFactory();
  }
}
