package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

/**
 * Sets the prefs and view-model factory fields of a HotelDialog. It takes no HotelsLocalApi,
 * unlike the other hotel dialogs here.
 */
public final class HotelDialogMembersInjector implements dagger.MembersInjector<HotelDialog> {
  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Both sources are stored unchecked. A null source fails only at injection time.
   */
  public HotelDialogMembersInjector(javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call. Argument order is prefs, then factory.
   */
  public static dagger.MembersInjector<HotelDialog> create(javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HotelDialogMembersInjector(prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDialog instance) {
    injectFields(instance);
  }

  public static void injectPrefs(HotelDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  public static void injectViewModelFactory(HotelDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }

  /**
   * Prefs are fetched before the factory, once per injected instance.
   */
  public void injectFields(HotelDialog instance) {
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
