/*
 * Dagger factory for TicketPlaceholderViewModelProvider. That provider takes no dependencies, so
 * the factory holds no providers.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;

public final class TicketPlaceholderViewModelProvider_Factory implements Factory<TicketPlaceholderViewModelProvider> {
  public TicketPlaceholderViewModelProvider_Factory() {
  }

  @Override
  public TicketPlaceholderViewModelProvider get() {
    // Each get returns a new instance; the provider has no fields.
    return newInstance();
  }

  public static TicketPlaceholderViewModelProvider_Factory create() {
    return new TicketPlaceholderViewModelProvider_Factory();
  }

  public static TicketPlaceholderViewModelProvider newInstance() {
    return new TicketPlaceholderViewModelProvider();
  }
}
