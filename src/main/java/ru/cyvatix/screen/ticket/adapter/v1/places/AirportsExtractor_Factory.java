/*
 * Supplies AirportsExtractor instances, each built around an AirportMapper. get asks the stored
 * Provider for a mapper and hands it to newInstance, which calls the extractor's constructor.
 * create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.places;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportsExtractor_Factory implements Factory<AirportsExtractor> {
  public final Provider<AirportMapper> airportMapperProvider;

  public AirportsExtractor_Factory(Provider<AirportMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  @Override
  public AirportsExtractor get() {
    // Each call builds a new extractor, and the provider decides whether the mapper is shared.
    return newInstance(airportMapperProvider.get());
  }

  public static AirportsExtractor_Factory create(Provider<AirportMapper> airportMapperProvider) {
    return new AirportsExtractor_Factory(airportMapperProvider);
  }

  public static AirportsExtractor newInstance(AirportMapper airportMapper) {
    return new AirportsExtractor(airportMapper);
  }
}
