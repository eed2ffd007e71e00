/*
 * Produces TicketSearchInfoDataSourceV1Impl by taking a search params repository, the user
 * identification prefs and a search data repository from their providers and passing them to its
 * constructor. get() resolves all three on every call and sends them through newInstance, so each
 * call yields a separate data source object. The factory holds only the three providers, set once
 * in the constructor and never reassigned, so one factory can serve any number of get() calls.
 */
package ru.cyvatix.screen.ticket.adapter.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class TicketSearchInfoDataSourceV1Impl_Factory implements Factory<TicketSearchInfoDataSourceV1Impl> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public TicketSearchInfoDataSourceV1Impl_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public TicketSearchInfoDataSourceV1Impl get() {
    // The providers are queried in this order on each call. Their own scoping decides whether
    // repeated calls share the same repositories.
    return newInstance(searchParamsRepositoryProvider.get(), userIdentificationPrefsProvider.get(), searchDataRepositoryProvider.get());
  }

  public static TicketSearchInfoDataSourceV1Impl_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new TicketSearchInfoDataSourceV1Impl_Factory(searchParamsRepositoryProvider, userIdentificationPrefsProvider, searchDataRepositoryProvider);
  }

  public static TicketSearchInfoDataSourceV1Impl newInstance(
      SearchParamsRepository searchParamsRepository,
      UserIdentificationPrefs userIdentificationPrefs,
      SearchDataRepository searchDataRepository) {
    return new TicketSearchInfoDataSourceV1Impl(searchParamsRepository, userIdentificationPrefs, searchDataRepository);
  }
}
