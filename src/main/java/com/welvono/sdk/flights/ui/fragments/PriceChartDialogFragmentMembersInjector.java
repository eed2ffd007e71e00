package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.internal.analytics.Analytics;
import injector.MembersInjector;
import provider.Provider;

/**
 * Fills the analytics and view-model factory fields of a PriceChartDialogFragment the caller
 * already created.
 */
public final class PriceChartDialogFragmentMembersInjector implements MembersInjector<PriceChartDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<N_2.b_2> viewModelFactoryProvider;

  public PriceChartDialogFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor; the order is analytics first, then the view-model factory.
   */
  public static MembersInjector<PriceChartDialogFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider) {
    return new PriceChartDialogFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceChartDialogFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(PriceChartDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(PriceChartDialogFragment instance,
      N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call takes a new value from both providers, so values are only shared if the providers
   * return shared instances.
   */
  public void injectFields(PriceChartDialogFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
