package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

/**
 * Sets the prefs and view-model factory fields of a HotelDialog. It takes no HotelsLocalApi,
 * unlike the other hotel dialogs here.
 */
public final class HotelDialogMembersInjector implements n3.a_2<HotelDialog> {
  private final u3.a_2<CommonPreferences> prefsProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  /**
   * Both sources are stored unchecked. A null source fails only at injection time.
   */
  public HotelDialogMembersInjector(u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call. Argument order is prefs, then factory.
   */
  public static n3.a_2<HotelDialog> create(u3.a_2<CommonPreferences> prefsProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new HotelDialogMembersInjector(prefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDialog instance) {
    injectFields(instance);
  }

  public static void injectPrefs(HotelDialog instance, CommonPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModelFactory(HotelDialog instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Prefs are fetched before the factory, once per injected instance.
   */
  public void injectFields(HotelDialog instance) {
    injectPrefs(instance, prefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
