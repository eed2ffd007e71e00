/*
 * Gives the developer module the Application. create rejects a null ApplicationApi and wraps it,
 * and application() asks that API again on every call.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

/**
 * Component that re-exposes the application from ApplicationApi; it holds only that one
 * reference.
 */
public final class DaggerCoreDeveloperDependenciesComponent implements CoreDeveloperDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreDeveloperDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;

  }

  /**
   * Each call yields a new, stateless Factory.
   */
  public static CoreDeveloperDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // A null Application from the API throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  public static final class Factory implements CoreDeveloperDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDeveloperDependenciesComponent create(ApplicationApi applicationApi) {
      // Fails at once on null input, before any component exists.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreDeveloperDependenciesComponent(applicationApi);
    }
  }
}
