/*
 * Supplies the direct-only flag to Dagger. Each get() reads DirectionOffersArgs from its provider
 * and hands them to the static provideIsDirect, which asks the DirectionOffersModule singleton. No
 * value is kept between calls.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.explore.direction.offers.view.DirectionOffersArgs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersModule_ProvideIsDirectFactory implements Factory<Boolean> {
  private final Provider<DirectionOffersArgs> argsProvider;

  public DirectionOffersModule_ProvideIsDirectFactory(Provider<DirectionOffersArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsDirect(argsProvider.get());
  }

  public static DirectionOffersModule_ProvideIsDirectFactory create(
      Provider<DirectionOffersArgs> argsProvider) {
    return new DirectionOffersModule_ProvideIsDirectFactory(argsProvider);
  }

  /**
   * Static so callers holding args can get the flag without building a factory.
   */
  public static boolean provideIsDirect(DirectionOffersArgs args) {
    return DirectionOffersModule.INSTANCE.provideIsDirect(args);
  }
}
