/*
 * Supplies new CachedTicketDataSource objects to the dependency graph: create() always returns one
 * shared factory from InstanceHolder, while get() and newInstance() build a separate,
 * argument-free instance on each call.
 */
package ru.cyvatix.screen.ticket.data.dataprovider;

import dagger.internal.Factory;

public final class CachedTicketDataSource_Factory implements Factory<CachedTicketDataSource> {
  @Override
  public CachedTicketDataSource get() {
    return newInstance();
  }

  public static CachedTicketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedTicketDataSource newInstance() {
    return new CachedTicketDataSource();
  }

  public static final class InstanceHolder {
    public static final CachedTicketDataSource_Factory INSTANCE = new CachedTicketDataSource_Factory();
  }
}
