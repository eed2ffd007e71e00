/*
 * Dagger factory for SearchDataRepository. It holds one provider for each of the six constructor
 * dependencies: preferences, search params repository, badges interactor, performance tracker,
 * sort factory and sorting type repository. create only stores the providers, and nothing is
 * requested from them until get. Each get call asks every provider for an instance in constructor
 * order and passes them to newInstance, which calls the constructor, so each call yields a new
 * repository. Whether the dependencies are shared between repositories depends on the providers.
 */
package ru.cyvatix.repositories.searching;

import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.domain.SortFactory;

public final class SearchDataRepository_Factory implements Factory<SearchDataRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<SortFactory> sortFactoryProvider;

  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public SearchDataRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SortFactory> sortFactoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.sortFactoryProvider = sortFactoryProvider;
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
  }

  @Override
  public SearchDataRepository get() {
    // The arguments must stay in the same order as the constructor parameters. Several share no
    // type, but any reordering has to be mirrored in newInstance.
    return newInstance(appPreferencesProvider.get(), searchParamsRepositoryProvider.get(), badgesInteractorProvider.get(), performanceTrackerProvider.get(), sortFactoryProvider.get(), sortingTypeRepositoryProvider.get());
  }

  public static SearchDataRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SortFactory> sortFactoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    return new SearchDataRepository_Factory(appPreferencesProvider, searchParamsRepositoryProvider, badgesInteractorProvider, performanceTrackerProvider, sortFactoryProvider, sortingTypeRepositoryProvider);
  }

  public static SearchDataRepository newInstance(AppPreferences appPreferences,
      SearchParamsRepository searchParamsRepository, BadgesInteractor badgesInteractor,
      PerformanceTracker performanceTracker, SortFactory sortFactory,
      SortingTypeRepository sortingTypeRepository) {
    // Lets callers that already hold all six dependencies build the repository without providers.
    return new SearchDataRepository(appPreferences, searchParamsRepository, badgesInteractor, performanceTracker, sortFactory, sortingTypeRepository);
  }
}
