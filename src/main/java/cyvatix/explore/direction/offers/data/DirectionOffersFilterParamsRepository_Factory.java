/*
 * Supplies DirectionOffersFilterParamsRepository through dependency injection. create only stores
 * the two Boolean providers, and none is read until get runs. Each get reads both providers and
 * hands the values to newInstance, which calls the constructor. So every get builds a new
 * repository with its own relays, starting from the layover values the providers give at that
 * moment.
 */
package cyvatix.explore.direction.offers.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectionOffersFilterParamsRepository_Factory implements Factory<DirectionOffersFilterParamsRepository> {
  private final Provider<Boolean> isDirectProvider;

  private final Provider<Boolean> isConvenientProvider;

  public DirectionOffersFilterParamsRepository_Factory(Provider<Boolean> isDirectProvider,
      Provider<Boolean> isConvenientProvider) {
    this.isDirectProvider = isDirectProvider;
    this.isConvenientProvider = isConvenientProvider;
  }

  @Override
  public DirectionOffersFilterParamsRepository get() {
    // Both values are unboxed to boolean here, so a null from either provider throws a
    // NullPointerException.
    return newInstance(isDirectProvider.get(), isConvenientProvider.get());
  }

  public static DirectionOffersFilterParamsRepository_Factory create(
      Provider<Boolean> isDirectProvider, Provider<Boolean> isConvenientProvider) {
    return new DirectionOffersFilterParamsRepository_Factory(isDirectProvider, isConvenientProvider);
  }

  public static DirectionOffersFilterParamsRepository newInstance(boolean isDirect,
      boolean isConvenient) {
    return new DirectionOffersFilterParamsRepository(isDirect, isConvenient);
  }
}
