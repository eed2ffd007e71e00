/*
 * Builds AirportMapper objects for Dagger, each given a PlacesRepository. get takes a repository
 * from the stored Provider and passes it to newInstance, which calls the mapper's constructor.
 * create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.places;

import cyvatix.common.places.service.repository.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportMapper_Factory implements Factory<AirportMapper> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public AirportMapper_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public AirportMapper get() {
    // The repository is fetched on every call, so whether mappers share one depends on the
    // provider's scope.
    return newInstance(placesRepositoryProvider.get());
  }

  public static AirportMapper_Factory create(Provider<PlacesRepository> placesRepositoryProvider) {
    return new AirportMapper_Factory(placesRepositoryProvider);
  }

  public static AirportMapper newInstance(PlacesRepository placesRepository) {
    return new AirportMapper(placesRepository);
  }
}
