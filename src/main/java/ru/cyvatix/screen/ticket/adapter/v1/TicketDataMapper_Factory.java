/*
 * Supplies TicketDataMapper instances by taking an itinerary mapper, an offer mapper and an
 * airports extractor from their providers and handing them to the mapper's constructor. get() and
 * the static newInstance share one construction path. A change to the constructor's parameters
 * must therefore be made both in newInstance and in the get() call that feeds it.
 */
package ru.cyvatix.screen.ticket.adapter.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItineraryMapper;
import ru.cyvatix.screen.ticket.adapter.v1.offer.TicketOfferMapper;
import ru.cyvatix.screen.ticket.adapter.v1.places.AirportsExtractor;

public final class TicketDataMapper_Factory implements Factory<TicketDataMapper> {
  public final Provider<TicketItineraryMapper> ticketItineraryMapperProvider;

  public final Provider<TicketOfferMapper> ticketOfferMapperProvider;

  public final Provider<AirportsExtractor> airportsExtractorProvider;

  public TicketDataMapper_Factory(Provider<TicketItineraryMapper> ticketItineraryMapperProvider,
      Provider<TicketOfferMapper> ticketOfferMapperProvider,
      Provider<AirportsExtractor> airportsExtractorProvider) {
    this.ticketItineraryMapperProvider = ticketItineraryMapperProvider;
    this.ticketOfferMapperProvider = ticketOfferMapperProvider;
    this.airportsExtractorProvider = airportsExtractorProvider;
  }

  @Override
  public TicketDataMapper get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not called and no mapper is made.
    return newInstance(ticketItineraryMapperProvider.get(), ticketOfferMapperProvider.get(), airportsExtractorProvider.get());
  }

  public static TicketDataMapper_Factory create(
      Provider<TicketItineraryMapper> ticketItineraryMapperProvider,
      Provider<TicketOfferMapper> ticketOfferMapperProvider,
      Provider<AirportsExtractor> airportsExtractorProvider) {
    return new TicketDataMapper_Factory(ticketItineraryMapperProvider, ticketOfferMapperProvider, airportsExtractorProvider);
  }

  public static TicketDataMapper newInstance(TicketItineraryMapper ticketItineraryMapper,
      TicketOfferMapper ticketOfferMapper, AirportsExtractor airportsExtractor) {
    return new TicketDataMapper(ticketItineraryMapper, ticketOfferMapper, airportsExtractor);
  }
}
