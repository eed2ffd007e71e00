/*
 * Supplies SendRegionChangeEventUseCase to Dagger. Each get call asks the stored AsAppStatistics
 * provider for an instance and hands it to newInstance, so every call builds a new use case.
 * create is the static way to wire the factory with a provider, and newInstance builds the use
 * case from an existing instance.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SendRegionChangeEventUseCase_Factory implements Factory<SendRegionChangeEventUseCase> {
  private final Provider<AsAppStatistics> asAppStatisticsProvider;

  public SendRegionChangeEventUseCase_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SendRegionChangeEventUseCase get() {
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SendRegionChangeEventUseCase_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new SendRegionChangeEventUseCase_Factory(asAppStatisticsProvider);
  }

  public static SendRegionChangeEventUseCase newInstance(AsAppStatistics asAppStatistics) {
    return new SendRegionChangeEventUseCase(asAppStatistics);
  }
}
