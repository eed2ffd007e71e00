/*
 * Assembles FilterAndSortSearchResultUseCase from eight collaborators. They cover observing,
 * copying and storing a filtered search result, reading search parameters, sorting tickets, and
 * reading, initialising and updating filters. The constructor only stores one provider for each.
 * get() pulls one value from each provider and passes all eight to newInstance, which calls the
 * use case constructor with the arguments in the same order. create mirrors the constructor as a
 * static call, and newInstance builds the use case directly from instances that a caller already
 * holds.
 */
package cyvatix.flights.search.engine.configuration.internal.domain;

import cyvatix.flights.search.engine.usecase.filtered.SetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.InitFiltersUseCase;
import cyvatix.flights.search.filters.domain.UpdateFiltersUseCase;
import cyvatix.flights.search.sorttickets.SortTicketsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterAndSortSearchResultUseCase_Factory implements Factory<FilterAndSortSearchResultUseCase> {
  public final Provider<ObserveSearchResultUseCase> observeSearchResultProvider;

  public final Provider<SortTicketsUseCase> sortTicketsProvider;

  public final Provider<SetFilteredSearchResultUseCase> setFilteredSearchResultProvider;

  public final Provider<GetSearchParamsUseCase> getSearchParamsProvider;

  public final Provider<CopySearchResultUseCase> copySearchResultProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<UpdateFiltersUseCase> updateFiltersProvider;

  public final Provider<InitFiltersUseCase> initFiltersProvider;

  /**
   * Each provider is stored as given, and none is called here, so building this factory creates no
   * dependency. A null provider is not caught at this point and only fails with a
   * NullPointerException once get() calls it.
   */
  public FilterAndSortSearchResultUseCase_Factory(
      Provider<ObserveSearchResultUseCase> observeSearchResultProvider,
      Provider<SortTicketsUseCase> sortTicketsProvider,
      Provider<SetFilteredSearchResultUseCase> setFilteredSearchResultProvider,
      Provider<GetSearchParamsUseCase> getSearchParamsProvider,
      Provider<CopySearchResultUseCase> copySearchResultProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<UpdateFiltersUseCase> updateFiltersProvider,
      Provider<InitFiltersUseCase> initFiltersProvider) {
    this.observeSearchResultProvider = observeSearchResultProvider;
    this.sortTicketsProvider = sortTicketsProvider;
    this.setFilteredSearchResultProvider = setFilteredSearchResultProvider;
    this.getSearchParamsProvider = getSearchParamsProvider;
    this.copySearchResultProvider = copySearchResultProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.updateFiltersProvider = updateFiltersProvider;
    this.initFiltersProvider = initFiltersProvider;
  }

  @Override
  public FilterAndSortSearchResultUseCase get() {
    // The eight providers are resolved left to right in one expression. If one provider's get()
    // throws, the providers after it are never called and no use case is built. Because every
    // parameter of newInstance has a distinct type, swapping two arguments here would fail to
    // compile rather than silently mix up dependencies.
    return newInstance(observeSearchResultProvider.get(), sortTicketsProvider.get(), setFilteredSearchResultProvider.get(), getSearchParamsProvider.get(), copySearchResultProvider.get(), filtersRepositoryProvider.get(), updateFiltersProvider.get(), initFiltersProvider.get());
  }

  public static FilterAndSortSearchResultUseCase_Factory create(
      Provider<ObserveSearchResultUseCase> observeSearchResultProvider,
      Provider<SortTicketsUseCase> sortTicketsProvider,
      Provider<SetFilteredSearchResultUseCase> setFilteredSearchResultProvider,
      Provider<GetSearchParamsUseCase> getSearchParamsProvider,
      Provider<CopySearchResultUseCase> copySearchResultProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<UpdateFiltersUseCase> updateFiltersProvider,
      Provider<InitFiltersUseCase> initFiltersProvider) {
    return new FilterAndSortSearchResultUseCase_Factory(observeSearchResultProvider, sortTicketsProvider, setFilteredSearchResultProvider, getSearchParamsProvider, copySearchResultProvider, filtersRepositoryProvider, updateFiltersProvider, initFiltersProvider);
  }

  /**
   * The parameter order here is the single place that fixes how the eight instances map onto the
   * use case constructor; get() relies on it.
   */
  public static FilterAndSortSearchResultUseCase newInstance(
      ObserveSearchResultUseCase observeSearchResultUseCase,
      SortTicketsUseCase sortTicketsUseCase,
      SetFilteredSearchResultUseCase setFilteredSearchResultUseCase,
      GetSearchParamsUseCase getSearchParamsUseCase, CopySearchResultUseCase copySearchResultUseCase,
      FiltersRepository filtersRepository, UpdateFiltersUseCase updateFiltersUseCase,
      InitFiltersUseCase initFiltersUseCase) {
    // Each call creates a new use case, and this class keeps no reference to the result.
    return new FilterAndSortSearchResultUseCase(observeSearchResultUseCase, sortTicketsUseCase, setFilteredSearchResultUseCase, getSearchParamsUseCase, copySearchResultUseCase, filtersRepository, updateFiltersUseCase, initFiltersUseCase);
  }
}
