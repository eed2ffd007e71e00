/*
 * Provides the feedback email module with the application from ApplicationApi and a token from
 * NetworkKeysApi. The factory null-checks both before construction. Each accessor re-queries its
 * API per call and throws NullPointerException on a null answer.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what CoreFeedbackEmailDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerCoreFeedbackEmailDependenciesComponent implements CoreFeedbackEmailDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  private DaggerCoreFeedbackEmailDependenciesComponent(ApplicationApi applicationApiParam, NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  public static CoreFeedbackEmailDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  /**
   * Only the token reads networkKeysApi; a null token fails here rather than being passed on.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  public static final class Factory implements CoreFeedbackEmailDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFeedbackEmailDependenciesComponent create(ApplicationApi applicationApi, NetworkKeysApi networkKeysApi) {
      // Checks follow the parameter order. The first null argument throws before the component is
      // built.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerCoreFeedbackEmailDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
