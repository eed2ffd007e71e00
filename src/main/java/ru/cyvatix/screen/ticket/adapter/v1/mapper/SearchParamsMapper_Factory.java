/*
 * Supplies SearchParamsMapper instances, which need no dependencies. create always returns the
 * single factory held in InstanceHolder, and each get builds a new mapper.
 */
package ru.cyvatix.screen.ticket.adapter.v1.mapper;

import dagger.internal.Factory;

public final class SearchParamsMapper_Factory implements Factory<SearchParamsMapper> {
  @Override
  public SearchParamsMapper get() {
    return newInstance();
  }

  public static SearchParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchParamsMapper newInstance() {
    return new SearchParamsMapper();
  }

  /**
   * The holder idiom delays creating the shared factory until create first touches this class.
   */
  public static final class InstanceHolder {
    public static final SearchParamsMapper_Factory INSTANCE = new SearchParamsMapper_Factory();
  }
}
