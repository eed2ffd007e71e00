/*
 * Builds InitFiltersUseCase objects for Dagger from three providers: a filters repository, a
 * create-and-save filters use case and a filters history repository. create stores the providers.
 * get resolves each one and passes the results to newInstance, which calls the use case
 * constructor in that fixed order.
 */
package cyvatix.flights.search.filters.domain;

import cyvatix.flights.search.filters.data.FiltersHistoryRepository;
import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitFiltersUseCase_Factory implements Factory<InitFiltersUseCase> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider;

  public final Provider<FiltersHistoryRepository> filtersHistoryRepositoryProvider;

  public InitFiltersUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider,
      Provider<FiltersHistoryRepository> filtersHistoryRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.createAndSaveFiltersProvider = createAndSaveFiltersProvider;
    this.filtersHistoryRepositoryProvider = filtersHistoryRepositoryProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new use case, so nothing is cached
   * here. Whether the dependencies themselves are shared depends on the providers passed to
   * create.
   */
  @Override
  public InitFiltersUseCase get() {
    return newInstance(filtersRepositoryProvider.get(), createAndSaveFiltersProvider.get(), filtersHistoryRepositoryProvider.get());
  }

  public static InitFiltersUseCase_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider,
      Provider<FiltersHistoryRepository> filtersHistoryRepositoryProvider) {
    return new InitFiltersUseCase_Factory(filtersRepositoryProvider, createAndSaveFiltersProvider, filtersHistoryRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without providers; the
   * arguments go to the constructor unchanged.
   */
  public static InitFiltersUseCase newInstance(FiltersRepository filtersRepository,
      CreateAndSaveFiltersUseCase createAndSaveFilters,
      FiltersHistoryRepository filtersHistoryRepository) {
    return new InitFiltersUseCase(filtersRepository, createAndSaveFilters, filtersHistoryRepository);
  }
}
