/*
 * Sets up a HotelsNetDialog by assigning five fields from providers: the HotelsLocalApi,
 * analytics, common preferences, a MutableStateFlow of String and the view-model factory. create
 * and the constructor both just record the providers. The real work happens in injectFields,
 * reached through injectMembers, which reads each provider and passes its value to a static setter
 * that does one field write.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

public final class HotelsNetDialogMembersInjector implements dagger.MembersInjector<HotelsNetDialog> {
  /**
   * Every provider is consulted again on each injectFields call, so injecting two dialogs asks
   * each provider twice.
   */
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public HotelsNetDialogMembersInjector(javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<HotelsNetDialog> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> queryFlowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The providers have distinct type arguments, so mixing up their order is a compile error
    // rather than a wrong field.
    return new HotelsNetDialogMembersInjector(dependencyProvider, analyticsProvider, prefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelsNetDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(HotelsNetDialog instance, HotelsLocalApi dependency) {
    // A null dependency is stored without complaint, since no setter here checks its argument.
    instance.dependency = dependency;
  }

  public static void injectAnalytics(HotelsNetDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(HotelsNetDialog instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Stores the given flow reference unchanged. Which flow the annotation selects is settled by the
   * provider passed in, not here.
   */
  @LocaleQualifier
  public static void injectQueryFlow(HotelsNetDialog instance,
      kotlinx.coroutines.flow.MutableStateFlow<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  public static void injectViewModelFactory(HotelsNetDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fields are filled top to bottom, so an exception from analyticsProvider.get() would leave only
   * dependency updated.
   */
  public void injectFields(HotelsNetDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectQueryFlow(instance, queryFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
