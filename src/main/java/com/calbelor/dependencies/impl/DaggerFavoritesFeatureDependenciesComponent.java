/*
 * Assembles the favourites feature's dependencies: router, build info, device info, an external
 * navigator, the favourites repository, profile preferences, schedulers, search repository and
 * strings. The factory null-checks all of its arguments in parameter order and then builds the
 * component. Eight accessors forward to a stored API and throw NullPointerException on a null
 * result. externalNavigator instead calls a static provider on the interface's NavigatorModule,
 * passing screenNavigatorApi.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component for the favourites feature over eight upstream APIs. Every member is fetched from its
 * API on each call; the external navigator is built anew on each call from the screen navigators.
 */
public final class DaggerFavoritesFeatureDependenciesComponent implements FavoritesFeatureDependenciesComponent {
  /**
   * Backs appRouter and buildInfo.
   */
  public final ApplicationApi applicationApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * Backs three accessors: deviceInfo, rxSchedulers and stringProvider.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Read only by externalNavigator, which hands it to the navigator provider rather than querying
   * it directly.
   */
  public final ScreenNavigatorApi screenNavigatorApi;

  /**
   * Parameter order matches create, which forwards its arguments unchanged.
   */
  private DaggerFavoritesFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, CoreFavoritesApi coreFavoritesApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      FavoritesAnalyticsApi favoritesAnalyticsApiParam, CalbelorSdkApi calbelorSdkApiParam,
      ScreenNavigatorApi screenNavigatorApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.screenNavigatorApi = screenNavigatorApiParam;
  }

  /**
   * Each call returns a new, stateless Factory. Because the constructor is private, create is the
   * only way to build an instance.
   */
  public static FavoritesFeatureDependenciesComponent.Factory factory() {
    return new Factory();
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
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FavoritesFeatureExternalNavigator externalNavigator() {
    // Unlike the other accessors, no null check is applied to this result here; it is whatever
    // provideExternalNavigator returns.
    return FavoritesFeatureDependenciesComponent.NavigatorModule.provideExternalNavigator(screenNavigatorApi);
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // The only accessor served by CoreFavoritesApi.
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // Profile preferences are fetched from CoreProfileApi on every call.
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    // searchRepository is the single accessor read from the SDK API.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public static final class Factory implements FavoritesFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public FavoritesFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, CoreFavoritesApi coreFavoritesApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FavoritesAnalyticsApi favoritesAnalyticsApi, CalbelorSdkApi calbelorSdkApi,
        ScreenNavigatorApi screenNavigatorApi) {
      // Every argument must be non-null. Checks run in parameter order, so the first null one
      // throws before construction.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(favoritesAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFavoritesFeatureDependenciesComponent(appAnalyticsApi, applicationApi, coreFavoritesApi, coreProfileApi, coreUtilsApi, favoritesAnalyticsApi, calbelorSdkApi, screenNavigatorApi);
    }
  }
}
