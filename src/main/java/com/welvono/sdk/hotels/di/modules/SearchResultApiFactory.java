/*
 * Supplies SearchResultApi, which the module builds from a Retrofit that get resolves at call
 * time. The static provide method carries the null check, so both injected and direct calls are
 * covered.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.SearchResultApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SearchResultApi via HotelsModule.INSTANCE.provideSearchResultApi from a Retrofit instance.
 */
public final class SearchResultApiFactory implements dagger.internal.Factory<SearchResultApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchResultApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResultApi get() {
    return provideSearchResultApi(retrofitProvider.get());
  }

  public static SearchResultApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchResultApiFactory(retrofitProvider);
  }

  public static SearchResultApi provideSearchResultApi(Retrofit retrofit) {
    // A null result becomes a NullPointerException rather than an injected null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideSearchResultApi(retrofit));
  }
}
