/*
 * Builds StarRatingFilterInteractor objects from a filters provider and a search-repository
 * provider. get reads both providers on every call and passes the results to newInstance, so each
 * call creates a new interactor. Any single-instance behaviour has to come from a wrapper, such as
 * the DoubleCheck used by the component.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StarRatingFilterInteractor_Factory
    implements Factory<StarRatingFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public StarRatingFilterInteractor_Factory(
      Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public StarRatingFilterInteractor get() {
    // The providers are read in the constructor's parameter order, filters first and then the
    // search repository.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static StarRatingFilterInteractor_Factory create(
      Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new StarRatingFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }

  /**
   * A caller that already holds both dependencies can use this to build an interactor without any
   * providers.
   */
  public static StarRatingFilterInteractor newInstance(
      Filters filters, SearchRepository searchRepository) {
    return new StarRatingFilterInteractor(filters, searchRepository);
  }
}
