/*
 * Supplies the convenient-layover flag to Dagger. Each get() reads the current DirectionOffersArgs
 * from its provider and passes them through the static provideIsConvenient, which asks the
 * DirectionOffersModule singleton. Nothing is cached, so every call reads the args again.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.explore.direction.offers.view.DirectionOffersArgs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersModule_ProvideIsConvenientFactory implements Factory<Boolean> {
  private final Provider<DirectionOffersArgs> argsProvider;

  public DirectionOffersModule_ProvideIsConvenientFactory(Provider<DirectionOffersArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsConvenient(argsProvider.get());
  }

  public static DirectionOffersModule_ProvideIsConvenientFactory create(
      Provider<DirectionOffersArgs> argsProvider) {
    return new DirectionOffersModule_ProvideIsConvenientFactory(argsProvider);
  }

  /**
   * Returns a primitive boolean; get() boxes it into the Boolean the Factory type needs.
   */
  public static boolean provideIsConvenient(DirectionOffersArgs args) {
    return DirectionOffersModule.INSTANCE.provideIsConvenient(args);
  }
}
