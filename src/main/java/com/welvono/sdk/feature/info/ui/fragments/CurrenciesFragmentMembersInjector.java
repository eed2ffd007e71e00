/*
 * Sets the analytics and view-model factory fields of a CurrenciesFragment, either through
 * injectMembers on an instance built by create with two providers, or through the static setters
 * that InfoComponent calls with values it already holds.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;

public final class CurrenciesFragmentMembersInjector implements MembersInjector<CurrenciesFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrenciesFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CurrenciesFragment instance) {
    // One get per provider per call, in this order; a failure in the second get leaves analytics
    // set and the factory untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CurrenciesFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrenciesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(CurrenciesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the field directly, with no null check, so CurrenciesFragment.viewModelFactory must
   * stay accessible from this package.
   */
  public static void injectViewModelFactory(CurrenciesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
