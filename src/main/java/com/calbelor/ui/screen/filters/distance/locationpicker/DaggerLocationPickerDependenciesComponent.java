/*
 * Assembles the location picker's outside dependencies from five API objects handed to its
 * factory. Callers start from factory(), whose create() null-checks each API before the private
 * constructor stores it. Each getter asks the matching API again on every call and checks that the
 * answer is non-null, so a missing binding fails at that getter rather than later. The distance
 * formatter is the one value built here, from the application's resources.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Preconditions;

/**
 * Component that passes the picker's dependencies straight through from the five core APIs;
 * nothing is cached, and the distance formatter is built anew on each call.
 */
public final class DaggerLocationPickerDependenciesComponent implements LocationPickerDependenciesComponent {
  /**
   * Set once by the private constructor and never reassigned; public, so it can be read from
   * outside the component.
   */
  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerLocationPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  /**
   * Returns a new Factory on each call; a Factory holds no state, so any instance can be used.
   */
  public static LocationPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // checkNotNullFromComponent throws NullPointerException if the API returns null, instead of
    // handing a null router to the picker.
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // A new DistanceFormatter on each call, so two calls give two distinct objects; only the
    // resources are null-checked.
    return new DistanceFormatter(Preconditions.checkNotNullFromComponent(applicationApi.resources()));
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements LocationPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public LocationPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // All five APIs are checked before construction, so create() either returns a complete
      // component or throws NullPointerException without building one.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerLocationPickerDependenciesComponent(applicationApi, coreProfileApi,
          coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
