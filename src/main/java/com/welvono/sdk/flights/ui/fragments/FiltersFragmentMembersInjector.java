package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import injector.MembersInjector;
import kotlinx.coroutines.flow.v_2;
import provider.Provider;

/**
 * Fills the dependency fields of a FiltersFragment; one field takes a provider, not a value.
 */
public final class FiltersFragmentMembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<N_2.b_2> viewModelFactoryProvider;

  /**
   * Kept as a Provider because setFiltersViewModel stores the provider itself, so the fragment can
   * call get() later, as often as it needs.
   */
  private final Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<v_2<String>> queryFlowProvider;

  public FiltersFragmentMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<v_2<String>> queryFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  /**
   * Parameter order must match the constructor's; three providers share no type, but swapping the
   * two factory providers would not compile only because their types differ.
   */
  public static MembersInjector<FiltersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<N_2.b_2> viewModelFactoryProvider,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<v_2<String>> queryFlowProvider) {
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
      N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes a Provider, unlike the other setters, so the field holds a source of factories rather
   * than one factory.
   */
  public static void setFiltersViewModel(FiltersFragment instance,
      Provider<FilterViewModel.FilterViewModelFactory> filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  public static void setCommonPrefs(FiltersFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The qualifier on the setter marks which flow of strings belongs in queryFlow.
   */
  @LocaleQualifier
  public static void setQueryFlow(FiltersFragment instance, v_2<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  /**
   * Calls get() on four providers per call; the filters provider is stored without calling get().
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
