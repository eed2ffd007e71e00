/*
 * Dagger Factory for SaveFilterPresetsUseCase, built from a Provider of the presets repository.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SaveFilterPresetsUseCase_Factory implements Factory<SaveFilterPresetsUseCase> {
  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public SaveFilterPresetsUseCase_Factory(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
  }

  @Override
  public SaveFilterPresetsUseCase get() {
    // Every get() reads the provider and returns a new use case; no instance is cached here.
    return newInstance(filterPresetsRepositoryProvider.get());
  }

  public static SaveFilterPresetsUseCase_Factory create(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    // Only stores the provider; the repository is first requested in get().
    return new SaveFilterPresetsUseCase_Factory(filterPresetsRepositoryProvider);
  }

  // Builds the use case from a repository at hand, without a provider.
  public static SaveFilterPresetsUseCase newInstance(FilterPresetsRepository filterPresetsRepository) {
    return new SaveFilterPresetsUseCase(filterPresetsRepository);
  }
}
