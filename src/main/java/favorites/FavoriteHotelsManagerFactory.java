/*
 * Dagger factory for FavoriteHotelsManager: get pulls the preferences from its provider on each
 * call and passes them to newInstance, which calls the constructor; create wraps a provider in a
 * new factory.
 */
package favorites;

import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteHotelsManagerFactory implements Factory<FavoriteHotelsManager> {
  private final Provider<FavoriteHotelsPreferences> prefsProvider;

  public FavoriteHotelsManagerFactory(Provider<FavoriteHotelsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavoriteHotelsManager get() {
    // Each call makes a new manager.
    return newInstance(prefsProvider.get());
  }

  public static FavoriteHotelsManagerFactory create(Provider<FavoriteHotelsPreferences> prefsProvider) {
    return new FavoriteHotelsManagerFactory(prefsProvider);
  }

  public static FavoriteHotelsManager newInstance(FavoriteHotelsPreferences prefs) {
    return new FavoriteHotelsManager(prefs);
  }
}
