/*
 * Builds TicketScheduleInteractor by wrapping a DirectTicketsScheduleInteractor from another
 * package, obtained from its provider on each get() and passed via newInstance to the constructor.
 * The factory stores only that provider. create and the public constructor are interchangeable
 * ways to make the factory, and newInstance serves callers that already hold the interactor.
 */
package ru.cyvatix.screen.ticket.adapter.v1.directsschedule;

import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketScheduleInteractor_Factory implements Factory<TicketScheduleInteractor> {
  public final Provider<DirectTicketsScheduleInteractor> directScheduleInteractorProvider;

  public TicketScheduleInteractor_Factory(
      Provider<DirectTicketsScheduleInteractor> directScheduleInteractorProvider) {
    this.directScheduleInteractorProvider = directScheduleInteractorProvider;
  }

  @Override
  public TicketScheduleInteractor get() {
    return newInstance(directScheduleInteractorProvider.get());
  }

  public static TicketScheduleInteractor_Factory create(
      Provider<DirectTicketsScheduleInteractor> directScheduleInteractorProvider) {
    return new TicketScheduleInteractor_Factory(directScheduleInteractorProvider);
  }

  public static TicketScheduleInteractor newInstance(
      DirectTicketsScheduleInteractor directScheduleInteractor) {
    return new TicketScheduleInteractor(directScheduleInteractor);
  }
}
