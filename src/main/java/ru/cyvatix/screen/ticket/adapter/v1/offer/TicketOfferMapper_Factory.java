/*
 * Supplies TicketOfferMapper instances built from a TicketBaggageMapper and a GateInfoMapper. The
 * factory holds one Provider for each. On every get call it asks them in that order and passes
 * both results to newInstance, which calls the mapper's constructor. create builds a factory from
 * the two providers.
 */
package ru.cyvatix.screen.ticket.adapter.v1.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper;

public final class TicketOfferMapper_Factory implements Factory<TicketOfferMapper> {
  public final Provider<TicketBaggageMapper> baggageMapperProvider;

  public final Provider<GateInfoMapper> gateInfoMapperProvider;

  public TicketOfferMapper_Factory(Provider<TicketBaggageMapper> baggageMapperProvider,
      Provider<GateInfoMapper> gateInfoMapperProvider) {
    this.baggageMapperProvider = baggageMapperProvider;
    this.gateInfoMapperProvider = gateInfoMapperProvider;
  }

  @Override
  public TicketOfferMapper get() {
    // Arguments are positional, baggage mapper first and gate info mapper second, matching
    // newInstance and the constructor. A new TicketOfferMapper is built on each call.
    return newInstance(baggageMapperProvider.get(), gateInfoMapperProvider.get());
  }

  public static TicketOfferMapper_Factory create(
      Provider<TicketBaggageMapper> baggageMapperProvider,
      Provider<GateInfoMapper> gateInfoMapperProvider) {
    return new TicketOfferMapper_Factory(baggageMapperProvider, gateInfoMapperProvider);
  }

  public static TicketOfferMapper newInstance(TicketBaggageMapper baggageMapper,
      GateInfoMapper gateInfoMapper) {
    return new TicketOfferMapper(baggageMapper, gateInfoMapper);
  }
}
