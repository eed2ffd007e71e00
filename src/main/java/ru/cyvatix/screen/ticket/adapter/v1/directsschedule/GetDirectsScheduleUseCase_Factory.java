/*
 * Assembles GetDirectsScheduleUseCase from a TicketScheduleInteractor and a
 * GetDirectTicketsScheduleStateUseCase. Each is drawn from its provider when get() runs and passed
 * through newInstance to the constructor. The two dependencies are read in that order, so a
 * failure in the first stops the second from being requested.
 */
package ru.cyvatix.screen.ticket.adapter.v1.directsschedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase;

public final class GetDirectsScheduleUseCase_Factory implements Factory<GetDirectsScheduleUseCase> {
  /**
   * TicketScheduleInteractor_Factory in this package builds the same type this provider yields, so
   * the two factories can be chained when the graph is wired.
   */
  public final Provider<TicketScheduleInteractor> ticketScheduleInteractorProvider;

  public final Provider<GetDirectTicketsScheduleStateUseCase> getDirectsScheduleStateProvider;

  public GetDirectsScheduleUseCase_Factory(
      Provider<TicketScheduleInteractor> ticketScheduleInteractorProvider,
      Provider<GetDirectTicketsScheduleStateUseCase> getDirectsScheduleStateProvider) {
    this.ticketScheduleInteractorProvider = ticketScheduleInteractorProvider;
    this.getDirectsScheduleStateProvider = getDirectsScheduleStateProvider;
  }

  @Override
  public GetDirectsScheduleUseCase get() {
    return newInstance(ticketScheduleInteractorProvider.get(), getDirectsScheduleStateProvider.get());
  }

  public static GetDirectsScheduleUseCase_Factory create(
      Provider<TicketScheduleInteractor> ticketScheduleInteractorProvider,
      Provider<GetDirectTicketsScheduleStateUseCase> getDirectsScheduleStateProvider) {
    return new GetDirectsScheduleUseCase_Factory(ticketScheduleInteractorProvider, getDirectsScheduleStateProvider);
  }

  public static GetDirectsScheduleUseCase newInstance(
      TicketScheduleInteractor ticketScheduleInteractor,
      GetDirectTicketsScheduleStateUseCase getDirectsScheduleState) {
    return new GetDirectsScheduleUseCase(ticketScheduleInteractor, getDirectsScheduleState);
  }
}
