/*
 * Creates ChainsFilterInteractor instances from four providers: filters, the search repository,
 * the shared FiltersInteractor and strings. get() resolves them in that order on every call and
 * passes them to newInstance, so each call yields a new interactor and nothing is cached here. The
 * chains component uses this factory unwrapped and feeds it only to its cached presenter factory.
 */
package com.calbelor.ui.screen.filters.chain;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainsFilterInteractor_Factory implements Factory<ChainsFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Supplies the broader FiltersInteractor, which the chains interactor receives as a dependency.
   * It is a different type from the ChainsFilterInteractor this factory produces.
   */
  public final Provider<FiltersInteractor> filtersInteractorProvider;

  public final Provider<StringProvider> stringsProvider;

  public ChainsFilterInteractor_Factory(Provider<Filters> filtersProvider,
                                        Provider<SearchRepository> searchRepositoryProvider,
                                        Provider<FiltersInteractor> filtersInteractorProvider,
                                        Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ChainsFilterInteractor get() {
    // The arguments are resolved left to right, so a throwing provider stops the ones after it and
    // no interactor is built.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(),
        filtersInteractorProvider.get(), stringsProvider.get());
  }

  public static ChainsFilterInteractor_Factory create(Provider<Filters> filtersProvider,
                                                      Provider<SearchRepository> searchRepositoryProvider,
                                                      Provider<FiltersInteractor> filtersInteractorProvider,
                                                      Provider<StringProvider> stringsProvider) {
    return new ChainsFilterInteractor_Factory(filtersProvider, searchRepositoryProvider,
        filtersInteractorProvider, stringsProvider);
  }

  /**
   * Arguments are positional and must follow the ChainsFilterInteractor constructor order, which
   * puts the string provider last. This order differs from the room amenities interactor, which
   * takes strings second.
   */
  public static ChainsFilterInteractor newInstance(Filters filters,
                                                   SearchRepository searchRepository,
                                                   FiltersInteractor filtersInteractor,
                                                   StringProvider stringProvider) {
    return new ChainsFilterInteractor(filters, searchRepository, filtersInteractor, stringProvider);
  }
}
