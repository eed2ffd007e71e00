/*
 * Supplies TicketTransferHintMapper objects, which take no dependencies. create() returns the one
 * holder-held factory, and each get() builds a new mapper of the type requested by
 * TicketTransferSegmentStepMapper_Factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

public final class TicketTransferHintMapper_Factory implements Factory<TicketTransferHintMapper> {
  @Override
  public TicketTransferHintMapper get() {
    return newInstance();
  }

  public static TicketTransferHintMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketTransferHintMapper newInstance() {
    return new TicketTransferHintMapper();
  }

  public static final class InstanceHolder {
    public static final TicketTransferHintMapper_Factory INSTANCE = new TicketTransferHintMapper_Factory();
  }
}
