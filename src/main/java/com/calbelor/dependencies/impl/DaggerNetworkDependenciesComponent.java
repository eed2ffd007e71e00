/*
 * Supplies the network module with the application, build info, developer preferences, Rx
 * schedulers, the API token and host, and three adapters for analytics ids, the auth JWT and
 * network errors. A caller gets a Builder from builder(), sets every module API and calls build(),
 * which fails on any that is missing. The constructor builds the three adapters once, reading
 * firebaseTracker() and profilePreferences() at that moment, so those two APIs must already return
 * usable objects when build() runs. Later calls to the adapter accessors return the same
 * instances, while the other accessors ask their API each time.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component that re-exposes what the network module needs from the module APIs it is built with;
 * the analytics ids, login token and error handler adapters are made once here.
 */
public final class DaggerNetworkDependenciesComponent implements NetworkDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreUtilsApi coreUtilsApi;

  public final NetworkKeysApi networkKeysApi;

  /**
   * These three fields are objects made by the constructor, not held APIs, so they live as long as
   * the component and are shared by all its callers.
   */
  public final AnalyticsIdsProvider analyticsIdsProvider;

  public final AuthJwtProvider authJwtProvider;

  public final NetworkErrorHandler errorHandler;

  /**
   * baseAnalyticsApi and coreProfileApi are read only here, to build the adapters, and are not
   * kept afterwards; a null from firebaseTracker() or profilePreferences() is passed on to the
   * adapter unchecked.
   */
  private DaggerNetworkDependenciesComponent(ApplicationApi applicationApiParam,
      AppAnalyticsApi appAnalyticsApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreDeveloperApi coreDeveloperApiParam, CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam, NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.networkKeysApi = networkKeysApiParam;
    this.analyticsIdsProvider = new FirebaseAnalyticsIdsProvider(baseAnalyticsApiParam.firebaseTracker());
    this.authJwtProvider = new ProfileAuthJwtProvider(coreProfileApiParam.profilePreferences());
    this.errorHandler = new LoggingNetworkErrorHandler();
  }

  public static NetworkDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Returned without a null check: the field was assigned from a constructor call, which never
   * yields null.
   */
  @Override
  public NetworkErrorHandler errorHandler() {
    return errorHandler;
  }

  @Override
  public AnalyticsIdsProvider analyticsIdsProvider() {
    return analyticsIdsProvider;
  }

  @Override
  public AuthJwtProvider authJwtProvider() {
    return authJwtProvider;
  }

  /**
   * token() and host() both come from NetworkKeysApi; a null from either throws
   * NullPointerException from checkNotNullFromComponent.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  @Override
  public String host() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.host());
  }

  /**
   * Setters null-check at once and overwrite any earlier value, so the last call for an API wins.
   */
  public static final class Builder implements NetworkDependenciesComponent.Builder {
    private ApplicationApi applicationApi;

    private AppAnalyticsApi appAnalyticsApi;

    private BaseAnalyticsApi baseAnalyticsApi;

    private CoreDeveloperApi coreDeveloperApi;

    private CoreProfileApi coreProfileApi;

    private CoreUtilsApi coreUtilsApi;

    private NetworkKeysApi networkKeysApi;

    private Builder() {
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public Builder appAnalyticsApi(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = Preconditions.checkNotNull(appAnalyticsApi);
      return this;
    }

    @Override
    public Builder baseAnalyticsApi(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = Preconditions.checkNotNull(baseAnalyticsApi);
      return this;
    }

    @Override
    public Builder coreDeveloperApi(CoreDeveloperApi coreDeveloperApi) {
      this.coreDeveloperApi = Preconditions.checkNotNull(coreDeveloperApi);
      return this;
    }

    @Override
    public Builder coreProfileApi(CoreProfileApi coreProfileApi) {
      this.coreProfileApi = Preconditions.checkNotNull(coreProfileApi);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
      return this;
    }

    @Override
    public Builder networkKeysApi(NetworkKeysApi networkKeysApi) {
      this.networkKeysApi = Preconditions.checkNotNull(networkKeysApi);
      return this;
    }

    /**
     * Every API is required; the first unset one, in the order below, throws IllegalStateException
     * naming its type before any adapter is built.
     */
    @Override
    public NetworkDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(appAnalyticsApi, AppAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsApi, BaseAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(coreDeveloperApi, CoreDeveloperApi.class);
      Preconditions.checkBuilderRequirement(coreProfileApi, CoreProfileApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      Preconditions.checkBuilderRequirement(networkKeysApi, NetworkKeysApi.class);
      return new DaggerNetworkDependenciesComponent(applicationApi, appAnalyticsApi, baseAnalyticsApi, coreDeveloperApi, coreProfileApi, coreUtilsApi, networkKeysApi);
    }
  }
}
