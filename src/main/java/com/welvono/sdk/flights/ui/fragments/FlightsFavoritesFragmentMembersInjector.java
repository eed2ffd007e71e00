/*
 * Sets the view-model factory and analytics fields of a FlightsFavoritesFragment from two
 * providers fixed at construction. injectMembers forwards to injectFields, which takes one value
 * from each provider per call and writes it through a static setter. The setters can also be
 * called on their own to assign a single field.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FlightsFavoritesFragmentMembersInjector implements MembersInjector<FlightsFavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FlightsFavoritesFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FlightsFavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new FlightsFavoritesFragmentMembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FlightsFavoritesFragment instance) {
    injectFields(instance);
  }

  public static void setViewModelFactory(FlightsFavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the fragment field must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setAnalytics(FlightsFavoritesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * viewModelFactory is set before analytics; if viewModelFactoryProvider.get() throws, analytics
   * is left untouched.
   */
  public void injectFields(FlightsFavoritesFragment instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setAnalytics(instance, analyticsProvider.get());
  }
}
