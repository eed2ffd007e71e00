/*
 * Supplies the profile module with the application and build info, both from one ApplicationApi.
 * create rejects a null API. Each accessor calls that API afresh and throws NullPointerException
 * when it returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.app.ApplicationApi;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CoreProfileDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCoreProfileDependenciesComponent implements CoreProfileDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreProfileDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static CoreProfileDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  /**
   * Build info is re-read from the API on every call rather than kept here.
   */
  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  public static final class Factory implements CoreProfileDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreProfileDependenciesComponent create(ApplicationApi applicationApi) {
      // A null ApplicationApi fails at once, so no component ever holds a null reference.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreProfileDependenciesComponent(applicationApi);
    }
  }
}
