/*
 * Dagger factory that builds TicketSearchInfoDataSourceV2Impl from five providers: the ticket's
 * initial params, use cases for the search start params and for reading and observing the search
 * status, and the user identification prefs. The providers are captured once at construction. Each
 * get resolves all five and passes them to newInstance, which forwards them positionally to the
 * constructor.
 */
package ru.cyvatix.screen.ticket.adapter.v2;

import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.screen.ticket.params.TicketInitialParams;

public final class TicketSearchInfoDataSourceV2Impl_Factory implements Factory<TicketSearchInfoDataSourceV2Impl> {
  public final Provider<TicketInitialParams> initialParamsProvider;

  public final Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider;

  public final Provider<GetSearchStatusUseCase> getSearchStatusProvider;

  public final Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * Only stores the providers, and none is resolved before get.
   */
  public TicketSearchInfoDataSourceV2Impl_Factory(
      Provider<TicketInitialParams> initialParamsProvider,
      Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.getSearchStartParamsProvider = getSearchStartParamsProvider;
    this.getSearchStatusProvider = getSearchStatusProvider;
    this.observeSearchStatusProvider = observeSearchStatusProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  /**
   * Pulls a fresh value from every provider on each call, so each result is a new data source,
   * while how dependencies are shared depends on each provider's scope.
   */
  @Override
  public TicketSearchInfoDataSourceV2Impl get() {
    return newInstance(initialParamsProvider.get(), getSearchStartParamsProvider.get(), getSearchStatusProvider.get(), observeSearchStatusProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static TicketSearchInfoDataSourceV2Impl_Factory create(
      Provider<TicketInitialParams> initialParamsProvider,
      Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new TicketSearchInfoDataSourceV2Impl_Factory(initialParamsProvider, getSearchStartParamsProvider, getSearchStatusProvider, observeSearchStatusProvider, userIdentificationPrefsProvider);
  }

  /**
   * Values are forwarded positionally, so this order must match the
   * TicketSearchInfoDataSourceV2Impl constructor.
   */
  public static TicketSearchInfoDataSourceV2Impl newInstance(TicketInitialParams initialParams,
      GetSearchStartParamsUseCase getSearchStartParams, GetSearchStatusUseCase getSearchStatus,
      ObserveSearchStatusUseCase observeSearchStatus,
      UserIdentificationPrefs userIdentificationPrefs) {
    return new TicketSearchInfoDataSourceV2Impl(initialParams, getSearchStartParams, getSearchStatus, observeSearchStatus, userIdentificationPrefs);
  }
}
