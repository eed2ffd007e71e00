/*
 * Produces BadgesApi for injection through a static provide method that both get and direct
 * callers can use; the Retrofit provider is resolved once per get call.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.BadgesApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies BadgesApi via HotelsModule.INSTANCE.provideBadgesApi from a Retrofit instance.
 */
public final class BadgesApiFactory implements dagger.internal.Factory<BadgesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BadgesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BadgesApi get() {
    return provideBadgesApi(retrofitProvider.get());
  }

  public static BadgesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BadgesApiFactory(retrofitProvider);
  }

  public static BadgesApi provideBadgesApi(Retrofit retrofit) {
    // Rejects a null module result by throwing NullPointerException, so injected BadgesApi values
    // are never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideBadgesApi(retrofit));
  }
}
