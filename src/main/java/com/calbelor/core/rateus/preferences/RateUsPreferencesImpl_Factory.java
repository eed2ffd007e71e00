/*
 * Builds RateUsPreferencesImpl for the dependency graph. get() reads the Application provider and
 * constructs a new instance every time, holding none.
 */
package com.calbelor.core.rateus.preferences;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RateUsPreferencesImpl on every get(), reading its constructor arguments from their providers.
 */
public final class RateUsPreferencesImpl_Factory implements Factory<RateUsPreferencesImpl> {
  private final Provider<Application> applicationProvider;

  public RateUsPreferencesImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RateUsPreferencesImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static RateUsPreferencesImpl_Factory create(Provider<Application> applicationProvider) {
    return new RateUsPreferencesImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application already at hand, and both paths open the same preferences
   * file with its fixed name.
   */
  public static RateUsPreferencesImpl newInstance(Application application) {
    return new RateUsPreferencesImpl(application);
  }
}
