/*
 * Supplies the utils module with the Application and its Resources, both taken from ApplicationApi
 * on every call. create rejects a null API, and either accessor throws NullPointerException if the
 * API answers null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

/**
 * Component that re-exposes the application and its resources from ApplicationApi; it holds only
 * that one reference.
 */
public final class DaggerCoreUtilsDependenciesComponent implements CoreUtilsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreUtilsDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;

  }

  /**
   * Returns a new, stateless Factory on each call.
   */
  public static CoreUtilsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public Resources resources() {
    // Resources are asked of ApplicationApi directly rather than derived from the Application
    // returned above.
    return Preconditions.checkNotNullFromComponent(applicationApi.resources());
  }

  public static final class Factory implements CoreUtilsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreUtilsDependenciesComponent create(ApplicationApi applicationApi) {
      // Fails before construction on null input.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreUtilsDependenciesComponent(applicationApi);
    }
  }
}
