/*
 * Lets the injector obtain an AutocompleteApi on demand. Nothing is built at construction, because
 * the Retrofit provider is only resolved inside get, which then calls the static provide method.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.AutocompleteApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AutocompleteApi via HotelsModule.INSTANCE.provideAutocompleteApi from a Retrofit
 * instance.
 */
public final class AutocompleteApiFactory implements dagger.internal.Factory<AutocompleteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AutocompleteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutocompleteApi get() {
    return provideAutocompleteApi(retrofitProvider.get());
  }

  public static AutocompleteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AutocompleteApiFactory(retrofitProvider);
  }

  public static AutocompleteApi provideAutocompleteApi(Retrofit retrofit) {
    // A null return from the module fails here with NullPointerException rather than reaching
    // callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideAutocompleteApi(retrofit));
  }
}
