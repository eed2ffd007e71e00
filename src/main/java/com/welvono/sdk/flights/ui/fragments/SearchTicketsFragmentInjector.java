/*
 * Fills two fields of a SearchTicketsFragment: the analytics object and the view model factory.
 * injectMembers resolves each provider and writes the value through its static setter. The setters
 * are public and static, so a caller can also set either field alone.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTicketsFragmentInjector implements MembersInjector<SearchTicketsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchTicketsFragmentInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SearchTicketsFragment instance) {
    // Analytics is resolved and assigned before the view model factory. Each provider's get() runs
    // in this order on every injection.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SearchTicketsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchTicketsFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(SearchTicketsFragment instance, Analytics analytics) {
    // The setters write the fields directly, so both fields must be non-private and non-final in
    // the fragment's package.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchTicketsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
