/*
 * Supplies IsValidRegionUseCase, which takes no arguments. create returns one lazily made shared
 * factory, while get builds a new checker on each call.
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;

public final class IsValidRegionUseCase_Factory implements Factory<IsValidRegionUseCase> {
  @Override
  public IsValidRegionUseCase get() {
    return newInstance();
  }

  public static IsValidRegionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidRegionUseCase newInstance() {
    return new IsValidRegionUseCase();
  }

  /**
   * Loaded, and the factory created, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IsValidRegionUseCase_Factory INSTANCE = new IsValidRegionUseCase_Factory();
  }
}
