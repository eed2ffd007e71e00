/*
 * Populates a FiltersFragment's five injectable fields from providers given at construction.
 * injectMembers forwards to injectFields. For four of the fields, injectFields calls get() on the
 * matching provider and hands the result to a static setter that assigns the field. The fifth
 * field, filtersViewModel, receives the provider of FilterViewModel.FilterViewModelFactory itself,
 * so the fragment decides when and how often a factory is taken from it.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import dagger.MembersInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class FiltersFragmentMembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stored and passed on unopened; this injector never calls get() on it.
   */
  private final Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  public FiltersFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  /**
   * Static alternative to the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<FiltersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    return new FiltersFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider, filtersViewModelProvider, commonPrefsProvider, queryFlowProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    injectFields(instance);
  }

  public static void setAnalytics(FiltersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(FiltersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes a Provider rather than a factory value, so the fragment's field must be declared with
   * the Provider type. Whether repeated get() calls made by the fragment return the same factory
   * is up to the provider's binding, not this class.
   */
  public static void setFiltersViewModel(FiltersFragment instance,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  public static void setCommonPrefs(FiltersFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  @LocaleQualifier
  public static void setQueryFlow(FiltersFragment instance, MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  /**
   * The order is analytics, view-model factory, filter provider, preferences, query flow; a
   * throwing get() stops the sequence with the earlier fields already set. Calling this again
   * reads every provider again and overwrites all five fields.
   */
  public void injectFields(FiltersFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider itself is handed over, not a value taken from it.
    setFiltersViewModel(instance, filtersViewModelProvider);
    setCommonPrefs(instance, commonPrefsProvider.get());
    setQueryFlow(instance, queryFlowProvider.get());
  }
}
