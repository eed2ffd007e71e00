/*
 * Lets Dagger obtain AppAnalytics from AppAnalyticsModule.provideAppAnalytics on the held module.
 * The constructor only stores the module and five providers; get() reads one value from each, in
 * the module method's parameter order, and passes them through the static provideAppAnalytics,
 * which rejects a null result. create builds the factory from the same arguments as the
 * constructor.
 */
package com.calbelor.analytics.app.di;

import android.app.Application;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.ixdelia.utils.BuildInfo;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks AppAnalyticsModule.provideAppAnalytics for a AppAnalytics, reading its inputs from their providers on each get().
 */
public final class AppAnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  /**
   * provideAppAnalytics is an instance method of the module, so the factory keeps the module to
   * call it on.
   */
  private final AppAnalyticsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<AppAnalyticsData> analyticsDataProvider;
  private final Provider<PropertyTracker> propertyTrackerProvider;
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AppAnalyticsModule_ProvideAppAnalyticsFactory(AppAnalyticsModule module, Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider, Provider<AppAnalyticsData> analyticsDataProvider, Provider<PropertyTracker> propertyTrackerProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.propertyTrackerProvider = propertyTrackerProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AppAnalytics get() {
    // Each call reads every provider again and asks the module again, and the module method
    // constructs a new AppAnalytics each time, so this factory alone returns a new object per
    // get(); keeping one instance is up to whatever holds the factory.
    return provideAppAnalytics(module, applicationProvider.get(), buildInfoProvider.get(), analyticsDataProvider.get(), propertyTrackerProvider.get(), statisticsTrackerProvider.get());
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsFactory create(AppAnalyticsModule module, Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider, Provider<AppAnalyticsData> analyticsDataProvider, Provider<PropertyTracker> propertyTrackerProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAppAnalyticsFactory(module, applicationProvider, buildInfoProvider, analyticsDataProvider, propertyTrackerProvider, statisticsTrackerProvider);
  }

  public static AppAnalytics provideAppAnalytics(AppAnalyticsModule instance, Application application, BuildInfo buildInfo, AppAnalyticsData analyticsData, PropertyTracker propertyTracker, StatisticsTracker statisticsTracker) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppAnalytics(application, buildInfo, analyticsData, propertyTracker, statisticsTracker));
  }
}
