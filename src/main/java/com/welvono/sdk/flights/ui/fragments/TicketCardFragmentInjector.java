/*
 * Fills four fields of a TicketCardFragment: analytics, common preferences, flight preferences and
 * the view model factory. The constructor and create() store one provider per field. injectMembers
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

public final class TicketCardFragmentInjector implements MembersInjector<TicketCardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketCardFragmentInjector(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TicketCardFragment instance) {
    // The providers are resolved in field order, and each get() runs on every injection. A
    // provider that throws leaves the earlier fields set and the later ones untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectFlightPrefs(instance, flightPrefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<TicketCardFragment> create(Provider<Analytics> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The argument order matches the constructor, with the factory last. This differs from
    // SellersFragmentInjector, so check positions when copying code between them.
    return new TicketCardFragmentInjector(analyticsProvider, prefsProvider, flightPrefsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(TicketCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(TicketCardFragment instance, CommonPreferences commonPrefs) {
    // The preferences object is assigned as is, without a copy. Whether it is shared depends on
    // the provider's binding.
    instance.commonPrefs = commonPrefs;
  }

  public static void injectFlightPrefs(TicketCardFragment instance,
      FlightsPreferences flightPrefs) {
    // Flight preferences have their own type and provider, separate from the common preferences.
    instance.flightPrefs = flightPrefs;
  }

  public static void injectViewModelFactory(TicketCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
