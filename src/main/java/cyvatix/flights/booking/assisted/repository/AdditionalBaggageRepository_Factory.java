/*
 * Dagger factory for AdditionalBaggageRepository, which takes no dependencies. create returns one
 * shared factory held in InstanceHolder, while get() and newInstance build a new repository with
 * an empty baggage list on each call.
 */
package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

public final class AdditionalBaggageRepository_Factory implements Factory<AdditionalBaggageRepository> {
  @Override
  public AdditionalBaggageRepository get() {
    return newInstance();
  }

  public static AdditionalBaggageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalBaggageRepository newInstance() {
    return new AdditionalBaggageRepository();
  }

  public static final class InstanceHolder {
    public static final AdditionalBaggageRepository_Factory INSTANCE = new AdditionalBaggageRepository_Factory();
  }
}
