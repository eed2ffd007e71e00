/*
 * Dagger factory for VisaRequiredLayoverChecker, which has no dependencies. create() returns the
 * one factory that InstanceHolder creates when it is first used, and each get() builds a fresh
 * checker.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

public final class VisaRequiredLayoverChecker_Factory implements Factory<VisaRequiredLayoverChecker> {
  @Override
  public VisaRequiredLayoverChecker get() {
    return newInstance();
  }

  public static VisaRequiredLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisaRequiredLayoverChecker newInstance() {
    return new VisaRequiredLayoverChecker();
  }

  public static final class InstanceHolder {
    public static final VisaRequiredLayoverChecker_Factory INSTANCE = new VisaRequiredLayoverChecker_Factory();
  }
}
