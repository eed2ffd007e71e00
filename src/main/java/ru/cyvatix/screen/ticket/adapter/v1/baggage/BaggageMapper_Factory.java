/*
 * Supplies BaggageMapper, which needs no dependencies. create returns one shared factory, built
 * lazily when InstanceHolder is first loaded, while get() still builds a new mapper on each call.
 */
package ru.cyvatix.screen.ticket.adapter.v1.baggage;

import dagger.internal.Factory;

public final class BaggageMapper_Factory implements Factory<BaggageMapper> {
  @Override
  public BaggageMapper get() {
    return newInstance();
  }

  public static BaggageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageMapper newInstance() {
    return new BaggageMapper();
  }

  public static final class InstanceHolder {
    public static final BaggageMapper_Factory INSTANCE = new BaggageMapper_Factory();
  }
}
