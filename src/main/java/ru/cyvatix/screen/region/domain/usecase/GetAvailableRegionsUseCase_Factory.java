/*
 * Builds GetAvailableRegionsUseCase from two providers that are read only when get runs, giving a
 * new use case on every call.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.screen.region.domain.repository.RegionRepository;

public final class GetAvailableRegionsUseCase_Factory implements Factory<GetAvailableRegionsUseCase> {
  private final Provider<IsValidRegionUseCase> isValidRegionProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  /**
   * Only stores the providers; the validity check and the repository are obtained later, in get.
   */
  public GetAvailableRegionsUseCase_Factory(Provider<IsValidRegionUseCase> isValidRegionProvider, Provider<RegionRepository> regionRepositoryProvider) {
    this.isValidRegionProvider = isValidRegionProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetAvailableRegionsUseCase get() {
    // The argument order follows the use case's constructor: validity check first, then
    // repository.
    return newInstance(isValidRegionProvider.get(), regionRepositoryProvider.get());
  }

  public static GetAvailableRegionsUseCase_Factory create(Provider<IsValidRegionUseCase> isValidRegionProvider, Provider<RegionRepository> regionRepositoryProvider) {
    return new GetAvailableRegionsUseCase_Factory(isValidRegionProvider, regionRepositoryProvider);
  }

  /**
   * Direct constructor call for values already at hand.
   */
  public static GetAvailableRegionsUseCase newInstance(IsValidRegionUseCase isValidRegion, RegionRepository regionRepository) {
    return new GetAvailableRegionsUseCase(isValidRegion, regionRepository);
  }
}
