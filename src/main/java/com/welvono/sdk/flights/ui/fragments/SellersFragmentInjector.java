/*
 * Fills four fields of a SellersFragment: analytics, the view model factory, common preferences
 * and flight preferences. The constructor and create() store one provider per field. injectMembers
 * resolves each provider in turn and writes the result through the matching public static setter.
 * Callers can also use the setters alone.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellersFragmentInjector implements MembersInjector<SellersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  public SellersFragmentInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.flightPrefsProvider = flightPrefsProvider;
  }

  @Override
  public void injectMembers(SellersFragment instance) {
    // The order here is analytics, view model factory, then the two preference objects, and each
    // get() runs on every injection. A provider that throws leaves the earlier fields set and the
    // later ones untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectFlightPrefs(instance, flightPrefsProvider.get());
  }

  public static MembersInjector<SellersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider) {
    // The argument order matches the constructor, with the factory second. This differs from other
    // injectors in this package, so check positions when copying code between them.
    return new SellersFragmentInjector(analyticsProvider, viewModelFactoryProvider, prefsProvider, flightPrefsProvider);
  }

  public static void injectAnalytics(SellersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SellersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCommonPrefs(SellersFragment instance, CommonPreferences commonPrefs) {
    // The preferences object is assigned as is, without a copy. Whether it is shared depends on
    // the provider's binding.
    instance.commonPrefs = commonPrefs;
  }

  public static void injectFlightPrefs(SellersFragment instance,
      FlightsPreferences flightPrefs) {
    // Flight preferences have their own type and provider, separate from the common preferences
    // set just above.
    instance.flightPrefs = flightPrefs;
  }
}
