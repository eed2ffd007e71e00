/*
 * Dagger Factory for HasFilterPresetsUseCase, whose only dependency is GetFilterPresetsUseCase,
 * supplied through a Provider.
 */
package cyvatix.flights.search.filters.domain.presets;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HasFilterPresetsUseCase_Factory implements Factory<HasFilterPresetsUseCase> {
  public final Provider<GetFilterPresetsUseCase> getFilterPresetsProvider;

  public HasFilterPresetsUseCase_Factory(Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    this.getFilterPresetsProvider = getFilterPresetsProvider;
  }

  @Override
  public HasFilterPresetsUseCase get() {
    // A new use case per call, each built with whatever the provider returns at that moment.
    return newInstance(getFilterPresetsProvider.get());
  }

  // Wraps the provider without calling it.
  public static HasFilterPresetsUseCase_Factory create(Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    return new HasFilterPresetsUseCase_Factory(getFilterPresetsProvider);
  }

  // Builds directly from an existing GetFilterPresetsUseCase.
  public static HasFilterPresetsUseCase newInstance(GetFilterPresetsUseCase getFilterPresets) {
    return new HasFilterPresetsUseCase(getFilterPresets);
  }
}
