/*
 * Builds GateInfoMapper objects for Dagger, each given a TicketDataProvider. get asks the stored
 * Provider for the data provider and passes it to newInstance, which calls the mapper's
 * constructor. create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class GateInfoMapper_Factory implements Factory<GateInfoMapper> {
  /**
   * This is a Provider of TicketDataProvider, and its get call returns the data provider instance.
   */
  public final Provider<TicketDataProvider> ticketDataProvider;

  public GateInfoMapper_Factory(Provider<TicketDataProvider> ticketDataProvider) {
    this.ticketDataProvider = ticketDataProvider;
  }

  @Override
  public GateInfoMapper get() {
    return newInstance(ticketDataProvider.get());
  }

  public static GateInfoMapper_Factory create(Provider<TicketDataProvider> ticketDataProvider) {
    return new GateInfoMapper_Factory(ticketDataProvider);
  }

  public static GateInfoMapper newInstance(TicketDataProvider ticketDataProvider) {
    return new GateInfoMapper(ticketDataProvider);
  }
}
