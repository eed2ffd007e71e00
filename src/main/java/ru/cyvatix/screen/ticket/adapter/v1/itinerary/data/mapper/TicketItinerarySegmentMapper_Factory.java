/*
 * Produces TicketItinerarySegmentMapper objects, which take no dependencies. A single factory
 * object is shared, and each get() still creates a new mapper.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

public final class TicketItinerarySegmentMapper_Factory implements Factory<TicketItinerarySegmentMapper> {
  @Override
  public TicketItinerarySegmentMapper get() {
    return newInstance();
  }

  public static TicketItinerarySegmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketItinerarySegmentMapper newInstance() {
    return new TicketItinerarySegmentMapper();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is made exactly once.
   */
  public static final class InstanceHolder {
    public static final TicketItinerarySegmentMapper_Factory INSTANCE = new TicketItinerarySegmentMapper_Factory();
  }
}
