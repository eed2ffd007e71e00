/*
 * Lets the dependency graph construct the favourites manager. get() reads the preferences from its
 * provider and passes them to newInstance, which calls the constructor directly, so each call
 * makes a new manager. create() only wraps the provider and builds nothing yet.
 */
package app.favorites;

import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates the saved-searches manager over the favourite-flights preferences.
 */
public final class FavoritesRepositoryFactory implements Factory<FavoritesManager> {
  private final Provider<FavoriteFlightsPreferences> prefsProvider;


  public FavoritesRepositoryFactory(Provider<FavoriteFlightsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavoritesManager get() {
    return newInstance(prefsProvider.get());
  }

  public static FavoritesRepositoryFactory create(Provider<FavoriteFlightsPreferences> prefsProvider) {
    return new FavoritesRepositoryFactory(prefsProvider);
  }

  public static FavoritesManager newInstance(FavoriteFlightsPreferences prefs) {
    return new FavoritesManager(prefs);
  }
}
