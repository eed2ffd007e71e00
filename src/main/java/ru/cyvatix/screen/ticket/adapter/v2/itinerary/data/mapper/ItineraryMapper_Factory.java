/*
 * Assembles ItineraryMapper objects from two collaborators: a TicketItinerarySegmentMapper from
 * the v1 adapter package and a v2 SegmentStepMapper. The two providers are stored at construction,
 * and get resolves both on each call before handing them to the ItineraryMapper constructor.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItinerarySegmentMapper;

public final class ItineraryMapper_Factory implements Factory<ItineraryMapper> {
  public final Provider<TicketItinerarySegmentMapper> itinerarySegmentMapperProvider;

  /**
   * A SegmentStepMapper_Factory can fill this slot, because a Dagger Factory is also a Provider.
   */
  public final Provider<SegmentStepMapper> segmentStepMapperProvider;

  public ItineraryMapper_Factory(
      Provider<TicketItinerarySegmentMapper> itinerarySegmentMapperProvider,
      Provider<SegmentStepMapper> segmentStepMapperProvider) {
    this.itinerarySegmentMapperProvider = itinerarySegmentMapperProvider;
    this.segmentStepMapperProvider = segmentStepMapperProvider;
  }

  @Override
  public ItineraryMapper get() {
    // The providers are queried in argument order, itinerary segment mapper first, and their
    // results go straight to the constructor with no checks, so a null from either provider is
    // passed on unchanged.
    return newInstance(itinerarySegmentMapperProvider.get(), segmentStepMapperProvider.get());
  }

  public static ItineraryMapper_Factory create(
      Provider<TicketItinerarySegmentMapper> itinerarySegmentMapperProvider,
      Provider<SegmentStepMapper> segmentStepMapperProvider) {
    return new ItineraryMapper_Factory(itinerarySegmentMapperProvider, segmentStepMapperProvider);
  }

  public static ItineraryMapper newInstance(
      TicketItinerarySegmentMapper itinerarySegmentMapper, SegmentStepMapper segmentStepMapper) {
    return new ItineraryMapper(itinerarySegmentMapper, segmentStepMapper);
  }
}
