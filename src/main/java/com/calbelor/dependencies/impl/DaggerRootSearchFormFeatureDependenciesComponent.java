/*
 * Gives the root search form feature its router, build info, performance tracker, search
 * preferences and search repository by forwarding each request to the application API or the SDK
 * API. A caller gets a Factory from factory() and passes both APIs to create. create rejects a
 * null for either API before the private constructor stores them. After that, each accessor reads
 * one stored API on every call, and nothing is cached.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what RootSearchFormFeatureDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerRootSearchFormFeatureDependenciesComponent implements RootSearchFormFeatureDependenciesComponent {
  /**
   * Serves appRouter, buildInfo and performanceTracker; create null-checks it, so it is never null
   * once a component exists.
   */
  public final ApplicationApi applicationApi;

  /**
   * Serves searchPreferences and searchRepository; create null-checks it the same way.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerRootSearchFormFeatureDependenciesComponent(ApplicationApi applicationApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static RootSearchFormFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // checkNotNullFromComponent throws NullPointerException if applicationApi hands back null, so
    // a missing binding fails here rather than later inside the feature.
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return Preconditions.checkNotNullFromComponent(applicationApi.performanceTracker());
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements RootSearchFormFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public RootSearchFormFeatureDependenciesComponent create(ApplicationApi applicationApi, CalbelorSdkApi calbelorSdkApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerRootSearchFormFeatureDependenciesComponent(applicationApi, calbelorSdkApi);
    }
  }
}
