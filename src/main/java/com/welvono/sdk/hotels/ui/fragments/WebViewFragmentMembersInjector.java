/*
 * Provides a WebViewFragment with analytics, common preferences and a view-model factory. Three
 * providers are stored at construction. Each injectMembers call runs injectFields, which reads
 * analytics, then prefs, then the factory, and assigns each through its own static setter.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

public final class WebViewFragmentMembersInjector implements dagger.MembersInjector<WebViewFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Order is analytics, prefs, factory, and create forwards its arguments in that same order.
   */
  public WebViewFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<WebViewFragment> create(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragmentMembersInjector(analyticsProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectFields(instance);
  }

  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(WebViewFragment instance, CommonPreferences prefs) {
    // Stores into the fragment's prefs field. Nothing is validated, so a null from the provider is
    // kept.
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(WebViewFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // This runs last, so a throw from either earlier provider means the factory field is never
    // updated, while any fields already written stay changed.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
