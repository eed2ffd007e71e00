/*
 * Exposes SearchCreateApi to the injector. get resolves the Retrofit provider on each call and
 * delegates to the static provide method, which obtains the API from the module and checks it for
 * null.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.SearchCreateApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SearchCreateApi via HotelsModule.INSTANCE.provideSearchCreateApi from a Retrofit instance.
 */
public final class SearchCreateApiFactory implements dagger.internal.Factory<SearchCreateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchCreateApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchCreateApi get() {
    return provideSearchCreateApi(retrofitProvider.get());
  }

  public static SearchCreateApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchCreateApiFactory(retrofitProvider);
  }

  public static SearchCreateApi provideSearchCreateApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideSearchCreateApi(retrofit));
  }
}
