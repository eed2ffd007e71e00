/*
 * Dagger Factory that builds ClearFilterPresetsUseCase from a Provider of the presets repository
 * held in a field.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClearFilterPresetsUseCase_Factory implements Factory<ClearFilterPresetsUseCase> {
  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public ClearFilterPresetsUseCase_Factory(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
  }

  @Override
  public ClearFilterPresetsUseCase get() {
    // The provider is called on every get(), and every get() returns a new use case; whether they
    // share one repository is up to the provider.
    return newInstance(filterPresetsRepositoryProvider.get());
  }

  public static ClearFilterPresetsUseCase_Factory create(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    return new ClearFilterPresetsUseCase_Factory(filterPresetsRepositoryProvider);
  }

  // Skips the provider and wraps the given repository.
  public static ClearFilterPresetsUseCase newInstance(FilterPresetsRepository filterPresetsRepository) {
    return new ClearFilterPresetsUseCase(filterPresetsRepository);
  }
}
