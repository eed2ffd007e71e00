/*
 * Dagger factory that builds TicketDataSourceV2Impl from six providers: the ticket's initial
 * params, use cases for reading and observing the filtered search result, copying a ticket and
 * fetching upsale tickets, plus a ticket data mapper. The providers are captured once at
 * construction. Each get resolves all six and hands them to newInstance, which calls the
 * constructor with the same argument order. The factory holds no other state.
 */
package ru.cyvatix.screen.ticket.adapter.v2;

import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v2.mapper.TicketDataMapper;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.GetUpsaleTicketsUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.usecase.CopyTicketUseCase;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;

public final class TicketDataSourceV2Impl_Factory implements Factory<TicketDataSourceV2Impl> {
  public final Provider<TicketInitialParams> initialParamsProvider;

  public final Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider;

  public final Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider;

  public final Provider<CopyTicketUseCase> copyTicketProvider;

  public final Provider<GetUpsaleTicketsUseCase> getUpsaleTicketsProvider;

  public final Provider<TicketDataMapper> ticketDataMapperProvider;

  /**
   * Stores the providers without resolving them, so nothing is fetched until get is called.
   */
  public TicketDataSourceV2Impl_Factory(
      Provider<TicketInitialParams> initialParamsProvider,
      Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider,
      Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider,
      Provider<CopyTicketUseCase> copyTicketProvider,
      Provider<GetUpsaleTicketsUseCase> getUpsaleTicketsProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.getFilteredSearchResultProvider = getFilteredSearchResultProvider;
    this.observeFilteredSearchResultProvider = observeFilteredSearchResultProvider;
    this.copyTicketProvider = copyTicketProvider;
    this.getUpsaleTicketsProvider = getUpsaleTicketsProvider;
    this.ticketDataMapperProvider = ticketDataMapperProvider;
  }

  /**
   * Resolves every provider on each call, so each get yields a new data source, while whether
   * dependencies are shared depends on each provider's scope.
   */
  @Override
  public TicketDataSourceV2Impl get() {
    return newInstance(initialParamsProvider.get(), getFilteredSearchResultProvider.get(), observeFilteredSearchResultProvider.get(), copyTicketProvider.get(), getUpsaleTicketsProvider.get(), ticketDataMapperProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static TicketDataSourceV2Impl_Factory create(
      Provider<TicketInitialParams> initialParamsProvider,
      Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider,
      Provider<ObserveFilteredSearchResultUseCase> observeFilteredSearchResultProvider,
      Provider<CopyTicketUseCase> copyTicketProvider,
      Provider<GetUpsaleTicketsUseCase> getUpsaleTicketsProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider) {
    return new TicketDataSourceV2Impl_Factory(initialParamsProvider, getFilteredSearchResultProvider, observeFilteredSearchResultProvider, copyTicketProvider, getUpsaleTicketsProvider, ticketDataMapperProvider);
  }

  /**
   * The argument order must match the TicketDataSourceV2Impl constructor, because values are
   * passed positionally.
   */
  public static TicketDataSourceV2Impl newInstance(TicketInitialParams initialParams,
      GetFilteredSearchResultUseCase getFilteredSearchResult,
      ObserveFilteredSearchResultUseCase observeFilteredSearchResult, CopyTicketUseCase copyTicket,
      GetUpsaleTicketsUseCase getUpsaleTickets, TicketDataMapper ticketDataMapper) {
    return new TicketDataSourceV2Impl(initialParams, getFilteredSearchResult, observeFilteredSearchResult, copyTicket, getUpsaleTickets, ticketDataMapper);
  }
}
