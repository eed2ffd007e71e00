/*
 * Assembles TicketSegmentStepMapper from four collaborators: a technical stops repository, the
 * flight and transfer step mappers, and the layover hint interactor. Each one comes from its own
 * Provider, which is queried anew on every get() call. Every one of these four types has its own
 * factory in this package tree, so this factory sits at the point where those branches meet. The
 * mapper it returns is in turn the step mapper type that TicketItineraryMapper_Factory requests.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository.TechnicalStopsRepository;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintInteractor;

public final class TicketSegmentStepMapper_Factory implements Factory<TicketSegmentStepMapper> {
  public final Provider<TechnicalStopsRepository> technicalStopsRepositoryProvider;

  public final Provider<TicketFlightSegmentStepMapper> ticketFlightSegmentStepMapperProvider;

  public final Provider<TicketTransferSegmentStepMapper> ticketTransferSegmentStepMapperProvider;

  public final Provider<LayoverHintInteractor> layoverHintInteractorProvider;

  /**
   * The four providers follow the constructor parameter order of TicketSegmentStepMapper. Because
   * all four types differ, a swapped argument does not type-check.
   */
  public TicketSegmentStepMapper_Factory(Provider<TechnicalStopsRepository> technicalStopsRepositoryProvider,
      Provider<TicketFlightSegmentStepMapper> ticketFlightSegmentStepMapperProvider,
      Provider<TicketTransferSegmentStepMapper> ticketTransferSegmentStepMapperProvider,
      Provider<LayoverHintInteractor> layoverHintInteractorProvider) {
    this.technicalStopsRepositoryProvider = technicalStopsRepositoryProvider;
    this.ticketFlightSegmentStepMapperProvider = ticketFlightSegmentStepMapperProvider;
    this.ticketTransferSegmentStepMapperProvider = ticketTransferSegmentStepMapperProvider;
    this.layoverHintInteractorProvider = layoverHintInteractorProvider;
  }

  @Override
  public TicketSegmentStepMapper get() {
    // Providers are queried left to right, so the repository is obtained first and the layover
    // hint interactor last. An exception from any provider aborts construction, and no mapper is
    // returned.
    return newInstance(technicalStopsRepositoryProvider.get(), ticketFlightSegmentStepMapperProvider.get(), ticketTransferSegmentStepMapperProvider.get(), layoverHintInteractorProvider.get());
  }

  public static TicketSegmentStepMapper_Factory create(
      Provider<TechnicalStopsRepository> technicalStopsRepositoryProvider,
      Provider<TicketFlightSegmentStepMapper> ticketFlightSegmentStepMapperProvider,
      Provider<TicketTransferSegmentStepMapper> ticketTransferSegmentStepMapperProvider,
      Provider<LayoverHintInteractor> layoverHintInteractorProvider) {
    return new TicketSegmentStepMapper_Factory(technicalStopsRepositoryProvider, ticketFlightSegmentStepMapperProvider, ticketTransferSegmentStepMapperProvider, layoverHintInteractorProvider);
  }

  public static TicketSegmentStepMapper newInstance(TechnicalStopsRepository technicalStopsRepository,
      TicketFlightSegmentStepMapper ticketFlightSegmentStepMapper,
      TicketTransferSegmentStepMapper ticketTransferSegmentStepMapper,
      LayoverHintInteractor layoverHintInteractor) {
    return new TicketSegmentStepMapper(technicalStopsRepository, ticketFlightSegmentStepMapper, ticketTransferSegmentStepMapper, layoverHintInteractor);
  }
}
