/*
 * Sets the analytics and view-model factory fields of an InfoFragment. create wraps two providers
 * for injectMembers; InfoComponent skips that path and passes concrete values to the static
 * methods, the factory being one whose map includes InfoViewModel.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;

public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Order matters only on failure: a throwing factory provider leaves the fragment with
    // analytics but no new factory.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<InfoFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(InfoFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * No null check; the field must be reachable from this package.
   */
  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
