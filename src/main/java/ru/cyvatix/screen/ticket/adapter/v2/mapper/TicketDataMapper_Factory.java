/*
 * Assembles TicketDataMapper objects from three mappers: itinerary, offer and upsale. Each comes
 * from its own provider. The factory holds the providers and resolves them only when get is
 * called. The ItineraryMapper and OfferMapper dependencies are themselves built by factories in
 * this adapter package, so one get can trigger a cascade of nested constructions down to the leaf
 * mappers.
 */
package ru.cyvatix.screen.ticket.adapter.v2.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper.ItineraryMapper;
import ru.cyvatix.screen.ticket.adapter.v2.offer.OfferMapper;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.mapper.UpsaleMapper;

public final class TicketDataMapper_Factory implements Factory<TicketDataMapper> {
  public final Provider<ItineraryMapper> itineraryMapperProvider;

  public final Provider<OfferMapper> offerMapperProvider;

  public final Provider<UpsaleMapper> upsaleMapperProvider;

  public TicketDataMapper_Factory(Provider<ItineraryMapper> itineraryMapperProvider,
      Provider<OfferMapper> offerMapperProvider, Provider<UpsaleMapper> upsaleMapperProvider) {
    this.itineraryMapperProvider = itineraryMapperProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.upsaleMapperProvider = upsaleMapperProvider;
  }

  @Override
  public TicketDataMapper get() {
    // Resolves the itinerary, offer and upsale providers in that order. A failure in any nested
    // provider propagates out of this call before a TicketDataMapper is created.
    return newInstance(itineraryMapperProvider.get(), offerMapperProvider.get(), upsaleMapperProvider.get());
  }

  public static TicketDataMapper_Factory create(Provider<ItineraryMapper> itineraryMapperProvider,
      Provider<OfferMapper> offerMapperProvider, Provider<UpsaleMapper> upsaleMapperProvider) {
    return new TicketDataMapper_Factory(itineraryMapperProvider, offerMapperProvider, upsaleMapperProvider);
  }

  /**
   * Takes ready dependencies in the same positional order as create, so the two must stay aligned.
   */
  public static TicketDataMapper newInstance(ItineraryMapper itineraryMapper,
      OfferMapper offerMapper, UpsaleMapper upsaleMapper) {
    return new TicketDataMapper(itineraryMapper, offerMapper, upsaleMapper);
  }
}
