/*
 * Dagger factory for OvernightLayoverChecker, which has no dependencies. The JVM initializes
 * InstanceHolder on first use, so the one shared factory is created at the first create(); each
 * get() builds a new checker.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

public final class OvernightLayoverChecker_Factory implements Factory<OvernightLayoverChecker> {
  @Override
  public OvernightLayoverChecker get() {
    return newInstance();
  }

  public static OvernightLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvernightLayoverChecker newInstance() {
    return new OvernightLayoverChecker();
  }

  public static final class InstanceHolder {
    public static final OvernightLayoverChecker_Factory INSTANCE = new OvernightLayoverChecker_Factory();
  }
}
