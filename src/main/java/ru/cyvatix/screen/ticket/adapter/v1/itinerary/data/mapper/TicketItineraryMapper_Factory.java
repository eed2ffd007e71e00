/*
 * Creates TicketItineraryMapper objects from two collaborators, a segment mapper and a segment
 * step mapper, each obtained from its own Provider when get() runs. These are the same types that
 * TicketItinerarySegmentMapper_Factory and TicketSegmentStepMapper_Factory in this package
 * construct.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketItineraryMapper_Factory implements Factory<TicketItineraryMapper> {
  public final Provider<TicketItinerarySegmentMapper> ticketItinerarySegmentMapperProvider;

  public final Provider<TicketSegmentStepMapper> ticketSegmentStepMapperProvider;

  public TicketItineraryMapper_Factory(
      Provider<TicketItinerarySegmentMapper> ticketItinerarySegmentMapperProvider,
      Provider<TicketSegmentStepMapper> ticketSegmentStepMapperProvider) {
    this.ticketItinerarySegmentMapperProvider = ticketItinerarySegmentMapperProvider;
    this.ticketSegmentStepMapperProvider = ticketSegmentStepMapperProvider;
  }

  @Override
  public TicketItineraryMapper get() {
    return newInstance(ticketItinerarySegmentMapperProvider.get(), ticketSegmentStepMapperProvider.get());
  }

  public static TicketItineraryMapper_Factory create(
      Provider<TicketItinerarySegmentMapper> ticketItinerarySegmentMapperProvider,
      Provider<TicketSegmentStepMapper> ticketSegmentStepMapperProvider) {
    return new TicketItineraryMapper_Factory(ticketItinerarySegmentMapperProvider, ticketSegmentStepMapperProvider);
  }

  /**
   * Builds the mapper directly from ready instances and skips the providers. get() routes through
   * here after resolving both providers, so the constructor call lives in one place.
   */
  public static TicketItineraryMapper newInstance(TicketItinerarySegmentMapper ticketItinerarySegmentMapper,
      TicketSegmentStepMapper ticketSegmentStepMapper) {
    return new TicketItineraryMapper(ticketItinerarySegmentMapper, ticketSegmentStepMapper);
  }
}
