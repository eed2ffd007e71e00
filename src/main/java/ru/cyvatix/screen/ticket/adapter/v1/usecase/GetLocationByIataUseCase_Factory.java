/*
 * Dagger factory for GetLocationByIataUseCase that fetches a TicketDataProvider from its provider
 * on each get and passes it to a new use case.
 */
package ru.cyvatix.screen.ticket.adapter.v1.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class GetLocationByIataUseCase_Factory implements Factory<GetLocationByIataUseCase> {
  public final Provider<TicketDataProvider> ticketDataProvider;

  public GetLocationByIataUseCase_Factory(Provider<TicketDataProvider> ticketDataProvider) {
    this.ticketDataProvider = ticketDataProvider;
  }

  @Override
  public GetLocationByIataUseCase get() {
    return newInstance(ticketDataProvider.get());
  }

  public static GetLocationByIataUseCase_Factory create(
      Provider<TicketDataProvider> ticketDataProvider) {
    return new GetLocationByIataUseCase_Factory(ticketDataProvider);
  }

  /**
   * Builds the use case directly from an already obtained data provider, without touching the
   * provider field.
   */
  public static GetLocationByIataUseCase newInstance(TicketDataProvider ticketDataProvider) {
    return new GetLocationByIataUseCase(ticketDataProvider);
  }
}
