/*
 * Builds TicketBaggageMapper around a BaggageMapper taken from its provider on each get() and
 * passed through newInstance to the constructor. Each call makes a new TicketBaggageMapper.
 * Whether the BaggageMapper inside is shared depends on the provider.
 */
package ru.cyvatix.screen.ticket.adapter.v1.baggage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketBaggageMapper_Factory implements Factory<TicketBaggageMapper> {
  public final Provider<BaggageMapper> baggageMapperProvider;

  public TicketBaggageMapper_Factory(Provider<BaggageMapper> baggageMapperProvider) {
    this.baggageMapperProvider = baggageMapperProvider;
  }

  @Override
  public TicketBaggageMapper get() {
    return newInstance(baggageMapperProvider.get());
  }

  public static TicketBaggageMapper_Factory create(
      Provider<BaggageMapper> baggageMapperProvider) {
    return new TicketBaggageMapper_Factory(baggageMapperProvider);
  }

  public static TicketBaggageMapper newInstance(BaggageMapper baggageMapper) {
    return new TicketBaggageMapper(baggageMapper);
  }
}
