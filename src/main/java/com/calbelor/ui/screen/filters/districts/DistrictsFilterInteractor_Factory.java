/*
 * Creates DistrictsFilterInteractor instances for dependency injection from providers of filters,
 * the search repository, the filters interactor and strings. create only wraps the providers
 * without reading them. get reads each provider once, in parameter order, and constructs a new
 * interactor, so nothing is cached here. newInstance does the construction alone, for callers that
 * already hold the four values.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictsFilterInteractor_Factory implements Factory<DistrictsFilterInteractor> {

  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersInteractor> filtersInteractorProvider;

  public final Provider<StringProvider> stringsProvider;

  public DistrictsFilterInteractor_Factory(
          final Provider<Filters> filtersProvider,
          final Provider<SearchRepository> searchRepositoryProvider,
          final Provider<FiltersInteractor> filtersInteractorProvider,
          final Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DistrictsFilterInteractor get() {
    // Providers are read left to right on every call. If one throws, the exception propagates and
    // no interactor is built.
    return newInstance(
            filtersProvider.get(), searchRepositoryProvider.get(), filtersInteractorProvider.get(),
            stringsProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public static DistrictsFilterInteractor_Factory create(
          final Provider<Filters> filtersProvider,
          final Provider<SearchRepository> searchRepositoryProvider,
          final Provider<FiltersInteractor> filtersInteractorProvider,
          final Provider<StringProvider> stringsProvider) {
    return new DistrictsFilterInteractor_Factory(filtersProvider, searchRepositoryProvider,
            filtersInteractorProvider, stringsProvider);
  }

  /**
   * Bypasses providers entirely, so the caller is responsible for every argument it passes.
   */
  public static DistrictsFilterInteractor newInstance(
          final Filters filters,
          final SearchRepository searchRepository,
          final FiltersInteractor filtersInteractor,
          final StringProvider strings) {
    return new DistrictsFilterInteractor(
            filters, searchRepository, filtersInteractor, strings);
  }
}
