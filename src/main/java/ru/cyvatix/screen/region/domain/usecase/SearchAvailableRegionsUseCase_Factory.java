/*
 * Builds SearchAvailableRegionsUseCase instances for Dagger. Each get call asks the stored
 * provider for a GetAvailableRegionsUseCase and passes it to newInstance, so every call creates a
 * new use case. create wraps a provider into a factory, and newInstance builds the use case from
 * an instance the caller already holds.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAvailableRegionsUseCase_Factory implements Factory<SearchAvailableRegionsUseCase> {
  private final Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider;

  public SearchAvailableRegionsUseCase_Factory(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider) {
    this.getAvailableRegionsProvider = getAvailableRegionsProvider;
  }

  @Override
  public SearchAvailableRegionsUseCase get() {
    return newInstance(getAvailableRegionsProvider.get());
  }

  public static SearchAvailableRegionsUseCase_Factory create(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider) {
    return new SearchAvailableRegionsUseCase_Factory(getAvailableRegionsProvider);
  }

  public static SearchAvailableRegionsUseCase newInstance(GetAvailableRegionsUseCase getAvailableRegions) {
    return new SearchAvailableRegionsUseCase(getAvailableRegions);
  }
}
