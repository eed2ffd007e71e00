/*
 * Builds the assisted-booking ticket presenter from a Dependencies object, which Factory.create
 * null-checks before the constructor calls initialize. Four values from Dependencies (the planes
 * repository, the remote config repository, the init data repository and the init params) feed
 * TicketInteractor, and that interactor feeds TicketPresenter. The interactor and presenter
 * providers are wrapped in DoubleCheck, so within one component each is built once and reused. The
 * adapter providers read Dependencies only inside their get().
 */
package cyvatix.flights.booking.assisted.ticket.di;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.ticket.TicketInteractor;
import cyvatix.flights.booking.assisted.ticket.TicketInteractor_Factory;
import cyvatix.flights.booking.assisted.ticket.TicketPresenter;
import cyvatix.flights.booking.assisted.ticket.TicketPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

public final class DaggerTicketComponent implements TicketComponent {
  /**
   * Plain adapter fields, not cached: each get() asks Dependencies again. The cached interactor
   * above them is what limits how often they are read.
   */
  public Provider<AsRemoteConfigRepository> getRemoteConfigRepositoryProvider;

  public Provider<PlanesRepository> getPlanesRepositoryProvider;

  public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  public Provider<TicketInteractor> ticketInteractorProvider;

  public Provider<TicketPresenter> ticketPresenterProvider;

  private DaggerTicketComponent(Dependencies dependenciesParam) {
    initialize(dependenciesParam);
  }

  public static TicketComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies dependenciesParam) {
    this.getPlanesRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository(dependenciesParam);
    this.getRemoteConfigRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository(dependenciesParam);
    this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository(dependenciesParam);
    this.getAssistedBookingInitParamsProvider = new cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams(dependenciesParam);
    // The arguments are positional: planes, remote config, init data repository, then init params.
    this.ticketInteractorProvider = DoubleCheck.provider(TicketInteractor_Factory.create(getPlanesRepositoryProvider, getRemoteConfigRepositoryProvider, getAssistedBookingInitDataRepositoryProvider, getAssistedBookingInitParamsProvider));
    // The presenter receives the cached interactor provider, so every interactor it obtains
    // through it is the same instance.
    this.ticketPresenterProvider = DoubleCheck.provider(TicketPresenter_Factory.create(ticketInteractorProvider));
  }

  @Override
  public TicketPresenter getPresenter() {
    return ticketPresenterProvider.get();
  }

  public static final class Factory implements TicketComponent.Factory {
    private Factory() {}

    @Override
    public TicketComponent create(Dependencies dependencies) {
      // Rejects null immediately with NullPointerException, before any provider could dereference
      // it.
      Preconditions.checkNotNull(dependencies);
      return new DaggerTicketComponent(dependencies);
    }
  }

  /**
   * Adapts the remote config getter of Dependencies to a Provider. get() delegates on every call
   * and throws NullPointerException when the getter returns null.
   */
  public static class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getRemoteConfigRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigRepository());
    }
  }

  /**
   * Same delegating adapter and null rule, applied to the planes repository.
   */
  public static class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository implements Provider<PlanesRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getPlanesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PlanesRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getPlanesRepository());
    }
  }

  /**
   * Same delegating adapter and null rule, applied to the booking init params.
   */
  public static class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams implements Provider<AssistedBookingInitParams> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitParams(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitParams get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitParams());
    }
  }

  /**
   * Same delegating adapter and null rule, applied to the init data repository.
   */
  public static class cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_ticket_di_TicketComponent_Dependencies_getAssistedBookingInitDataRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitDataRepository());
    }
  }
}
