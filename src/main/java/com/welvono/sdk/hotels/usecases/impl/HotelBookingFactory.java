package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.AutocompleteApi;
import u3.a_2;

/**
 * Dagger factory for TestApiUseCaseImpl, built from a single AutocompleteApi provider.
 */
public final class HotelBookingFactory implements Factory<TestApiUseCaseImpl> {
  private final a_2<AutocompleteApi> sourceProvider;

  public HotelBookingFactory(a_2<AutocompleteApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TestApiUseCaseImpl get() {
    // Reads the provider on every call; whether the same instance comes back depends on the
    // provider's scope.
    return newInstance(sourceProvider.get());
  }

  public static HotelBookingFactory create(a_2<AutocompleteApi> sourceProvider) {
    return new HotelBookingFactory(sourceProvider);
  }

  public static TestApiUseCaseImpl newInstance(AutocompleteApi source) {
    return new TestApiUseCaseImpl(source);
  }
}
