/*
 * Dagger Factory for GetFilterPresetsUseCase, holding the Provider of the repository it needs.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetFilterPresetsUseCase_Factory implements Factory<GetFilterPresetsUseCase> {
  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public GetFilterPresetsUseCase_Factory(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
  }

  @Override
  public GetFilterPresetsUseCase get() {
    // No instance is kept: each get() pulls a repository from the provider and constructs a fresh
    // use case.
    return newInstance(filterPresetsRepositoryProvider.get());
  }

  public static GetFilterPresetsUseCase_Factory create(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    // create only wraps the provider; nothing is built until get() is called.
    return new GetFilterPresetsUseCase_Factory(filterPresetsRepositoryProvider);
  }

  // Used by get(); callable directly with a ready repository.
  public static GetFilterPresetsUseCase newInstance(FilterPresetsRepository filterPresetsRepository) {
    return new GetFilterPresetsUseCase(filterPresetsRepository);
  }
}
