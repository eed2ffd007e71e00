/*
 * Supplies CurrentTicketDataSource objects: create() returns one shared factory held in
 * InstanceHolder, and each get() or newInstance() call constructs a separate instance with no
 * dependencies.
 */
package ru.cyvatix.screen.ticket.data.datasource;

import dagger.internal.Factory;

public final class CurrentTicketDataSource_Factory implements Factory<CurrentTicketDataSource> {
  @Override
  public CurrentTicketDataSource get() {
    return newInstance();
  }

  public static CurrentTicketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentTicketDataSource newInstance() {
    return new CurrentTicketDataSource();
  }

  public static final class InstanceHolder {
    public static final CurrentTicketDataSource_Factory INSTANCE = new CurrentTicketDataSource_Factory();
  }
}
