/*
 * Dagger factory for TicketPresenter. get() takes a TicketInteractor from its provider and builds
 * a new presenter on each call. create and newInstance build the factory or the presenter
 * directly.
 */
package cyvatix.flights.booking.assisted.ticket;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  public final Provider<TicketInteractor> interactorProvider;

  public TicketPresenter_Factory(Provider<TicketInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static TicketPresenter_Factory create(Provider<TicketInteractor> interactorProvider) {
    return new TicketPresenter_Factory(interactorProvider);
  }

  public static TicketPresenter newInstance(TicketInteractor interactor) {
    return new TicketPresenter(interactor);
  }
}
