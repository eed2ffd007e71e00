/*
 * create returns one shared factory held by InstanceHolder, which is made the first time that
 * holder is used. get() still makes a new checker on every call.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

public final class AirportChangeLayoverChecker_Factory implements Factory<AirportChangeLayoverChecker> {
  @Override
  public AirportChangeLayoverChecker get() {
    return newInstance();
  }

  public static AirportChangeLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportChangeLayoverChecker newInstance() {
    return new AirportChangeLayoverChecker();
  }

  public static final class InstanceHolder {
    public static final AirportChangeLayoverChecker_Factory INSTANCE = new AirportChangeLayoverChecker_Factory();
  }
}
