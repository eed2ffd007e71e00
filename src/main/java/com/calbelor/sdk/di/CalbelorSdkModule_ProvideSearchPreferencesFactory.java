/*
 * Supplies SearchPreferences by passing the application and string provider, resolved from their
 * providers on each get, to the module's provideSearchPreferences. The module instance kept here
 * decides what comes back, so a subclass passed in replaces the preferences.
 */
package com.calbelor.sdk.di;

import android.app.Application;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CalbelorSdkModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  private final CalbelorSdkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public CalbelorSdkModule_ProvideSearchPreferencesFactory(CalbelorSdkModule module, Provider<Application> applicationProvider, Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SearchPreferences get() {
    // The application is resolved before the string provider, matching the order of the module
    // method's parameters.
    return provideSearchPreferences(module, applicationProvider.get(), stringProviderProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchPreferencesFactory create(CalbelorSdkModule module, Provider<Application> applicationProvider, Provider<StringProvider> stringProviderProvider) {
    return new CalbelorSdkModule_ProvideSearchPreferencesFactory(module, applicationProvider, stringProviderProvider);
  }

  public static SearchPreferences provideSearchPreferences(CalbelorSdkModule instance, Application application, StringProvider stringProvider) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // search repository, which stores params in these preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPreferences(application, stringProvider));
  }
}
