package com.welvono.sdk.hotels.ui.fragments;

import api.HotelsLocalApi;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

/**
 * Sets three fields of a HotelsSearchResultFragment. There is no analytics or query flow slot,
 * unlike the dialogs in this package.
 */
public final class HotelsSearchResultFragmentMembersInjector implements n3.a_2<HotelsSearchResultFragment> {
  private final u3.a_2<HotelsLocalApi> dependencyProvider;

  private final u3.a_2<CommonPreferences> prefsProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  /**
   * Each source is stored as passed. A null one only fails when injectFields calls get() on it.
   */
  public HotelsSearchResultFragmentMembersInjector(u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call builds a new injector.
   */
  public static n3.a_2<HotelsSearchResultFragment> create(
      u3.a_2<HotelsLocalApi> dependencyProvider, u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new HotelsSearchResultFragmentMembersInjector(dependencyProvider, prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelsSearchResultFragment instance) {
    injectFields(instance);
  }

  public static void injectDependency(HotelsSearchResultFragment instance,
      HotelsLocalApi dependency) {
    instance.dependency = dependency;
  }

  public static void injectPrefs(HotelsSearchResultFragment instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(HotelsSearchResultFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each injection fetches all three values again, in the order dependency, prefs, view-model
   * factory.
   */
  public void injectFields(HotelsSearchResultFragment instance) {
    injectDependency(instance, dependencyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
