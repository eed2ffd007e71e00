package com.welvono.sdk.hotels.ui.fragments;

import api.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

/**
 * Fills five fields of a HotelAgenciesDialog. The slots and their order are the same as for
 * HotelsNetDialog and HotelDistrictsDialog, so changes usually need to be made in all three.
 */
public final class HotelAgenciesDialogMembersInjector implements n3.a_2<HotelAgenciesDialog> {
  private final u3.a_2<HotelsLocalApi> dependencyProvider;

  private final u3.a_2<Analytics> analyticsProvider;

  private final u3.a_2<CommonPreferences> prefsProvider;

  private final u3.a_2<kotlinx.coroutines.flow.v_2<String>> queryFlowProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  /**
   * Sources are stored as given. None is called until injectFields.
   */
  public HotelAgenciesDialogMembersInjector(u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<Analytics> analyticsProvider, u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> queryFlowProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point. The argument order must match the constructor, because the two flow-typed
   * and factory slots differ only by type.
   */
  public static n3.a_2<HotelAgenciesDialog> create(
      u3.a_2<HotelsLocalApi> dependencyProvider, u3.a_2<Analytics> analyticsProvider,
      u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> queryFlowProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new HotelAgenciesDialogMembersInjector(dependencyProvider, analyticsProvider, prefsProvider, queryFlowProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelAgenciesDialog instance) {
    injectFields(instance);
  }

  /**
   * Each static setter writes a single field with no validation.
   */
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
   * The qualifier on this setter marks the String flow slot. Supplying a flow bound under another
   * qualifier would feed the dialog the wrong stream.
   */
  @LocaleQualifier
  public static void injectQueryFlow(HotelAgenciesDialog instance,
      kotlinx.coroutines.flow.v_2<String> queryFlow) {
    instance.queryFlow = queryFlow;
  }

  public static void injectViewModelFactory(HotelAgenciesDialog instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Every injection calls get() on all five sources, in this order. Side effects and any new
   * objects follow the same order.
   */
  public void injectFields(HotelAgenciesDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectQueryFlow(instance, queryFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
