/*
 * Supplies the subscription id string held by SubscriptionTicketAdapterModule; get() and the
 * static helper both return the module's value after checkNotNullFromProvides, so a null id throws
 * instead of being injected.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory implements Factory<String> {
  public final SubscriptionTicketAdapterModule module;

  public SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory(
      SubscriptionTicketAdapterModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSubscriptionId(module);
  }

  public static SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory create(
      SubscriptionTicketAdapterModule module) {
    return new SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory(module);
  }

  public static String provideSubscriptionId(SubscriptionTicketAdapterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionId());
  }
}
