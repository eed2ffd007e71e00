/*
 * Gives the network keys code the application and build info from ApplicationApi and device info
 * from CoreUtilsApi. A caller passes both APIs to factory().create(), which rejects null. After
 * that each accessor asks its API again on every call and throws NullPointerException if the API
 * returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Preconditions;

/**
 * Component that re-exposes the application and build from ApplicationApi and the device from
 * CoreUtilsApi; it holds only those two references.
 */
public final class DaggerNetworkKeysDependenciesComponent implements NetworkKeysDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  private DaggerNetworkKeysDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
  }

  /**
   * Stateless; every call returns a new, equivalent Factory.
   */
  public static NetworkKeysDependenciesComponent.Factory factory() {
    return new Factory();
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
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  public static final class Factory implements NetworkKeysDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are checked before construction, so a null API fails at creation rather than
     * at the first accessor call.
     */
    @Override
    public NetworkKeysDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      return new DaggerNetworkKeysDependenciesComponent(applicationApi, coreUtilsApi);
    }
  }
}
