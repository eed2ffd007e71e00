/*
 * Creates TicketDataSourceV1Impl from six collaborators: a ticket data provider, the ticket data
 * mapper, a search params mapper, an upsale repository, and two use cases for offer selection
 * rules and the directs schedule. Each get() pulls one value from every provider and forwards them
 * through newInstance to the constructor, so each call produces a new data source. The same
 * argument order runs through the constructor, create, get and newInstance. All four must stay
 * aligned when a dependency is added or removed.
 */
package ru.cyvatix.screen.ticket.adapter.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.GetDirectsScheduleUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.mapper.SearchParamsMapper;
import ru.cyvatix.screen.ticket.adapter.v1.upsale.TicketUpsaleRepository;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class TicketDataSourceV1Impl_Factory implements Factory<TicketDataSourceV1Impl> {
  public final Provider<TicketDataProvider> ticketDataProvider;

  public final Provider<TicketDataMapper> ticketDataMapperProvider;

  public final Provider<SearchParamsMapper> searchParamsMapperProvider;

  public final Provider<TicketUpsaleRepository> ticketUpsaleRepositoryProvider;

  public final Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider;

  public final Provider<GetDirectsScheduleUseCase> getDirectsScheduleProvider;

  public TicketDataSourceV1Impl_Factory(Provider<TicketDataProvider> ticketDataProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider,
      Provider<SearchParamsMapper> searchParamsMapperProvider,
      Provider<TicketUpsaleRepository> ticketUpsaleRepositoryProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider,
      Provider<GetDirectsScheduleUseCase> getDirectsScheduleProvider) {
    this.ticketDataProvider = ticketDataProvider;
    this.ticketDataMapperProvider = ticketDataMapperProvider;
    this.searchParamsMapperProvider = searchParamsMapperProvider;
    this.ticketUpsaleRepositoryProvider = ticketUpsaleRepositoryProvider;
    this.getOfferSelectionRuleProvider = getOfferSelectionRuleProvider;
    this.getDirectsScheduleProvider = getDirectsScheduleProvider;
  }

  @Override
  public TicketDataSourceV1Impl get() {
    // The six provider lookups happen in one expression, left to right as Java evaluates
    // arguments. A provider that throws stops the ones after it, and the exception reaches the
    // caller of get() without a data source being built.
    return newInstance(ticketDataProvider.get(), ticketDataMapperProvider.get(), searchParamsMapperProvider.get(), ticketUpsaleRepositoryProvider.get(), getOfferSelectionRuleProvider.get(), getDirectsScheduleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It makes a fresh factory on each call,
   * unlike the shared instance that BaggageMapper_Factory.create returns.
   */
  public static TicketDataSourceV1Impl_Factory create(
      Provider<TicketDataProvider> ticketDataProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider,
      Provider<SearchParamsMapper> searchParamsMapperProvider,
      Provider<TicketUpsaleRepository> ticketUpsaleRepositoryProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider,
      Provider<GetDirectsScheduleUseCase> getDirectsScheduleProvider) {
    return new TicketDataSourceV1Impl_Factory(ticketDataProvider, ticketDataMapperProvider, searchParamsMapperProvider, ticketUpsaleRepositoryProvider, getOfferSelectionRuleProvider, getDirectsScheduleProvider);
  }

  /**
   * Builds the data source directly from ready objects, without providers. get() delegates here,
   * so this is the one place in the factory where the constructor is called.
   */
  public static TicketDataSourceV1Impl newInstance(TicketDataProvider ticketDataProvider,
      TicketDataMapper ticketDataMapper, SearchParamsMapper searchParamsMapper,
      TicketUpsaleRepository ticketUpsaleRepository,
      GetOfferSelectionRuleUseCase getOfferSelectionRule,
      GetDirectsScheduleUseCase getDirectsSchedule) {
    return new TicketDataSourceV1Impl(ticketDataProvider, ticketDataMapper, searchParamsMapper, ticketUpsaleRepository, getOfferSelectionRule, getDirectsSchedule);
  }
}
