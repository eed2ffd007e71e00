/*
 * Dagger factory for SegmentFiltersInteractorV1. It keeps the repository provider, and on each get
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
public final class SegmentFiltersInteractorV1_Factory implements Factory<SegmentFiltersInteractorV1> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public SegmentFiltersInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SegmentFiltersInteractorV1 get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static SegmentFiltersInteractorV1_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new SegmentFiltersInteractorV1_Factory(filtersRepositoryProvider);
  }

  public static SegmentFiltersInteractorV1 newInstance(FiltersRepository filtersRepository) {
    return new SegmentFiltersInteractorV1(filtersRepository);
  }
}
