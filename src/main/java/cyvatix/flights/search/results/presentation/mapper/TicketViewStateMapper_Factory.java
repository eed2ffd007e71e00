/*
 * Builds TicketViewStateMapper objects for Dagger from a BadgeViewStateProvider and
 * AppPreferences, each read from its own injected Provider. Callers obtain the factory through
 * create, then call get for each instance; newInstance is the direct path when both dependencies
 * are already at hand.
 */
package cyvatix.flights.search.results.presentation.mapper;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TicketViewStateMapper_Factory implements Factory<TicketViewStateMapper> {
  public final Provider<BadgeViewStateProvider> badgeViewStateProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public TicketViewStateMapper_Factory(Provider<BadgeViewStateProvider> badgeViewStateProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.badgeViewStateProvider = badgeViewStateProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TicketViewStateMapper get() {
    // Both Providers are queried on every call and a new TicketViewStateMapper is constructed each
    // time; whether the badge provider or preferences are shared depends on what those Providers
    // return.
    return newInstance(badgeViewStateProvider.get(), appPreferencesProvider.get());
  }

  public static TicketViewStateMapper_Factory create(
      Provider<BadgeViewStateProvider> badgeViewStateProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TicketViewStateMapper_Factory(badgeViewStateProvider, appPreferencesProvider);
  }

  public static TicketViewStateMapper newInstance(BadgeViewStateProvider badgeViewStateProvider,
      AppPreferences appPreferences) {
    return new TicketViewStateMapper(badgeViewStateProvider, appPreferences);
  }
}
