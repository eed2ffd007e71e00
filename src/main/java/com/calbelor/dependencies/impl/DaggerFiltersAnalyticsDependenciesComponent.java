/*
 * Supplies the filters analytics code with app analytics, device info, the filters and search
 * repositories, search analytics data and the statistics tracker, each taken from the module API
 * that owns it. A caller first gets a Factory from factory(), then passes all seven module APIs to
 * create(), which rejects any null. Only after that are the accessors used. The component stores
 * the APIs and nothing else, so every accessor call asks its API again and hands back whatever
 * that API returns.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.DeviceInfo;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what FiltersAnalyticsDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerFiltersAnalyticsDependenciesComponent implements FiltersAnalyticsDependenciesComponent {
  /**
   * The API fields are final and set once by the private constructor, so a component delegates to
   * the same API objects for its whole life.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final CoreFiltersApi coreFiltersApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Private, so instances come only from Factory.create, which has already null-checked every
   * argument; the constructor itself checks nothing.
   */
  private DaggerFiltersAnalyticsDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam, CoreFiltersApi coreFiltersApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
  }

  /**
   * Each call returns a new Factory; it holds no state, so any instance builds components the same
   * way.
   */
  public static FiltersAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Like every accessor here, checkNotNullFromComponent throws NullPointerException if the API
   * returns null, so callers never receive null from this component.
   */
  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  /**
   * Reads searchAnaliticsData() from SearchAnalyticsApi and exposes it under the interface's name
   * searchAnalyticsData.
   */
  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  public static final class Factory implements FiltersAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * A null argument fails here with NullPointerException, before any component exists, instead
     * of surfacing later at an accessor call; arguments pass to the constructor in the same order.
     */
    @Override
    public FiltersAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi, CoreFiltersApi coreFiltersApi, SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerFiltersAnalyticsDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreUtilsApi, calbelorSdkApi, coreFiltersApi, searchAnalyticsApi);
    }
  }
}
