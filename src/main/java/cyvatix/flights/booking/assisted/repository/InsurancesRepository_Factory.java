/*
 * Builds InsurancesRepository objects, which have no dependencies. create returns the stateless
 * factory kept in InstanceHolder, and each get() yields a fresh repository with an empty insurance
 * list.
 */
package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

public final class InsurancesRepository_Factory implements Factory<InsurancesRepository> {
  @Override
  public InsurancesRepository get() {
    return newInstance();
  }

  public static InsurancesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsurancesRepository newInstance() {
    return new InsurancesRepository();
  }

  public static final class InstanceHolder {
    public static final InsurancesRepository_Factory INSTANCE = new InsurancesRepository_Factory();
  }
}
