/*
 * Supplies IsDirectFilterEnabledInteractor, which treats direct-only as asked for in two cases:
 * the stop-overs filter is enabled with state "0;0", or the presets map that same state under the
 * filter's class name. It takes two providers, the filters repository for the live filter and
 * GetFilterPresetsUseCase for presets not yet applied. get resolves both on each call and hands
 * them to newInstance in constructor order.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;

public final class IsDirectFilterEnabledInteractor_Factory implements Factory<IsDirectFilterEnabledInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<GetFilterPresetsUseCase> getFilterPresetsProvider;

  public IsDirectFilterEnabledInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.getFilterPresetsProvider = getFilterPresetsProvider;
  }

  @Override
  public IsDirectFilterEnabledInteractor get() {
    // Each call yields a new interactor; the interactor caches nothing, so every check reads the
    // repository and presets afresh.
    return newInstance(filtersRepositoryProvider.get(), getFilterPresetsProvider.get());
  }

  public static IsDirectFilterEnabledInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    return new IsDirectFilterEnabledInteractor_Factory(filtersRepositoryProvider, getFilterPresetsProvider);
  }

  public static IsDirectFilterEnabledInteractor newInstance(FiltersRepository filtersRepository, GetFilterPresetsUseCase getFilterPresets) {
    return new IsDirectFilterEnabledInteractor(filtersRepository, getFilterPresets);
  }
}
