/*
 * Supplies FilterByPriceDeltaUseCase, which takes no constructor arguments; it is the second of
 * the five filters GetUpsaleTicketsUseCase is built from.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import dagger.internal.Factory;

public final class FilterByPriceDeltaUseCase_Factory implements Factory<FilterByPriceDeltaUseCase> {
  @Override
  public FilterByPriceDeltaUseCase get() {
    return newInstance();
  }

  /**
   * All callers share the one holder instance, since the factory keeps no state.
   */
  public static FilterByPriceDeltaUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterByPriceDeltaUseCase newInstance() {
    return new FilterByPriceDeltaUseCase();
  }

  public static final class InstanceHolder {
    public static final FilterByPriceDeltaUseCase_Factory INSTANCE = new FilterByPriceDeltaUseCase_Factory();
  }
}
