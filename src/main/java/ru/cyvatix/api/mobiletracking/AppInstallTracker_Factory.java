/*
 * Dagger factory that keeps eight providers and builds an AppInstallTracker on demand. The
 * constructor only stores the providers. get() resolves each one on every call and passes the
 * values to newInstance, which calls the tracker's constructor. create() is the static way to
 * build the factory, and newInstance lets callers that already hold instances skip the providers.
 */
package ru.cyvatix.api.mobiletracking;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppInstallTracker_Factory implements Factory<AppInstallTracker> {
  /**
   * Each provider field feeds exactly one constructor argument of AppInstallTracker.
   */
  public final Provider<AppsFlyer> appsFlyerProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<MobileTrackingService> mobileTrackingServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * No provider is invoked here, so none of the dependencies is created until get() runs.
   */
  public AppInstallTracker_Factory(Provider<AppsFlyer> appsFlyerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<Application> applicationProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.mobileTrackingServiceProvider = mobileTrackingServiceProvider;
    this.applicationProvider = applicationProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AppInstallTracker get() {
    // Arguments follow newInstance's parameter order; since all eight types differ, a misordered
    // argument fails to compile rather than silently swapping values.
    return newInstance(appsFlyerProvider.get(), appBuildInfoProvider.get(), deviceDataProvider.get(), statsPrefsRepositoryProvider.get(), mobileTrackingServiceProvider.get(), applicationProvider.get(), rxSchedulersProvider.get(), statisticsTrackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and keeps the same parameter order that get() relies
   * on.
   */
  public static AppInstallTracker_Factory create(Provider<AppsFlyer> appsFlyerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<Application> applicationProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AppInstallTracker_Factory(appsFlyerProvider, appBuildInfoProvider, deviceDataProvider, statsPrefsRepositoryProvider, mobileTrackingServiceProvider, applicationProvider, rxSchedulersProvider, statisticsTrackerProvider);
  }

  /**
   * Static, so it can be used without a factory instance, with dependencies already resolved by
   * the caller.
   */
  public static AppInstallTracker newInstance(AppsFlyer appsFlyer, AppBuildInfo appBuildInfo,
      DeviceDataProvider deviceDataProvider, StatsPrefsRepository statsPrefsRepository,
      MobileTrackingService mobileTrackingService, Application application,
      RxSchedulers rxSchedulers, StatisticsTracker statisticsTracker) {
    return new AppInstallTracker(appsFlyer, appBuildInfo, deviceDataProvider, statsPrefsRepository, mobileTrackingService, application, rxSchedulers, statisticsTracker);
  }
}
