/*
 * Supplies TicketUpsaleRepository instances to Dagger through one shared factory, and each get
 * builds a new repository because it needs no dependencies.
 */
package ru.cyvatix.screen.ticket.adapter.v1.upsale;

import dagger.internal.Factory;

public final class TicketUpsaleRepository_Factory implements Factory<TicketUpsaleRepository> {
  @Override
  public TicketUpsaleRepository get() {
    return newInstance();
  }

  public static TicketUpsaleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketUpsaleRepository newInstance() {
    return new TicketUpsaleRepository();
  }

  /**
   * Lazy holder for the single factory instance returned by create.
   */
  public static final class InstanceHolder {
    public static final TicketUpsaleRepository_Factory INSTANCE = new TicketUpsaleRepository_Factory();
  }
}
