/*
 * Supplies the search analytics code with the Application, resources, statistics tracking, app
 * analytics, two kinds of preferences and the search repository, each pulled from one of four
 * module APIs. factory() returns a Factory whose create rejects a null for any of the four APIs
 * before the private constructor keeps them. Each accessor then calls its API afresh and throws
 * NullPointerException if that call yields null. Beyond the four references, the component holds
 * no state.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;
import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what SearchAnalyticsDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerSearchAnalyticsDependenciesComponent implements SearchAnalyticsDependenciesComponent {
  /**
   * Serves appAnalytics and appAnalyticsData.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Serves application, resources and appPreferences.
   */
  public final ApplicationApi applicationApi;

  /**
   * Serves both statisticsTracker and analyticsPreferences, so two accessors depend on this one
   * API.
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Serves only searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerSearchAnalyticsDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static SearchAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // Not cached: a second call asks applicationApi again, so whether the same Application comes
    // back depends on that API alone.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNullFromComponent(applicationApi.resources());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.analyticsPreferences());
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements SearchAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CalbelorSdkApi calbelorSdkApi) {
      // The checks run in parameter order, so when two arguments are null, the first one in the
      // list is the one that throws.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // Each of the four parameters has its own type, so passing them to the constructor in the
      // wrong order fails to compile instead of wiring the wrong API.
      return new DaggerSearchAnalyticsDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, calbelorSdkApi);
    }
  }
}
