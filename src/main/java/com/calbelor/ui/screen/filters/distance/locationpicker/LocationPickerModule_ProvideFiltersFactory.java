/*
 * Provides Filters by delegating to LocationPickerModule.provideFilters with a FiltersRepository
 * taken from its provider. get() fetches the repository and runs the module method again on each
 * call, and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LocationPickerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final LocationPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public LocationPickerModule_ProvideFiltersFactory(LocationPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static LocationPickerModule_ProvideFiltersFactory create(LocationPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new LocationPickerModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(LocationPickerModule instance, FiltersRepository filtersRepository) {
    // Called by get() and usable on its own; a null from the module method throws here instead of
    // reaching the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFilters(filtersRepository));
  }
}
