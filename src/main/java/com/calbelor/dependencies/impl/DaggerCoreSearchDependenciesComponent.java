/*
 * Supplies the search module from four APIs: build info from ApplicationApi, currency and search
 * repositories from the SDK API, profile preferences from CoreProfileApi and schedulers from
 * CoreUtilsApi. The factory checks each API for null before construction. Each accessor re-queries
 * its source per call and throws NullPointerException on a null answer. No Application accessor is
 * exposed, so ApplicationApi is read only for build info.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component that passes each accessor through to the API that owns it.
 */
public final class DaggerCoreSearchDependenciesComponent implements CoreSearchDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Backs two accessors: currencyRepository and searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Parameter order matches create, which forwards its arguments unchanged.
   */
  private DaggerCoreSearchDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Each call returns a new, stateless Factory. The private constructor leaves create as the only
   * way to build an instance.
   */
  public static CoreSearchDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CurrencyRepository currencyRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.currencyRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreSearchDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument is required. The first null in parameter order throws before any component
     * exists.
     */
    @Override
    public CoreSearchDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreSearchDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
