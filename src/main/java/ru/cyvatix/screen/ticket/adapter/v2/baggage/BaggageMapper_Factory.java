/*
 * Builds BaggageMapper objects for Dagger: get pulls an IncludedBaggageMapper from the stored
 * provider and passes it to newInstance, and create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v2.baggage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageMapper_Factory implements Factory<BaggageMapper> {
  public final Provider<IncludedBaggageMapper> includedBaggageMapperProvider;

  public BaggageMapper_Factory(
      Provider<IncludedBaggageMapper> includedBaggageMapperProvider) {
    this.includedBaggageMapperProvider = includedBaggageMapperProvider;
  }

  @Override
  public BaggageMapper get() {
    // The provider is asked again on every call, so whether mappers share one
    // IncludedBaggageMapper depends on that provider's scope.
    return newInstance(includedBaggageMapperProvider.get());
  }

  public static BaggageMapper_Factory create(
      Provider<IncludedBaggageMapper> includedBaggageMapperProvider) {
    return new BaggageMapper_Factory(includedBaggageMapperProvider);
  }

  public static BaggageMapper newInstance(IncludedBaggageMapper includedBaggageMapper) {
    return new BaggageMapper(includedBaggageMapper);
  }
}
