/*
 * Builds PreviousFiltersStateRepository for Dagger around a FiltersRepository from its provider.
 * restore() on the built object reads that filters repository and notifies its observers.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PreviousFiltersStateRepository_Factory implements Factory<PreviousFiltersStateRepository> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public PreviousFiltersStateRepository_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public PreviousFiltersStateRepository get() {
    // A new state repository is made per call and starts with an empty snapshot, so
    // canBeRestored() is false until set() receives saved states.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static PreviousFiltersStateRepository_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new PreviousFiltersStateRepository_Factory(filtersRepositoryProvider);
  }

  public static PreviousFiltersStateRepository newInstance(FiltersRepository filtersRepository) {
    return new PreviousFiltersStateRepository(filtersRepository);
  }
}
