/*
 * Supplies the search form feature with its starting search parameters, plus analytics, routing,
 * network, location, profile, destination history, scheduling and SDK search state drawn from nine
 * module APIs. The Factory's create takes the parameters first, then the nine APIs. It null-checks
 * only the APIs, so initialSearchParams is stored as given and returned unchanged, null included.
 * Every other accessor forwards to one API per call and throws NullPointerException if that API
 * yields null.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what SearchFormFeatureDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerSearchFormFeatureDependenciesComponent implements SearchFormFeatureDependenciesComponent {
  /**
   * The only value the component holds itself rather than asking a module for; the reference is
   * final, so it stays fixed for the component's life.
   */
  public final SearchParams initialSearchParams;

  /**
   * Serves appAnalytics and appAnalyticsInteractor.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Serves appRouter, buildInfo and mrButler.
   */
  public final ApplicationApi applicationApi;

  /**
   * Serves only destinationHistoryStorage.
   */
  public final CoreDatabaseApi coreDatabaseApi;

  /**
   * Serves lastKnownLocationProvider and nearestLocationsProvider.
   */
  public final CoreLocationApi coreLocationApi;

  /**
   * Serves profilePrefrences.
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Serves rxSchedulers and stringProvider.
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Serves externalNavigator through searchFormFeatureNavigator, which is a different method from
   * the one the search results component calls on the same API type.
   */
  public final FeatureNavigatorApi featureNavigatorApi;

  /**
   * Serves only calbelorApi.
   */
  public final NetworkApi networkApi;

  /**
   * Serves searchPreferences and searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerSearchFormFeatureDependenciesComponent(SearchParams initialSearchParamsParam, AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, CoreDatabaseApi coreDatabaseApiParam, CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, FeatureNavigatorApi featureNavigatorApiParam, NetworkApi networkApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.initialSearchParams = initialSearchParamsParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.networkApi = networkApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static SearchFormFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchParams initialSearchParams() {
    // Returned with no checkNotNullFromComponent, unlike every other accessor here, so a null
    // passed to create reaches the caller as null.
    return initialSearchParams;
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsInteractor());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.destinationHistoryStorage());
  }

  @Override
  public SearchFormFeatureExternalNavigator externalNavigator() {
    // Only the search form's own navigator is exposed, not the whole FeatureNavigatorApi.
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.searchFormFeatureNavigator());
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.lastKnownLocationProvider());
  }

  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.nearestLocationsProvider());
  }

  @Override
  public ProfilePreferences profilePrefrences() {
    // The accessor is spelled profilePrefrences while the API method is profilePreferences;
    // renaming the accessor means renaming the interface method it overrides.
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public static final class Factory implements SearchFormFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchFormFeatureDependenciesComponent create(SearchParams initialSearchParams, AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, CoreDatabaseApi coreDatabaseApi, CoreLocationApi coreLocationApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, FeatureNavigatorApi featureNavigatorApi, NetworkApi networkApi, CalbelorSdkApi calbelorSdkApi) {
      // The nine checks cover only the module APIs; initialSearchParams is never checked, so
      // create accepts null for it.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // initialSearchParams goes first and the APIs follow in constructor order. All ten parameter
      // types differ, so a swapped pair fails to compile.
      return new DaggerSearchFormFeatureDependenciesComponent(initialSearchParams, appAnalyticsApi, applicationApi, coreDatabaseApi, coreLocationApi, coreProfileApi, coreUtilsApi, featureNavigatorApi, networkApi, calbelorSdkApi);
    }
  }
}
