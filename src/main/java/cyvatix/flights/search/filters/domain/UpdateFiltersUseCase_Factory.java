/*
 * Builds UpdateFiltersUseCase for dependency injection. The constructor and create only store the
 * three providers. Each get() resolves all three and passes them to newInstance, which makes a new
 * use case every time.
 */
package cyvatix.flights.search.filters.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UpdateFiltersUseCase_Factory implements Factory<UpdateFiltersUseCase> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;
  public final Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider;
  public final Provider<InitFiltersUseCase> initFiltersProvider;

  public UpdateFiltersUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider, Provider<InitFiltersUseCase> initFiltersProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.createAndSaveFiltersProvider = createAndSaveFiltersProvider;
    this.initFiltersProvider = initFiltersProvider;
  }

  @Override
  public UpdateFiltersUseCase get() {
    // Providers are resolved here, not in the constructor, so their instances are only needed once
    // a use case is asked for.
    return newInstance(filtersRepositoryProvider.get(), createAndSaveFiltersProvider.get(), initFiltersProvider.get());
  }

  // Same as the constructor; nothing is resolved yet.
  public static UpdateFiltersUseCase_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<CreateAndSaveFiltersUseCase> createAndSaveFiltersProvider, Provider<InitFiltersUseCase> initFiltersProvider) {
    return new UpdateFiltersUseCase_Factory(filtersRepositoryProvider, createAndSaveFiltersProvider, initFiltersProvider);
  }

  // Passes the arguments straight to the constructor without checks.
  public static UpdateFiltersUseCase newInstance(FiltersRepository filtersRepository, CreateAndSaveFiltersUseCase createAndSaveFilters, InitFiltersUseCase initFilters) {
    return new UpdateFiltersUseCase(filtersRepository, createAndSaveFilters, initFilters);
  }
}
