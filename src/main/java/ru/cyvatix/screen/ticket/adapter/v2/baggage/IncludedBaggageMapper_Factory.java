/*
 * Supplies IncludedBaggageMapper objects, which need no dependencies; every create call returns
 * the one factory held in InstanceHolder.
 */
package ru.cyvatix.screen.ticket.adapter.v2.baggage;

import dagger.internal.Factory;

public final class IncludedBaggageMapper_Factory implements Factory<IncludedBaggageMapper> {
  @Override
  public IncludedBaggageMapper get() {
    return newInstance();
  }

  public static IncludedBaggageMapper_Factory create() {
    // The JVM initialises the nested holder class on first access, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static IncludedBaggageMapper newInstance() {
    return new IncludedBaggageMapper();
  }

  public static final class InstanceHolder {
    public static final IncludedBaggageMapper_Factory INSTANCE = new IncludedBaggageMapper_Factory();
  }
}
