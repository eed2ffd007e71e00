/*
 * Supplies the TicketInitialParams held by TicketAdapterModule; get() delegates to the static
 * helper, which throws if the module returns null, so injected params are never null.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.ticket.params.TicketInitialParams;

public final class TicketAdapterModule_ProvideTicketInitialParamsFactory implements Factory<TicketInitialParams> {
  public final TicketAdapterModule module;

  public TicketAdapterModule_ProvideTicketInitialParamsFactory(TicketAdapterModule module) {
    this.module = module;
  }

  @Override
  public TicketInitialParams get() {
    return provideTicketInitialParams(module);
  }

  public static TicketAdapterModule_ProvideTicketInitialParamsFactory create(
      TicketAdapterModule module) {
    return new TicketAdapterModule_ProvideTicketInitialParamsFactory(module);
  }

  /**
   * Allows a caller that already has the module to obtain the params without creating a factory.
   */
  public static TicketInitialParams provideTicketInitialParams(TicketAdapterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketInitialParams());
  }
}
