/*
 * Dagger factory for ShortLayoverChecker, which needs no dependencies. create() returns the single
 * factory held by InstanceHolder, and each get() builds a new checker.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

public final class ShortLayoverChecker_Factory implements Factory<ShortLayoverChecker> {
  @Override
  public ShortLayoverChecker get() {
    return newInstance();
  }

  public static ShortLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortLayoverChecker newInstance() {
    return new ShortLayoverChecker();
  }

  public static final class InstanceHolder {
    public static final ShortLayoverChecker_Factory INSTANCE = new ShortLayoverChecker_Factory();
  }
}
