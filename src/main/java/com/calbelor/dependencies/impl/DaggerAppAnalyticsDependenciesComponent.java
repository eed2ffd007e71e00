/*
 * Supplies the analytics module with its dependencies by forwarding each accessor to one of four
 * upstream API objects handed in through the factory. Nothing is cached: every call asks the
 * upstream object again, so a value that changes there is seen here on the next call. The factory
 * is the only way to obtain an instance, and it rejects null inputs before construction.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

public final class DaggerAppAnalyticsDependenciesComponent implements AppAnalyticsDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * Kept private so the null checks in Factory.create always run first; each field is assigned
   * once here and is final afterward.
   */
  private DaggerAppAnalyticsDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, CoreProfileApi coreProfileApiParam,
      NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkKeysApi = networkKeysApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreProfileApi = coreProfileApiParam;

  }

  public static AppAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public String appVersion() {
    // checkNotNullFromComponent throws a NullPointerException if the upstream call returns null,
    // so callers of every accessor in this class can rely on a non-null result.
    return Preconditions.checkNotNullFromComponent(applicationApi.appVersion());
  }

  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.analyticsPreferences());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public PropertyTracker propertyTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.propertyTracker());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // This is the only value taken from coreProfileApi; of the other upstream objects,
    // applicationApi backs five accessors, baseAnalyticsApi three and networkKeysApi one.
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public DynamicLinks dynamicLinks() {
    return Preconditions.checkNotNullFromComponent(applicationApi.dynamicLinks());
  }

  /**
   * Holds no state, so one instance from factory() can create any number of components, each a new
   * object around the arguments it was given.
   */
  public static final class Factory implements AppAnalyticsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public AppAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi, CoreProfileApi coreProfileApi,
        NetworkKeysApi networkKeysApi) {
      // Each argument is checked up front, so a null fails here with a NullPointerException rather
      // than later inside an accessor; the first null in this order is the one reported.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerAppAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi,
          coreProfileApi, networkKeysApi);
    }
  }
}
