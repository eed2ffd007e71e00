/*
 * Feeds the database module the application, account API, profile preferences, schedulers and
 * search repository, each pulled from one of five module APIs. The factory null-checks all five
 * and passes them to the private constructor in the same order. Afterwards each accessor delegates
 * to its owning API on every call and turns a null result into a NullPointerException. Adding a
 * dependency means changing the create signature, a field, the constructor and an accessor
 * together.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CoreDatabaseDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCoreDatabaseDependenciesComponent implements CoreDatabaseDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final NetworkApi networkApi;

  /**
   * Every parameter has a distinct type, so passing arguments in a different order than create
   * does would not compile.
   */
  private DaggerCoreDatabaseDependenciesComponent(ApplicationApi applicationApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.networkApi = networkApiParam;
  }

  /**
   * Each call yields a new, stateless Factory. The private constructor leaves create as the only
   * entry point.
   */
  public static CoreDatabaseDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  /**
   * Account access is the only thing read from networkApi here.
   */
  @Override
  public AccountApi accountApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.accountApi());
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
   * The search repository comes from the SDK API rather than the network API.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreDatabaseDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDatabaseDependenciesComponent create(ApplicationApi applicationApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi, NetworkApi networkApi) {
      // Null arguments fail here, before construction, rather than on a later accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreDatabaseDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, calbelorSdkApi, networkApi);
    }
  }
}
