/*
 * Builds SortTicketsUseCase objects for Dagger from a SortComparatorFactory and a
 * SortingTypeRepository, each supplied through an injected Provider. create wraps the two
 * Providers in a new factory, get resolves both and constructs the use case, and newInstance does
 * the construction alone for callers already holding the dependencies.
 */
package cyvatix.flights.search.sorttickets;

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SortTicketsUseCase_Factory implements Factory<SortTicketsUseCase> {
  public final Provider<SortComparatorFactory> comparatorFactoryProvider;

  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public SortTicketsUseCase_Factory(Provider<SortComparatorFactory> comparatorFactoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    this.comparatorFactoryProvider = comparatorFactoryProvider;
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
  }

  @Override
  public SortTicketsUseCase get() {
    // The comparator factory is resolved before the repository on every call, and a new
    // SortTicketsUseCase is returned each time.
    return newInstance(comparatorFactoryProvider.get(), sortingTypeRepositoryProvider.get());
  }

  public static SortTicketsUseCase_Factory create(
      Provider<SortComparatorFactory> comparatorFactoryProvider,
      Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    return new SortTicketsUseCase_Factory(comparatorFactoryProvider, sortingTypeRepositoryProvider);
  }

  public static SortTicketsUseCase newInstance(SortComparatorFactory comparatorFactory,
      SortingTypeRepository sortingTypeRepository) {
    return new SortTicketsUseCase(comparatorFactory, sortingTypeRepository);
  }
}
