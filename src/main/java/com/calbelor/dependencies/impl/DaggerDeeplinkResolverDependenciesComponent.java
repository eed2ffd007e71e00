/*
 * Gives the deeplink resolver nine dependencies drawn from six module APIs. The app router and
 * build info come from ApplicationApi, the network client and URL shortener from NetworkApi, and
 * search preferences and repository from the SDK API. The database, profile and utils APIs supply
 * one accessor each. The factory null-checks all six arguments before building the component. Each
 * accessor then queries its API afresh on every call and throws NullPointerException on a null
 * answer.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what DeeplinkResolverDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerDeeplinkResolverDependenciesComponent implements DeeplinkResolverDependenciesComponent {
  /**
   * In this component, the profile API comes first in both the constructor and the factory
   * signature, ahead of ApplicationApi.
   */
  public final CoreProfileApi coreProfileApi;

  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final NetworkApi networkApi;

  /**
   * Parameter order matches create exactly. All six types differ, so a mismatch would not compile.
   */
  private DaggerDeeplinkResolverDependenciesComponent(CoreProfileApi coreProfileApiParam, ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam, CoreDatabaseApi coreDatabaseApiParam, CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam) {
    this.coreProfileApi = coreProfileApiParam;
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.networkApi = networkApiParam;
  }

  /**
   * Returns a new, stateless Factory on each call. The private constructor leaves create as the
   * only entry point.
   */
  public static DeeplinkResolverDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * appRouter and buildInfo are the only accessors that read applicationApi.
   */
  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  /**
   * calbelorApi and urlShortener both come from networkApi.
   */
  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  /**
   * The only accessor served by the database API.
   */
  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.destinationHistoryStorage());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * searchPreferences and searchRepository share the SDK API as their source.
   */
  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public UrlShortener urlShortener() {
    return Preconditions.checkNotNullFromComponent(networkApi.urlShortener());
  }

  public static final class Factory implements DeeplinkResolverDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Null checks follow parameter order. The first null argument throws and no component is
     * built.
     */
    @Override
    public DeeplinkResolverDependenciesComponent create(CoreProfileApi coreProfileApi, ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, CoreDatabaseApi coreDatabaseApi, CalbelorSdkApi calbelorSdkApi, NetworkApi networkApi) {
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerDeeplinkResolverDependenciesComponent(coreProfileApi, applicationApi, coreUtilsApi, coreDatabaseApi, calbelorSdkApi, networkApi);
    }
  }
}
