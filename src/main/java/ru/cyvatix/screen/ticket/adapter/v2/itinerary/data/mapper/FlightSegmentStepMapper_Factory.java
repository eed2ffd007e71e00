/*
 * Supplies FlightSegmentStepMapper objects, which take no dependencies. create always returns the
 * shared factory from InstanceHolder, while get builds a fresh mapper each time.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import dagger.internal.Factory;

public final class FlightSegmentStepMapper_Factory implements Factory<FlightSegmentStepMapper> {
  @Override
  public FlightSegmentStepMapper get() {
    return newInstance();
  }

  public static FlightSegmentStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightSegmentStepMapper newInstance() {
    return new FlightSegmentStepMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of this holder makes the single factory instance lazy and built once.
     */
    public static final FlightSegmentStepMapper_Factory INSTANCE = new FlightSegmentStepMapper_Factory();
  }
}
