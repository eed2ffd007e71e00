package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.db.model.FiltersDatabaseModel;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FiltersHistoryRepositoryImpl_Factory implements Factory<FiltersHistoryRepositoryImpl> {
  public final Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public FiltersHistoryRepositoryImpl_Factory(Provider<FiltersDatabaseModel> filtersDatabaseModelProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider) {
    this.filtersDatabaseModelProvider = filtersDatabaseModelProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.previousFiltersStateRepositoryProvider = previousFiltersStateRepositoryProvider;
  }

  @Override
  public FiltersHistoryRepositoryImpl get() {
    return newInstance(filtersDatabaseModelProvider.get(), filtersRepositoryProvider.get(), previousFiltersStateRepositoryProvider.get());
  }

  public static FiltersHistoryRepositoryImpl_Factory create(
      Provider<FiltersDatabaseModel> filtersDatabaseModelProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider) {
    return new FiltersHistoryRepositoryImpl_Factory(filtersDatabaseModelProvider, filtersRepositoryProvider, previousFiltersStateRepositoryProvider);
  }

  public static FiltersHistoryRepositoryImpl newInstance(FiltersDatabaseModel filtersDatabaseModel,
      FiltersRepository filtersRepository,
      PreviousFiltersStateRepository previousFiltersStateRepository) {
    return new FiltersHistoryRepositoryImpl(filtersDatabaseModel, filtersRepository, previousFiltersStateRepository);
  }
}
