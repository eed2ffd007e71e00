/*
 * Supplies a SearchAirportsFragment with its analytics instance and view-model factory. The
 * providers passed to the constructor or to create are held in final fields. injectFields, reached
 * through injectMembers, calls get() on each provider in turn and assigns the result with a static
 * setter. The setters share no state with the injector.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchAirportsFragmentMembersInjector implements MembersInjector<SearchAirportsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchAirportsFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchAirportsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchAirportsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchAirportsFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(SearchAirportsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(SearchAirportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from outside the fragment, so it must not be private; the
    // value is not checked in any way.
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(SearchAirportsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
