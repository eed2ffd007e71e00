/*
 * Injects analytics and a ViewModelProvider.Factory into a PriceChartDialogFragment. The injector
 * holds one provider per field. injectMembers delegates to injectFields, which pulls a value from
 * each provider on every call, analytics before the factory, and writes it through a static setter
 * that can also be used by itself.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PriceChartDialogFragmentMembersInjector implements MembersInjector<PriceChartDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriceChartDialogFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriceChartDialogFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Repeating the call on the same fragment overwrites both fields; if analyticsProvider.get()
   * throws, the factory field is left unchanged.
   */
  public void injectFields(PriceChartDialogFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
