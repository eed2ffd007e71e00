/*
 * Dagger factory for SegmentFiltersInteractorV2. It keeps the repository provider, and on each get
 * it asks that provider for a FiltersRepository and passes it to newInstance, which calls the
 * constructor. create only wraps a provider in a new factory. Each get therefore builds a fresh
 * interactor whose segmentIndex starts at 0.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SegmentFiltersInteractorV2_Factory implements Factory<SegmentFiltersInteractorV2> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public SegmentFiltersInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SegmentFiltersInteractorV2 get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static SegmentFiltersInteractorV2_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new SegmentFiltersInteractorV2_Factory(filtersRepositoryProvider);
  }

  public static SegmentFiltersInteractorV2 newInstance(FiltersRepository filtersRepository) {
    return new SegmentFiltersInteractorV2(filtersRepository);
  }
}
