/*
 * Provides FiltersPreferencesImpl from an Application provider. create() wraps the provider, and
 * newInstance() builds the instance straight from an Application already in hand.
 */
package com.calbelor.core.filters.impl;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FiltersPreferencesImpl on every get(), reading its constructor arguments from their providers.
 */
public final class FiltersPreferencesImpl_Factory implements Factory<FiltersPreferencesImpl> {
  private final Provider<Application> applicationProvider;

  public FiltersPreferencesImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FiltersPreferencesImpl get() {
    // Resolves the Application at each call, so no instance is shared between calls.
    return newInstance(applicationProvider.get());
  }

  public static FiltersPreferencesImpl_Factory create(Provider<Application> applicationProvider) {
    return new FiltersPreferencesImpl_Factory(applicationProvider);
  }

  public static FiltersPreferencesImpl newInstance(Application application) {
    return new FiltersPreferencesImpl(application);
  }
}
