/*
 * Builds BlockingPlacesRepository instances for dependency injection: each get() asks the provider
 * for a PlacesRepository and wraps it in a new repository, so nothing is cached here. The static
 * create and newInstance give the factory, or a repository straight from a PlacesRepository,
 * without going through a provider.
 */
package ru.cyvatix.screen.common.repository;

import cyvatix.common.places.service.repository.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockingPlacesRepository_Factory implements Factory<BlockingPlacesRepository> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public BlockingPlacesRepository_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public BlockingPlacesRepository get() {
    return newInstance(placesRepositoryProvider.get());
  }

  public static BlockingPlacesRepository_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new BlockingPlacesRepository_Factory(placesRepositoryProvider);
  }

  public static BlockingPlacesRepository newInstance(PlacesRepository placesRepository) {
    return new BlockingPlacesRepository(placesRepository);
  }
}
