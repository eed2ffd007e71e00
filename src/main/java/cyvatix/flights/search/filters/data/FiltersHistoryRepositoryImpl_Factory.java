/*
 * Builds FiltersHistoryRepositoryImpl for Dagger from four providers: the filters database model,
 * FiltersRepository, PreviousFiltersStateRepository and SearchParamsRepository. Nothing is
 * resolved when the factory is made; get() asks every provider for an instance, and newInstance()
 * passes them to the constructor in that order. The built repository reads the search params to
 * find the filters saved for a direction, then hands them to PreviousFiltersStateRepository, which
 * its own factory builds around a FiltersRepository.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FiltersHistoryRepositoryImpl_Factory implements Factory<FiltersHistoryRepositoryImpl> {
  public final Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public FiltersHistoryRepositoryImpl_Factory(Provider<FiltersDatabaseModel> filtersDatabaseModelProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.filtersDatabaseModelProvider = filtersDatabaseModelProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.previousFiltersStateRepositoryProvider = previousFiltersStateRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public FiltersHistoryRepositoryImpl get() {
    // The four get() calls run left to right. If one provider throws, the later ones are never
    // asked and no repository is built.
    return newInstance(filtersDatabaseModelProvider.get(), filtersRepositoryProvider.get(), previousFiltersStateRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static FiltersHistoryRepositoryImpl_Factory create(
      Provider<FiltersDatabaseModel> filtersDatabaseModelProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new FiltersHistoryRepositoryImpl_Factory(filtersDatabaseModelProvider, filtersRepositoryProvider, previousFiltersStateRepositoryProvider, searchParamsRepositoryProvider);
  }

  // All four parameter types differ, so passing them in the wrong order would not compile.
  public static FiltersHistoryRepositoryImpl newInstance(FiltersDatabaseModel filtersDatabaseModel,
      FiltersRepository filtersRepository,
      PreviousFiltersStateRepository previousFiltersStateRepository,
      SearchParamsRepository searchParamsRepository) {
    return new FiltersHistoryRepositoryImpl(filtersDatabaseModel, filtersRepository, previousFiltersStateRepository, searchParamsRepository);
  }
}
