/*
 * Creates EnableSightseeingFilterInteractor instances for Dagger from two providers, one per
 * constructor argument. get() pulls a filters repository and then a search results repository and
 * hands them to newInstance, so a new interactor comes out of each call.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.results.SearchResultsRepository;

public final class EnableSightseeingFilterInteractor_Factory implements Factory<EnableSightseeingFilterInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public EnableSightseeingFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
  }

  @Override
  public EnableSightseeingFilterInteractor get() {
    return newInstance(filtersRepositoryProvider.get(), searchResultsRepositoryProvider.get());
  }

  /**
   * create only stores the providers; nothing is built until get() is called.
   */
  public static EnableSightseeingFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    return new EnableSightseeingFilterInteractor_Factory(filtersRepositoryProvider, searchResultsRepositoryProvider);
  }

  /**
   * Builds the interactor straight from repositories, with no providers involved.
   */
  public static EnableSightseeingFilterInteractor newInstance(FiltersRepository filtersRepository, SearchResultsRepository searchResultsRepository) {
    return new EnableSightseeingFilterInteractor(filtersRepository, searchResultsRepository);
  }
}
