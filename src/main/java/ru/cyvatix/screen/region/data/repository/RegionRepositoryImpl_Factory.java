/*
 * Supplies RegionRepositoryImpl, which needs no dependencies. One shared factory serves every
 * caller of create, while get still builds a new repository each time.
 */
package ru.cyvatix.screen.region.data.repository;

import dagger.internal.Factory;

public final class RegionRepositoryImpl_Factory implements Factory<RegionRepositoryImpl> {
  @Override
  public RegionRepositoryImpl get() {
    return newInstance();
  }

  public static RegionRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionRepositoryImpl newInstance() {
    return new RegionRepositoryImpl();
  }

  /**
   * Loaded, and the factory created, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RegionRepositoryImpl_Factory INSTANCE = new RegionRepositoryImpl_Factory();
  }
}
