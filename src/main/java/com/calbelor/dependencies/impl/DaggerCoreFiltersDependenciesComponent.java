/*
 * Implements the filters component declared in the Kotlin interface, routing nine accessors to six
 * module APIs. ApplicationApi answers four of them: the application, feature flags and two remote
 * config repositories. Each other API answers exactly one. The factory checks all six arguments
 * for null in declaration order before the private constructor stores them. Each accessor then
 * asks its API again on every call and throws NullPointerException if the answer is null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CoreFiltersDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCoreFiltersDependenciesComponent implements CoreFiltersDependenciesComponent {
  /**
   * Backs four accessors: application, featureFlagsRepository, remoteConfigRepository and
   * flagrRemoteConfigRepository.
   */
  public final ApplicationApi applicationApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Argument order matches the Kotlin factory's parameter list, and create passes its arguments
   * through unchanged.
   */
  private DaggerCoreFiltersDependenciesComponent(ApplicationApi applicationApiParam, CoreDeveloperApi coreDeveloperApiParam, CoreFavoritesApi coreFavoritesApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new, stateless Factory per call. The private constructor makes create the only way
   * in.
   */
  public static CoreFiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.featureFlagsRepository());
  }

  /**
   * Two accessors share the type HlRemoteConfigRepository and are told apart only by method name.
   * Each forwards to the same-named ApplicationApi method, so swapping the two calls would quietly
   * swap the repositories callers receive.
   */
  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  /**
   * Reads from a different ApplicationApi method than the accessor above, despite the shared
   * return type.
   */
  @Override
  public HlRemoteConfigRepository flagrRemoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.flagrRemoteConfigRepository());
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
   * searchRepository is the only accessor served by the SDK API here.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreFiltersDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFiltersDependenciesComponent create(ApplicationApi applicationApi, CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // Any null argument throws NullPointerException here, so a built component never holds a
      // null API reference.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreFiltersDependenciesComponent(applicationApi, coreDeveloperApi, coreFavoritesApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
