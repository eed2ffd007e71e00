/*
 * Sets the analytics and view-model factory fields of a GuestsFragment from two providers fixed at
 * construction. injectMembers hands off to injectFields, which asks each provider in turn and
 * passes the value to a static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;

public final class GuestsFragmentMembersInjector implements dagger.MembersInjector<GuestsFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order is analytics, then factory, and create keeps that same order.
   */
  public GuestsFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<GuestsFragment> create(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuestsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestsFragment instance) {
    injectFields(instance);
  }

  public static void injectAnalytics(GuestsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(GuestsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Analytics is fetched and stored before the factory. If analyticsProvider.get() throws, the
   * fragment's analytics field stays unchanged and the factory field is never touched.
   */
  public void injectFields(GuestsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
