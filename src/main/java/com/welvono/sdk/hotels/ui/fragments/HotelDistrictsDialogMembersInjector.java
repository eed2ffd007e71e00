/*
 * Populates a HotelDistrictsDialog with five collaborators taken from providers: a HotelsLocalApi
 * stored as dependency, Analytics, CommonPreferences, a MutableStateFlow of String and a
 * view-model factory. Providers are fixed at construction. Each injectMembers call goes through
 * injectFields, which asks every provider once and hands the value to a static per-field setter.
 * Because the setters are public and static, any one field can be assigned directly without
 * building the injector.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

public final class HotelDistrictsDialogMembersInjector implements dagger.MembersInjector<HotelDistrictsDialog> {
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  /**
   * The flow object returned here is stored as is, so the dialog and any other holder of that same
   * flow see each other's updates.
   */
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelDistrictsDialogMembersInjector(javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<HotelDistrictsDialog> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelDistrictsDialogMembersInjector(dependencyProvider, analyticsProvider, prefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDistrictsDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(HotelDistrictsDialog instance, HotelsLocalApi dependency) {
    instance.dependency = dependency;
  }

  public static void injectAnalytics(HotelDistrictsDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(HotelDistrictsDialog instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * The annotation is carried on this setter, and the stored flow is exactly the one passed in, so
   * choosing the right binding is up to whoever supplies queryFlowProvider.
   */
  @LocaleQualifier
  public static void injectQueryFlow(HotelDistrictsDialog instance,
      kotlinx.coroutines.flow.MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  public static void injectViewModelFactory(HotelDistrictsDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Five assignments run in fixed order. A failure in queryFlowProvider.get(), for example, leaves
   * dependency, analytics and prefs set and viewModelFactory untouched.
   */
  public void injectFields(HotelDistrictsDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectQueryFlow(instance, queryFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
