/*
 * Provides the Sort through LocationPickerModule.provideSort, reading the FiltersRepository from
 * its provider on each get(). Nothing is cached here, so each get() calls the module method again;
 * whether that yields the same Sort depends on the module and the repository.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LocationPickerModule_ProvideSortFactory implements Factory<Sort> {
  private final LocationPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public LocationPickerModule_ProvideSortFactory(LocationPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static LocationPickerModule_ProvideSortFactory create(LocationPickerModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new LocationPickerModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  public static Sort provideSort(LocationPickerModule instance, FiltersRepository filtersRepository) {
    // A null from the module throws NullPointerException here, so the interactor's non-null sort
    // parameter never receives one.
    return Preconditions.checkNotNullFromProvides(instance.provideSort(filtersRepository));
  }
}
