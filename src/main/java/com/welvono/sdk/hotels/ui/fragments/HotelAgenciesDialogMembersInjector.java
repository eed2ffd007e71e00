/*
 * Writes five collaborators into a HotelAgenciesDialog: a HotelsLocalApi, Analytics,
 * CommonPreferences, a MutableStateFlow of String and a view-model factory. The constructor or the
 * static create captures one provider per collaborator. injectMembers routes to injectFields,
 * which pulls from each provider and hands the result to the matching static setter. Because the
 * setters only assign fields, they can also be used one at a time with values obtained elsewhere.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

public final class HotelAgenciesDialogMembersInjector implements dagger.MembersInjector<HotelAgenciesDialog> {
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  /**
   * Supplies the mutable string flow the dialog receives. The reference itself is stored, so the
   * dialog works on exactly the flow this provider returns.
   */
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelAgenciesDialogMembersInjector(javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<HotelAgenciesDialog> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    // All five providers have distinct type arguments, so passing them in the wrong order fails to
    // compile.
    return new HotelAgenciesDialogMembersInjector(dependencyProvider, analyticsProvider, prefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelAgenciesDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(HotelAgenciesDialog instance, HotelsLocalApi dependency) {
    instance.dependency = dependency;
  }

  public static void injectAnalytics(HotelAgenciesDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(HotelAgenciesDialog instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * The annotation sits on the setter, while the setter itself assigns whatever flow it receives,
   * so the caller picks the binding.
   */
  @LocaleQualifier
  public static void injectQueryFlow(HotelAgenciesDialog instance,
      kotlinx.coroutines.flow.MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  public static void injectViewModelFactory(HotelAgenciesDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Order is dependency, analytics, prefs, query flow, factory, and each get() runs once per call.
   * An exception from prefsProvider, for example, leaves the first two fields set and the last
   * three untouched.
   */
  public void injectFields(HotelAgenciesDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectQueryFlow(instance, queryFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
