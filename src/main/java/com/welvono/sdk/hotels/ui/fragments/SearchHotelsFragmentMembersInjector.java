package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;

/**
 * Sets the analytics and view-model factory fields of a SearchHotelsFragment.
 */
public final class SearchHotelsFragmentMembersInjector implements n3.a_2<SearchHotelsFragment> {
  private final u3.a_2<Analytics> analyticsProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public SearchHotelsFragmentMembersInjector(u3.a_2<Analytics> analyticsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Argument order is analytics then factory. Swapped sources of matching generic shape would
   * still compile only if the types matched, and here they do not.
   */
  public static n3.a_2<SearchHotelsFragment> create(
      u3.a_2<Analytics> analyticsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new SearchHotelsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHotelsFragment instance) {
    injectFields(instance);
  }

  /**
   * Static setters write one field each and do no checks.
   */
  public static void injectAnalytics(SearchHotelsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchHotelsFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Analytics is assigned before the factory. Any side effect in the analytics source's get()
   * therefore runs first.
   */
  public void injectFields(SearchHotelsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
