/*
 * Supplies TransferHintMapper objects, which take no dependencies. One shared factory comes from
 * InstanceHolder, and each get call constructs a new mapper.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import dagger.internal.Factory;

public final class TransferHintMapper_Factory implements Factory<TransferHintMapper> {
  @Override
  public TransferHintMapper get() {
    return newInstance();
  }

  public static TransferHintMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferHintMapper newInstance() {
    return new TransferHintMapper();
  }

  public static final class InstanceHolder {
    public static final TransferHintMapper_Factory INSTANCE = new TransferHintMapper_Factory();
  }
}
