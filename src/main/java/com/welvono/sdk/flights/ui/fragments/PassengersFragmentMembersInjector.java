/*
 * Assigns analytics and the view-model factory to a PassengersFragment. The two providers are kept
 * from construction. Each injectMembers call runs injectFields, which draws a value from each
 * provider, analytics first, and stores it through a static setter.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassengersFragmentMembersInjector implements MembersInjector<PassengersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PassengersFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order; the two parameters differ
   * in type, so swapping them fails to compile.
   */
  public static MembersInjector<PassengersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PassengersFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassengersFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(PassengersFragment instance, Analytics analytics) {
    // Stores the argument as given, including null.
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(PassengersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(PassengersFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
