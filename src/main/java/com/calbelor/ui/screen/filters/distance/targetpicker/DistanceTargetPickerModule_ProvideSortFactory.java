/*
 * Supplies a Sort object for injection by passing a FiltersRepository from its provider to the
 * picker module's provideSort. Nothing is stored besides the module and the provider, so each
 * get() repeats both lookups, and any sharing of Sort instances depends on them.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DistanceTargetPickerModule_ProvideSortFactory implements Factory<Sort> {
  private final DistanceTargetPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public DistanceTargetPickerModule_ProvideSortFactory(DistanceTargetPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static DistanceTargetPickerModule_ProvideSortFactory create(DistanceTargetPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new DistanceTargetPickerModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  /**
   * Static so that a caller already holding the module and the repository can skip the factory; a
   * null from the module surfaces as a NullPointerException.
   */
  public static Sort provideSort(DistanceTargetPickerModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSort(filtersRepository));
  }
}
