/*
 * Dagger Factory for AddFilterPresetUseCase: it holds a Provider of the repository and builds the
 * use case from it.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddFilterPresetUseCase_Factory implements Factory<AddFilterPresetUseCase> {
  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public AddFilterPresetUseCase_Factory(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
  }

  @Override
  public AddFilterPresetUseCase get() {
    // Each call asks the provider again and builds a new use case, so sharing depends on how the
    // provider is scoped.
    return newInstance(filterPresetsRepositoryProvider.get());
  }

  public static AddFilterPresetUseCase_Factory create(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    return new AddFilterPresetUseCase_Factory(filterPresetsRepositoryProvider);
  }

  // Builds the use case straight from a repository, without a provider.
  public static AddFilterPresetUseCase newInstance(FilterPresetsRepository filterPresetsRepository) {
    return new AddFilterPresetUseCase(filterPresetsRepository);
  }
}
