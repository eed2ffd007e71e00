/*
 * Builds GetCurrentRegionUseCase from a repository provider that is read only when get runs, so
 * each get creates a new use case.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.screen.region.domain.repository.RegionRepository;

public final class GetCurrentRegionUseCase_Factory implements Factory<GetCurrentRegionUseCase> {
  private final Provider<RegionRepository> regionRepositoryProvider;

  /**
   * Only keeps the provider; nothing is resolved yet.
   */
  public GetCurrentRegionUseCase_Factory(Provider<RegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetCurrentRegionUseCase get() {
    return newInstance(regionRepositoryProvider.get());
  }

  /**
   * A new factory on each call.
   */
  public static GetCurrentRegionUseCase_Factory create(Provider<RegionRepository> regionRepositoryProvider) {
    return new GetCurrentRegionUseCase_Factory(regionRepositoryProvider);
  }

  /**
   * Constructor call for a repository already in hand.
   */
  public static GetCurrentRegionUseCase newInstance(RegionRepository regionRepository) {
    return new GetCurrentRegionUseCase(regionRepository);
  }
}
