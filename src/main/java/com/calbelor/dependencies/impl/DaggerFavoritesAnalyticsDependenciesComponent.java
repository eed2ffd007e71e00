/*
 * Supplies the favourites analytics module with a statistics tracker from BaseAnalyticsApi and app
 * analytics data from AppAnalyticsApi. The factory requires all three APIs, ApplicationApi
 * included, to be non-null before construction. Each accessor then queries its API on every call
 * and throws NullPointerException when it returns null.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.app.ApplicationApi;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what FavoritesAnalyticsDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerFavoritesAnalyticsDependenciesComponent implements FavoritesAnalyticsDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final AppAnalyticsApi appAnalyticsApi;

  private DaggerFavoritesAnalyticsDependenciesComponent(ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, AppAnalyticsApi appAnalyticsApiParam) {
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
  }

  /**
   * Returns a new, stateless Factory on each call. The private constructor leaves create as the
   * only way to build an instance.
   */
  public static FavoritesAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only accessor served by BaseAnalyticsApi.
   */
  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  /**
   * Served by AppAnalyticsApi; a null answer fails here rather than reaching the caller.
   */
  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  public static final class Factory implements FavoritesAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public FavoritesAnalyticsDependenciesComponent create(ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, AppAnalyticsApi appAnalyticsApi) {
      // Arguments are checked in parameter order, so the first null one throws before any
      // component exists.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(appAnalyticsApi);
      return new DaggerFavoritesAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi, appAnalyticsApi);
    }
  }
}
