/*
 * Exposes AssistedBookingModule's statistics binding as a Dagger factory. get() resolves the init
 * params and statistics tracker providers on every call and passes them to the static
 * provideAssistedBookingStatistics method. That method delegates to the module's INSTANCE and
 * rejects a null result. create only wraps the two providers, and the static method can also be
 * called directly with concrete arguments.
 */
package cyvatix.flights.booking.assisted.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistedBookingModule_ProvideAssistedBookingStatisticsFactory implements Factory<AssistedBookingStatistics> {
  public final Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AssistedBookingModule_ProvideAssistedBookingStatisticsFactory(
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.assistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AssistedBookingStatistics get() {
    // No instance is cached here, so two get() calls run the module method twice and may return
    // different objects.
    return provideAssistedBookingStatistics(assistedBookingInitParamsProvider.get(), statisticsTrackerProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingStatisticsFactory create(
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingStatisticsFactory(assistedBookingInitParamsProvider, statisticsTrackerProvider);
  }

  public static AssistedBookingStatistics provideAssistedBookingStatistics(
      AssistedBookingInitParams assistedBookingInitParams, StatisticsTracker statisticsTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so a null statistics
    // object never reaches code that depends on it.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.INSTANCE.provideAssistedBookingStatistics(assistedBookingInitParams, statisticsTracker));
  }
}
