/*
 * Supplies SightseeingLayoverDetector instances, which take three dependencies: a
 * BlockingPlacesRepository, a SightseeingLayoverChecker and a TicketDataProvider. The factory
 * stores one Provider for each. On every get call it asks each provider in that order and passes
 * the three results to newInstance, which calls the detector's constructor. create builds a
 * factory from the same three providers, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class SightseeingLayoverDetector_Factory implements Factory<SightseeingLayoverDetector> {
  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  /**
   * Despite its name, this field is the Provider that supplies a TicketDataProvider, not the data
   * provider itself; its get call yields the TicketDataProvider instance.
   */
  public final Provider<TicketDataProvider> ticketDataProvider;

  public SightseeingLayoverDetector_Factory(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<TicketDataProvider> ticketDataProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.ticketDataProvider = ticketDataProvider;
  }

  @Override
  public SightseeingLayoverDetector get() {
    // The arguments are positional and match the constructor's order, so reordering parameters in
    // newInstance or the constructor must be mirrored here. The providers are called left to
    // right, and a failing provider stops the detector from being built.
    return newInstance(blockingPlacesRepositoryProvider.get(), sightseeingLayoverCheckerProvider.get(), ticketDataProvider.get());
  }

  public static SightseeingLayoverDetector_Factory create(
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<TicketDataProvider> ticketDataProvider) {
    return new SightseeingLayoverDetector_Factory(blockingPlacesRepositoryProvider, sightseeingLayoverCheckerProvider, ticketDataProvider);
  }

  public static SightseeingLayoverDetector newInstance(
      BlockingPlacesRepository blockingPlacesRepository,
      SightseeingLayoverChecker sightseeingLayoverChecker,
      TicketDataProvider ticketDataProvider) {
    return new SightseeingLayoverDetector(blockingPlacesRepository, sightseeingLayoverChecker, ticketDataProvider);
  }
}
