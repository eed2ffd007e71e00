/*
 * Supplies CheckShouldDowngradeHotelsUseCase, which takes no constructor arguments; one shared
 * factory object returns a new use case from every get().
 */
package com.calbelor.core.filters.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckShouldDowngradeHotelsUseCase_Factory implements Factory<CheckShouldDowngradeHotelsUseCase> {
  @Override
  public CheckShouldDowngradeHotelsUseCase get() {
    return newInstance();
  }

  public static CheckShouldDowngradeHotelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckShouldDowngradeHotelsUseCase newInstance() {
    return new CheckShouldDowngradeHotelsUseCase();
  }

  // The JVM creates INSTANCE the first time create() touches this holder class.
  public static final class InstanceHolder {
    public static final CheckShouldDowngradeHotelsUseCase_Factory INSTANCE = new CheckShouldDowngradeHotelsUseCase_Factory();
  }
}
