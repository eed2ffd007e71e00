/*
 * Supplies the Sort for the filters screen's graph by calling FiltersModule.provideSort with a
 * repository taken from its provider.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FiltersComponent_FiltersModule_ProvideSortFactory implements Factory<Sort> {
  /**
   * Kept only to call its provideSort method; the module class holds no state of its own.
   */
  private final FiltersComponent.FiltersModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public FiltersComponent_FiltersModule_ProvideSortFactory(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    // Each get fetches the repository anew and reads its current sort, so no value is held between
    // calls.
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static FiltersComponent_FiltersModule_ProvideSortFactory create(
      FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersComponent_FiltersModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  public static Sort provideSort(FiltersComponent.FiltersModule instance,
      FiltersRepository filtersRepository) {
    // A null from provideSort makes checkNotNullFromProvides throw NullPointerException instead of
    // handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSort(filtersRepository));
  }
}
