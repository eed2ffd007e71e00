/*
 * Supplies CalculateDurationRangeUseCase, which needs no constructor arguments;
 * FilterByDurationRangeUseCase_Factory takes a Provider of it as its first dependency.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import dagger.internal.Factory;

public final class CalculateDurationRangeUseCase_Factory implements Factory<CalculateDurationRangeUseCase> {
  @Override
  public CalculateDurationRangeUseCase get() {
    return newInstance();
  }

  public static CalculateDurationRangeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateDurationRangeUseCase newInstance() {
    return new CalculateDurationRangeUseCase();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder class, so create() always returns
   * the same factory.
   */
  public static final class InstanceHolder {
    public static final CalculateDurationRangeUseCase_Factory INSTANCE = new CalculateDurationRangeUseCase_Factory();
  }
}
