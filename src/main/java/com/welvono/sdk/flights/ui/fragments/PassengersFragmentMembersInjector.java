package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.internal.analytics.Analytics;
import injector.MembersInjector;
import provider.Provider;

/**
 * Fills the analytics and view-model factory fields of a PassengersFragment the caller already
 * created.
 */
public final class PassengersFragmentMembersInjector implements MembersInjector<PassengersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<N_2.b_2> viewModelFactoryProvider;

  public PassengersFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor; the order is analytics first, then the view-model factory.
   */
  public static MembersInjector<PassengersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
    return new PassengersFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassengersFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(PassengersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(PassengersFragment instance,
      N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call takes a new value from both providers; a throwing provider leaves later fields
   * unassigned.
   */
  public void injectFields(PassengersFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
