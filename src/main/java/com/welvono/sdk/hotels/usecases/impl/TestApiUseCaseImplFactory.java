/*
 * Builds TestApiUseCaseImpl objects from a single AutocompleteApi supplied by a provider; get()
 * resolves that provider on each call and passes the result to newInstance, so every call returns
 * a new use case.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import hotelapi.AutocompleteApi;
import javax.inject.Provider;

public final class TestApiUseCaseImplFactory implements Factory<TestApiUseCaseImpl> {
  private final Provider<AutocompleteApi> sourceProvider;

  public TestApiUseCaseImplFactory(Provider<AutocompleteApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TestApiUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static TestApiUseCaseImplFactory create(Provider<AutocompleteApi> sourceProvider) {
    return new TestApiUseCaseImplFactory(sourceProvider);
  }

  public static TestApiUseCaseImpl newInstance(AutocompleteApi source) {
    return new TestApiUseCaseImpl(source);
  }
}
