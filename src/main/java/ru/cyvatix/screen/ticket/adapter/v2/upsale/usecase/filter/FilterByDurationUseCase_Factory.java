/*
 * Supplies FilterByDurationUseCase, built with no arguments; GetUpsaleTicketsUseCase_Factory
 * receives a Provider of it as its third dependency.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import dagger.internal.Factory;

public final class FilterByDurationUseCase_Factory implements Factory<FilterByDurationUseCase> {
  /**
   * Returns a separate filter on each call, since newInstance always invokes the constructor.
   */
  @Override
  public FilterByDurationUseCase get() {
    return newInstance();
  }

  public static FilterByDurationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterByDurationUseCase newInstance() {
    return new FilterByDurationUseCase();
  }

  public static final class InstanceHolder {
    public static final FilterByDurationUseCase_Factory INSTANCE = new FilterByDurationUseCase_Factory();
  }
}
