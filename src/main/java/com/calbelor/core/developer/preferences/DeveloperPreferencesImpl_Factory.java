/*
 * Dagger factory that makes a new DeveloperPreferencesImpl on every get(), taking the application
 * from its provider at that moment. Any reuse of one instance comes from the scoping of the
 * component that holds this factory.
 */
package com.calbelor.core.developer.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperPreferencesImpl_Factory implements Factory<DeveloperPreferencesImpl> {
  private final Provider<Application> applicationProvider;

  public DeveloperPreferencesImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeveloperPreferencesImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static DeveloperPreferencesImpl_Factory create(Provider<Application> applicationProvider) {
    return new DeveloperPreferencesImpl_Factory(applicationProvider);
  }

  public static DeveloperPreferencesImpl newInstance(Application application) {
    return new DeveloperPreferencesImpl(application);
  }
}
