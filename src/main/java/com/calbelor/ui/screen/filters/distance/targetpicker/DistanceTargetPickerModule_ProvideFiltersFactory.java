/*
 * Supplies a Filters object for injection by handing a FiltersRepository, taken from its provider,
 * to the picker module's provideFilters. The factory keeps nothing between calls, so each get()
 * asks the repository provider and the module again; whether that yields the same Filters each
 * time is up to them.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DistanceTargetPickerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final DistanceTargetPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public DistanceTargetPickerModule_ProvideFiltersFactory(DistanceTargetPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static DistanceTargetPickerModule_ProvideFiltersFactory create(DistanceTargetPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new DistanceTargetPickerModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(DistanceTargetPickerModule instance, FiltersRepository filtersRepository) {
    // A null returned by the module is turned into a NullPointerException here, so a missing
    // Filters fails at injection instead of later in the picker.
    return Preconditions.checkNotNullFromProvides(instance.provideFilters(filtersRepository));
  }
}
