package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.internal.analytics.Analytics;
import injector.MembersInjector;
import provider.Provider;

/**
 * Fills the analytics and view-model factory fields of a SearchAirportsFragment the caller already
 * created.
 */
public final class SearchAirportsFragmentMembersInjector implements MembersInjector<SearchAirportsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<N_2.b_2> viewModelFactoryProvider;

  public SearchAirportsFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor; the order is analytics first, then the view-model factory.
   */
  public static MembersInjector<SearchAirportsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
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
      N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call takes a new value from both providers and overwrites the fields.
   */
  public void injectFields(SearchAirportsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
