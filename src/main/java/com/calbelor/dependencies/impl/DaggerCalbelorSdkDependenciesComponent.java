/*
 * Supplies the SDK module with its network client, application, string provider, schedulers and
 * build info, drawn from three module APIs. The factory rejects null arguments and stores the
 * three references. Each accessor asks the owning API again on every call and throws
 * NullPointerException if that API returns null. networkApi answers calbelorApi, coreUtilsApi
 * answers strings and schedulers, and applicationApi answers the application and build info.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CalbelorSdkDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCalbelorSdkDependenciesComponent implements CalbelorSdkDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final NetworkApi networkApi;

  private DaggerCalbelorSdkDependenciesComponent(ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam, NetworkApi networkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.networkApi = networkApiParam;
  }

  public static CalbelorSdkDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  /**
   * stringProvider and rxSchedulers both come from coreUtilsApi, so a single CoreUtilsApi backs
   * two accessors.
   */
  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  public static final class Factory implements CalbelorSdkDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CalbelorSdkDependenciesComponent create(ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // Checks run in parameter order. With several nulls, the first one in the signature is the
      // one that throws, and no component is created.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCalbelorSdkDependenciesComponent(applicationApi, coreUtilsApi, networkApi);
    }
  }
}
