package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

/**
 * Sets the analytics, prefs and view-model factory fields of a WebViewFragment.
 */
public final class WebViewFragmentMembersInjector implements n3.a_2<WebViewFragment> {
  private final u3.a_2<Analytics> analyticsProvider;

  private final u3.a_2<CommonPreferences> prefsProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  /**
   * The three sources are stored unchecked. A null one fails only when injectFields calls get().
   */
  public WebViewFragmentMembersInjector(u3.a_2<Analytics> analyticsProvider,
      u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static n3.a_2<WebViewFragment> create(u3.a_2<Analytics> analyticsProvider,
      u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new WebViewFragmentMembersInjector(analyticsProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectFields(instance);
  }

  /**
   * Each static setter assigns one field and can be used on its own.
   */
  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPrefs(WebViewFragment instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fetch order is analytics, prefs, factory. Each runs once per injected instance.
   */
  public void injectFields(WebViewFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
