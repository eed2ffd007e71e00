/*
 * Supplies FilterByRatingUseCase, built with no constructor arguments; it is the last filter
 * passed to GetUpsaleTicketsUseCase.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import dagger.internal.Factory;

public final class FilterByRatingUseCase_Factory implements Factory<FilterByRatingUseCase> {
  /**
   * No caching: each get() call yields a fresh filter, while create() returns one shared factory.
   */
  @Override
  public FilterByRatingUseCase get() {
    return newInstance();
  }

  public static FilterByRatingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterByRatingUseCase newInstance() {
    return new FilterByRatingUseCase();
  }

  public static final class InstanceHolder {
    public static final FilterByRatingUseCase_Factory INSTANCE = new FilterByRatingUseCase_Factory();
  }
}
