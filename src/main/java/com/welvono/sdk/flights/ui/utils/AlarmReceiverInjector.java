/*
 * Fills the prefs field of an AlarmBroadcastReceiver that this injector does not construct itself.
 * injectMembers delegates to injectReceiver, which asks the provider for a FlightsPreferences and
 * hands it to the static injectPrefs.
 */
package com.welvono.sdk.flights.ui.utils;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

public final class AlarmReceiverInjector implements dagger.MembersInjector<AlarmBroadcastReceiver> {
  private final javax.inject.Provider<FlightsPreferences> prefsProvider;

  public AlarmReceiverInjector(javax.inject.Provider<FlightsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static dagger.MembersInjector<AlarmBroadcastReceiver> create(
      javax.inject.Provider<FlightsPreferences> prefsProvider) {
    return new AlarmReceiverInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AlarmBroadcastReceiver instance) {
    injectReceiver(instance);
  }

  public void injectReceiver(AlarmBroadcastReceiver instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AlarmBroadcastReceiver instance, FlightsPreferences prefs) {
    // Direct field write with no null check, so a null prefs argument is stored as is.
    instance.prefs = prefs;
  }
}
