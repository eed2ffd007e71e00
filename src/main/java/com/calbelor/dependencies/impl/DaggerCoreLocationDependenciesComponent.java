/*
 * Gives the location module the application, build info, network client, mrButler and schedulers
 * from three module APIs. ApplicationApi answers three of those five accessors, networkApi answers
 * calbelorApi and coreUtilsApi answers rxSchedulers. The factory null-checks its arguments before
 * construction. Accessors query their API again on every call and throw NullPointerException when
 * it returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CoreLocationDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCoreLocationDependenciesComponent implements CoreLocationDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Read only by calbelorApi.
   */
  public final NetworkApi networkApi;

  private DaggerCoreLocationDependenciesComponent(ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam, NetworkApi networkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.networkApi = networkApiParam;
  }

  /**
   * Returns a new, stateless Factory per call.
   */
  public static CoreLocationDependenciesComponent.Factory factory() {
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
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  /**
   * mrButler is served by ApplicationApi, the same source as the application and build info.
   */
  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements CoreLocationDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreLocationDependenciesComponent create(ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // The first null argument in parameter order throws, and no component is created.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreLocationDependenciesComponent(applicationApi, coreUtilsApi, networkApi);
    }
  }
}
