/*
 * Supplies the Filters object for the filters screen's graph by calling
 * FiltersModule.provideFilters with a repository taken from its provider.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FiltersComponent_FiltersModule_ProvideFiltersFactory implements Factory<Filters> {
  private final FiltersComponent.FiltersModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public FiltersComponent_FiltersModule_ProvideFiltersFactory(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    // Nothing is cached: each get fetches the repository from its provider and reads the filters
    // it holds right then.
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static FiltersComponent_FiltersModule_ProvideFiltersFactory create(
      FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersComponent_FiltersModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(FiltersComponent.FiltersModule instance,
      FiltersRepository filtersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Filters never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFilters(filtersRepository));
  }
}
