/*
 * Supplies analytics code with the application, build info and a token taken from two module APIs.
 * The factory null-checks both APIs before it builds the component. Each accessor then calls its
 * API again on every call, so nothing is cached. A null answer throws NullPointerException instead
 * of reaching the caller.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what BaseAnalyticsDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerBaseAnalyticsDependenciesComponent implements BaseAnalyticsDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  private DaggerBaseAnalyticsDependenciesComponent(ApplicationApi applicationApiParam, NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  /**
   * Returns a new, stateless Factory on each call. Because the constructor is private, create is
   * the only way to get an instance.
   */
  public static BaseAnalyticsDependenciesComponent.Factory factory() {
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

  /**
   * The token is the one accessor served by NetworkKeysApi rather than ApplicationApi.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  public static final class Factory implements BaseAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public BaseAnalyticsDependenciesComponent create(ApplicationApi applicationApi, NetworkKeysApi networkKeysApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerBaseAnalyticsDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
