/*
 * Supplies LastStartedSearchSignRepositoryImpl to Dagger. Each get builds a new repository, and
 * the sign lives in a field of that instance. Two repositories from two get calls therefore each
 * keep their own last sign.
 */
package cyvatix.flights.search.engine.data.internal.repository;

import dagger.internal.Factory;

public final class LastStartedSearchSignRepositoryImpl_Factory implements Factory<LastStartedSearchSignRepositoryImpl> {
  @Override
  public LastStartedSearchSignRepositoryImpl get() {
    return newInstance();
  }

  public static LastStartedSearchSignRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastStartedSearchSignRepositoryImpl newInstance() {
    return new LastStartedSearchSignRepositoryImpl();
  }

  /**
   * The JVM creates INSTANCE on first access, and every create call returns it.
   */
  public static final class InstanceHolder {
    public static final LastStartedSearchSignRepositoryImpl_Factory INSTANCE = new LastStartedSearchSignRepositoryImpl_Factory();
  }
}
