/*
 * Dagger factory with no inputs for the plain Retrofit.Builder: create() gives one shared factory,
 * and get() goes through provideDefaultRetrofitBuilder() to NetworkModule each time.
 */
package com.welvono.sdk.internal.network.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new Retrofit.Builder that passes bodies through unconverted on each get().
 */
public final class DefaultRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideDefaultRetrofitBuilder();
  }

  public static DefaultRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No builder is cached at this level; a null from NetworkModule fails with a
   * NullPointerException.
   */
  public static Retrofit.Builder provideDefaultRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultRetrofitBuilder());
  }

  private static final class InstanceHolder {
    private static final DefaultRetrofitBuilderFactory INSTANCE = new DefaultRetrofitBuilderFactory();
  }
}
