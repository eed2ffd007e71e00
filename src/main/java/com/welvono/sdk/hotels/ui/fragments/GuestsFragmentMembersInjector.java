package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;

/**
 * Sets the analytics and view-model factory fields of a GuestsFragment.
 */
public final class GuestsFragmentMembersInjector implements n3.a_2<GuestsFragment> {
  private final u3.a_2<Analytics> analyticsProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public GuestsFragmentMembersInjector(u3.a_2<Analytics> analyticsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Argument order is analytics, then factory. It mirrors the constructor.
   */
  public static n3.a_2<GuestsFragment> create(u3.a_2<Analytics> analyticsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new GuestsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestsFragment instance) {
    injectFields(instance);
  }

  /**
   * Writes the field directly, without a null check.
   */
  public static void injectAnalytics(GuestsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(GuestsFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Analytics is fetched and assigned before the factory on each injection.
   */
  public void injectFields(GuestsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
