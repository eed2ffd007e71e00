/*
 * Fills four fields of a FilterAgentsFragment: analytics, common preferences, a mutable string
 * flow and the view model factory. The constructor and create() store one provider per field.
 * injectMembers resolves each provider in turn and writes the result through the matching public
 * static setter. Callers can also use the setters alone.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterAgentsFragmentInjector implements MembersInjector<FilterAgentsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * This provider's flow is bound under the qualifier shown on injectQueryFlow, so it is kept
   * apart from any unqualified string flow.
   */
  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterAgentsFragmentInjector(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FilterAgentsFragment instance) {
    // The providers are resolved in field order, and each get() runs on every injection. A
    // provider that throws leaves the fields before it already set and the later ones untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectQueryFlow(instance, queryFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<FilterAgentsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The argument order matches the constructor. The two middle providers have different types,
    // so swapping them does not compile, but the order still has to be kept.
    return new FilterAgentsFragmentInjector(analyticsProvider, prefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(FilterAgentsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(FilterAgentsFragment instance,
      CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The qualifier annotation marks which string-flow binding feeds this field.
   */
  @LocaleQualifier
  public static void injectQueryFlow(FilterAgentsFragment instance,
      MutableStateFlow<String> queryFlow) {
    // The flow object is assigned as is. Whether the fragment shares it with other holders depends
    // on that qualified binding.
    instance.queryFlow = queryFlow;
  }

  public static void injectViewModelFactory(FilterAgentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
