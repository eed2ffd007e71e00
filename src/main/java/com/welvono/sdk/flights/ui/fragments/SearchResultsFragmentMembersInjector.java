/*
 * Fills the five injectable fields of a SearchResultsFragment: analytics, common and flight
 * preferences, the view-model factory and a string flow. A provider for each is held from
 * construction. injectMembers hands off to injectFields, which draws one value per provider and
 * stores it through a static setter for that field. The query flow's setter carries
 * @LocaleQualifier, marking the qualified binding its value comes from.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import dagger.MembersInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class SearchResultsFragmentMembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Paired with setQueryFlow; the fragment gets whatever flow object this provider returns for
   * each injection, and updates to that flow are seen by any other holder of the same object.
   */
  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  public SearchResultsFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  /**
   * Parameters follow the constructor's order, with commonPrefsProvider before
   * flightsPrefsProvider; all are passed through unchanged.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<CommonPreferences> commonPrefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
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
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @LocaleQualifier
  public static void setQueryFlow(SearchResultsFragment instance, MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  /**
   * Assignments run analytics, commonPrefs, flightsPrefs, viewModelFactory, queryFlow. If, for
   * example, flightsPrefsProvider.get() throws, analytics and commonPrefs are already set while
   * the factory and the flow keep their earlier values. Each call queries all five providers
   * again.
   */
  public void injectFields(SearchResultsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, commonPrefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setQueryFlow(instance, queryFlowProvider.get());
  }
}
