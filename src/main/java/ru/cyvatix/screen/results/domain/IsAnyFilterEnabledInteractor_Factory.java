/*
 * Supplies IsAnyFilterEnabledInteractor, which answers from the enabled flag of the filter set
 * held by the filters repository. create wraps the repository provider, and get resolves it anew
 * on every call before passing it to newInstance. Each interactor built this way reads whatever
 * repository the provider returned at that moment.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.filters.data.FiltersRepository;

public final class IsAnyFilterEnabledInteractor_Factory implements Factory<IsAnyFilterEnabledInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public IsAnyFilterEnabledInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public IsAnyFilterEnabledInteractor get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static IsAnyFilterEnabledInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new IsAnyFilterEnabledInteractor_Factory(filtersRepositoryProvider);
  }

  public static IsAnyFilterEnabledInteractor newInstance(FiltersRepository filtersRepository) {
    return new IsAnyFilterEnabledInteractor(filtersRepository);
  }
}
