/*
 * Supplies UpsaleMapper objects through Dagger's Factory interface; the mapper takes no
 * constructor arguments, so one shared factory serves all callers.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.mapper;

import dagger.internal.Factory;

public final class UpsaleMapper_Factory implements Factory<UpsaleMapper> {
  @Override
  public UpsaleMapper get() {
    // Builds a new mapper on every call; nothing is cached.
    return newInstance();
  }

  public static UpsaleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsaleMapper newInstance() {
    return new UpsaleMapper();
  }

  public static final class InstanceHolder {
    public static final UpsaleMapper_Factory INSTANCE = new UpsaleMapper_Factory();
  }
}
