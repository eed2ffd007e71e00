package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import injector.MembersInjector;
import kotlinx.coroutines.flow.v_2;
import provider.Provider;

/**
 * Fills the five dependency fields of a SearchResultsFragment, among them both preference stores
 * and the locale-qualified flow.
 */
public final class SearchResultsFragmentMembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<N_2.b_2> viewModelFactoryProvider;

  private final Provider<v_2<String>> queryFlowProvider;

  public SearchResultsFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider,
      Provider<v_2<String>> queryFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  /**
   * Forwards to the constructor; the five providers must keep this order, and the two preference
   * providers differ in type, so a swap between them fails to compile.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider,
      Provider<v_2<String>> queryFlowProvider) {
    return new SearchResultsFragmentMembersInjector(analyticsProvider, commonPrefsProvider, flightsPrefsProvider, viewModelFactoryProvider, queryFlowProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(SearchResultsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(SearchResultsFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(SearchResultsFragment instance,
      FlightsPreferences flightsPrefs) {
    instance.flightsPrefs = flightsPrefs;
  }

  public static void setViewModelFactory(SearchResultsFragment instance,
      N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The qualifier on the setter marks which flow of strings belongs in queryFlow.
   */
  @LocaleQualifier
  public static void setQueryFlow(SearchResultsFragment instance, v_2<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  /**
   * Calls get() on all five providers per call, in field order; if one throws, the fields after it
   * stay unassigned.
   */
  public void injectFields(SearchResultsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, commonPrefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setQueryFlow(instance, queryFlowProvider.get());
  }
}
