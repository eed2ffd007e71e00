/*
 * Dagger Factory that builds an AgenciesFilterInteractor from four providers. create wraps them;
 * get() resolves all four and calls the constructor; newInstance calls the same constructor with
 * values already in hand. It keeps no instance, so each get() returns a new interactor unless the
 * caller wraps this factory in a scoping provider such as DoubleCheck.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgenciesFilterInteractor_Factory implements Factory<AgenciesFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersInteractor> filtersInteractorProvider;

  public final Provider<StringProvider> stringsProvider;

  public AgenciesFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AgenciesFilterInteractor get() {
    // Every provider is resolved on every call, in constructor order: Filters, SearchRepository,
    // FiltersInteractor, StringProvider. Whether those values are shared between interactors
    // depends on the providers passed to create.
    return new AgenciesFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get(), filtersInteractorProvider.get(), stringsProvider.get());
  }

  public static AgenciesFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<StringProvider> stringsProvider) {
    return new AgenciesFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, filtersInteractorProvider, stringsProvider);
  }

  /**
   * Proxies {@link AgenciesFilterInteractor#AgenciesFilterInteractor(Filters, SearchRepository, FiltersInteractor, StringProvider)}.
   */
  public static AgenciesFilterInteractor newInstance(Filters filters,
      SearchRepository searchRepository, FiltersInteractor filtersInteractor,
      StringProvider stringsProvider) {
    // For callers whose dependencies are already resolved; it skips the providers entirely.
    return new AgenciesFilterInteractor(filters, searchRepository, filtersInteractor, stringsProvider);
  }
}
