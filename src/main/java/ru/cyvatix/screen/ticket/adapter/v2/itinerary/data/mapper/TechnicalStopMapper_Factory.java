/*
 * Supplies TechnicalStopMapper objects without dependencies. create always returns the lazily
 * built shared factory, and each get call returns a new mapper.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import dagger.internal.Factory;

public final class TechnicalStopMapper_Factory implements Factory<TechnicalStopMapper> {
  @Override
  public TechnicalStopMapper get() {
    return newInstance();
  }

  public static TechnicalStopMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TechnicalStopMapper newInstance() {
    return new TechnicalStopMapper();
  }

  public static final class InstanceHolder {
    public static final TechnicalStopMapper_Factory INSTANCE = new TechnicalStopMapper_Factory();
  }
}
