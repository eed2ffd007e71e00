/*
 * Produces the AbTestRepository that comes from provideFirebaseAbTestRepository, fed by an
 * AbTestLocalConfig provider and a StatisticsTracker provider. On every get() the config is
 * resolved first and the tracker second, and both reach the module through the static helper. The
 * Flagr factory in this package yields the same AbTestRepository type. This one differs in the
 * module method it calls and in the two inputs it resolves. No repository is stored between calls.
 */
package com.calbelor.analytics.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideFirebaseAbTestRepository for a AbTestRepository, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvideFirebaseAbTestRepositoryFactory implements Factory<AbTestRepository> {
  private final BaseAnalyticsModule module;
  private final Provider<AbTestLocalConfig> localConfigProvider;
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public BaseAnalyticsModule_ProvideFirebaseAbTestRepositoryFactory(BaseAnalyticsModule module, Provider<AbTestLocalConfig> localConfigProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.localConfigProvider = localConfigProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AbTestRepository get() {
    return provideFirebaseAbTestRepository(module, localConfigProvider.get(), statisticsTrackerProvider.get());
  }

  public static BaseAnalyticsModule_ProvideFirebaseAbTestRepositoryFactory create(BaseAnalyticsModule module, Provider<AbTestLocalConfig> localConfigProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new BaseAnalyticsModule_ProvideFirebaseAbTestRepositoryFactory(module, localConfigProvider, statisticsTrackerProvider);
  }

  public static AbTestRepository provideFirebaseAbTestRepository(BaseAnalyticsModule instance, AbTestLocalConfig localConfig, StatisticsTracker statisticsTracker) {
    // A null repository from the module raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAbTestRepository(localConfig, statisticsTracker));
  }
}
