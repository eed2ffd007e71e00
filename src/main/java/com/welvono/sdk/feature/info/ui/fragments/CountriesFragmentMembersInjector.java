/*
 * Sets the analytics and view-model factory fields of a CountriesFragment. A provider-backed
 * instance from create fills both in injectMembers; InfoComponent instead calls the two static
 * methods with a tracker from its dependencies and a factory built from its view-model map.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;

public final class CountriesFragmentMembersInjector implements MembersInjector<CountriesFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountriesFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    // Analytics is fetched and set before the factory; if the factory provider throws, analytics
    // is already assigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CountriesFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountriesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(CountriesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct write to a non-private field; the value is not checked for null.
   */
  public static void injectViewModelFactory(CountriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
