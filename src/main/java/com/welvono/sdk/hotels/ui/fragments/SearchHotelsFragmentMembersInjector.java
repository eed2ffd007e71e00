/*
 * Injects analytics and a view-model factory into a SearchHotelsFragment. Both providers are
 * captured at construction. injectMembers calls injectFields, which fetches each value and hands
 * it to the matching static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;

public final class SearchHotelsFragmentMembersInjector implements dagger.MembersInjector<SearchHotelsFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchHotelsFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create is a thin wrapper over the constructor with the same argument order, analytics first.
   */
  public static dagger.MembersInjector<SearchHotelsFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchHotelsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHotelsFragment instance) {
    injectFields(instance);
  }

  public static void injectAnalytics(SearchHotelsFragment instance, Analytics analytics) {
    // Replaces whatever analytics object the fragment held, and makes no null check.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchHotelsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(SearchHotelsFragment instance) {
    // Analytics goes in before the factory, so if the first get() throws, neither field changes.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
