/*
 * Supplies the distance target picker's dependencies from four API objects given to its factory.
 * create() null-checks each API before it is stored. Every getter asks the owning API again on
 * each call and throws NullPointerException if that API returns null. The utils API serves two
 * getters, the string provider and the schedulers; the router and the two repositories each come
 * from their own API.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import cyvatix.common.navigation.AppRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component that passes the distance target picker's dependencies straight through from the
 * application, utils, filters and SDK APIs; nothing is cached.
 */
public final class DaggerDistanceTargetPickerDependenciesComponent implements DistanceTargetPickerDependenciesComponent {
  /**
   * Set once in the private constructor, which is reached only through Factory.create, and that
   * method rejects nulls.
   */
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerDistanceTargetPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  /**
   * Returns a stateless Factory; the fragment calls create() on it with named arguments.
   */
  public static DistanceTargetPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // Same check as the other getters: a null from the API throws at this call rather than when a
    // scheduler is first used.
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements DistanceTargetPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceTargetPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
      // The checks run before construction, so no component is built with a missing API.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerDistanceTargetPickerDependenciesComponent(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
