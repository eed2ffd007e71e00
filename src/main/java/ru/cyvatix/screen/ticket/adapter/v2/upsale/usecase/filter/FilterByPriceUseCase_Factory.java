/*
 * Supplies FilterByPriceUseCase, the first of the five filters passed to GetUpsaleTicketsUseCase,
 * built with no constructor arguments.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import dagger.internal.Factory;

public final class FilterByPriceUseCase_Factory implements Factory<FilterByPriceUseCase> {
  @Override
  public FilterByPriceUseCase get() {
    return newInstance();
  }

  public static FilterByPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterByPriceUseCase newInstance() {
    return new FilterByPriceUseCase();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final FilterByPriceUseCase_Factory INSTANCE = new FilterByPriceUseCase_Factory();
  }
}
