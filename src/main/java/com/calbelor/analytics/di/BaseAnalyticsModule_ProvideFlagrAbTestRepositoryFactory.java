/*
 * Supplies the Flagr AbTestRepository from BaseAnalyticsModule alone, with no inputs to resolve,
 * so get() only calls the static provideFlagrAbTestRepository. Each call reaches the module again.
 * checkNotNullFromProvides turns a null result into a NullPointerException instead of returning
 * it.
 */
package com.calbelor.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.cyvatix.abtests.AbTestRepository;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideFlagrAbTestRepository for a AbTestRepository.
 */
public final class BaseAnalyticsModule_ProvideFlagrAbTestRepositoryFactory implements Factory<AbTestRepository> {
  private final BaseAnalyticsModule module;

  public BaseAnalyticsModule_ProvideFlagrAbTestRepositoryFactory(BaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AbTestRepository get() {
    return provideFlagrAbTestRepository(module);
  }

  public static BaseAnalyticsModule_ProvideFlagrAbTestRepositoryFactory create(BaseAnalyticsModule module) {
    return new BaseAnalyticsModule_ProvideFlagrAbTestRepositoryFactory(module);
  }

  public static AbTestRepository provideFlagrAbTestRepository(BaseAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlagrAbTestRepository());
  }
}
