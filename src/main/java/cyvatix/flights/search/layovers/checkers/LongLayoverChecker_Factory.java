/*
 * Dagger factory for LongLayoverChecker, which needs no dependencies. create() hands out one
 * shared factory from InstanceHolder, and every get() builds a new checker.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

public final class LongLayoverChecker_Factory implements Factory<LongLayoverChecker> {
  @Override
  public LongLayoverChecker get() {
    return newInstance();
  }

  public static LongLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongLayoverChecker newInstance() {
    return new LongLayoverChecker();
  }

  public static final class InstanceHolder {
    public static final LongLayoverChecker_Factory INSTANCE = new LongLayoverChecker_Factory();
  }
}
