/*
 * Gives the rate-us module the Application. create null-checks the ApplicationApi and wraps it,
 * and each application() call queries that API anew.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

/**
 * Component that re-exposes the application from ApplicationApi; it holds only that one
 * reference.
 */
public final class DaggerCoreRateUsDependenciesComponent implements CoreRateUsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreRateUsDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;

  }

  /**
   * Returns a new, stateless Factory on each call.
   */
  public static CoreRateUsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // A null result throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  public static final class Factory implements CoreRateUsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreRateUsDependenciesComponent create(ApplicationApi applicationApi) {
      // Null input fails before the component is built.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreRateUsDependenciesComponent(applicationApi);
    }
  }
}
