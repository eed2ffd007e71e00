/*
 * Gives the auth feature its dependencies through nine accessors. Eight forward to four upstream
 * API objects, and one returns an AuthProcessor bound directly as an instance. Instances come only
 * from the Builder, which collects the five inputs through chained setters and validates them in
 * build(). Forwarded accessors query the upstream object again on every call and throw a
 * NullPointerException if it returns null, while the bound AuthProcessor is returned as stored.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerAuthFeatureDependenciesComponent implements AuthFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Bound as a concrete instance rather than obtained from another API, this is the one dependency
   * the component stores and hands out directly.
   */
  public final AuthProcessor bindAuthProcessor;

  public final NetworkApi networkApi;

  private DaggerAuthFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, NetworkApi networkApiParam,
      CoreUtilsApi coreUtilsApiParam, AuthProcessor bindAuthProcessorParam) {
    this.applicationApi = applicationApiParam;
    this.bindAuthProcessor = bindAuthProcessorParam;
    this.networkApi = networkApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;

  }

  public static AuthFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public AuthProcessor authProcessor() {
    // Returned without a runtime null check because the builder setter refuses null and build()
    // refuses a missing value, so this field is non-null once the component exists.
    return bindAuthProcessor;
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public OkHttpClient okHttpClient() {
    // The client comes from defaultOkHttpClient on networkApi; the accessor name here differs from
    // the upstream one.
    return Preconditions.checkNotNullFromComponent(networkApi.defaultOkHttpClient());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.colorProvider());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  /**
   * Fields stay null until their setter runs, and completeness is checked only in build().
   */
  public static final class Builder implements AuthFeatureDependenciesComponent.Builder {
    public ApplicationApi applicationApi;

    public BaseAnalyticsApi baseAnalyticsApi;

    public NetworkApi networkApi;

    public CoreUtilsApi coreUtilsApi;

    public AuthProcessor bindAuthProcessor;

    private Builder() {}

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      // A null argument is rejected at once with a NullPointerException; calling a setter again
      // replaces the earlier value.
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public Builder baseAnalyticsApi(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = Preconditions.checkNotNull(baseAnalyticsApi);
      return this;
    }

    @Override
    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
      return this;
    }

    @Override
    public Builder bindAuthProcessor(AuthProcessor bindAuthProcessor) {
      this.bindAuthProcessor = Preconditions.checkNotNull(bindAuthProcessor);
      return this;
    }

    @Override
    public AuthFeatureDependenciesComponent build() {
      // A missing input raises an IllegalStateException naming its class. The checks run in this
      // order, so with both bindAuthProcessor and networkApi unset the error names AuthProcessor;
      // with only coreUtilsApi unset the first four checks pass and the fifth throws.
      Preconditions.checkBuilderRequirement(bindAuthProcessor, AuthProcessor.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsApi, BaseAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      // Each build() call creates a new component, so a reused builder hands the same upstream
      // objects to every component it builds.
      return new DaggerAuthFeatureDependenciesComponent(applicationApi, baseAnalyticsApi, networkApi, coreUtilsApi, bindAuthProcessor);
    }
  }
}
