/*
 * Creates TechnicalStopsRepository objects backed by a BlockingPlacesRepository that is pulled
 * from a Provider on each get() call. The resulting repository type is the first dependency
 * requested by TicketSegmentStepMapper_Factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class TechnicalStopsRepository_Factory implements Factory<TechnicalStopsRepository> {
  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public TechnicalStopsRepository_Factory(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public TechnicalStopsRepository get() {
    return newInstance(blockingPlacesRepositoryProvider.get());
  }

  public static TechnicalStopsRepository_Factory create(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new TechnicalStopsRepository_Factory(blockingPlacesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a BlockingPlacesRepository build the repository without a
   * Provider. get() delegates here after resolving its provider.
   */
  public static TechnicalStopsRepository newInstance(
      BlockingPlacesRepository blockingPlacesRepository) {
    return new TechnicalStopsRepository(blockingPlacesRepository);
  }
}
