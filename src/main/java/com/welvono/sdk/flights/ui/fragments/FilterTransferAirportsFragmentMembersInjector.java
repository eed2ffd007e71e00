/*
 * Fills the four injectable fields of a FilterTransferAirportsFragment from Dagger providers. The
 * providers are fixed when the injector is built, either directly or through create. injectMembers
 * forwards to injectFields, which calls get() on each provider once per call and passes the value
 * to a static setter that writes the field. The static setters each write one field, so other code
 * in this package can assign a field without going through the providers.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import dagger.MembersInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class FilterTransferAirportsFragmentMembersInjector implements MembersInjector<FilterTransferAirportsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterTransferAirportsFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the injector typed only as the
   * MembersInjector interface.
   */
  public static MembersInjector<FilterTransferAirportsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterTransferAirportsFragmentMembersInjector(analyticsProvider, commonPrefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterTransferAirportsFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(FilterTransferAirportsFragment instance, Analytics analytics) {
    // Writes the fragment field directly, so that field can't be private; there is no null check,
    // so a null analytics is stored as is.
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(FilterTransferAirportsFragment instance,
      CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  @LocaleQualifier
  public static void setQueryFlow(FilterTransferAirportsFragment instance,
      MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  public static void setViewModelFactory(FilterTransferAirportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice replaces all four
   * fields with whatever the providers return at that time. Fields are set in the order analytics,
   * commonPrefs, queryFlow, viewModelFactory; if a get() throws, the earlier fields stay set and
   * the later ones keep their previous values.
   */
  public void injectFields(FilterTransferAirportsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, commonPrefsProvider.get());
    setQueryFlow(instance, queryFlowProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
