/*
 * Dagger factory for TicketInteractor that holds one provider for each of its four constructor
 * inputs: planes repository, remote config, init data repository and init params. get() asks all
 * four providers for an instance and builds a new interactor each time. create wraps the
 * providers, and newInstance builds the interactor from objects that are already available.
 */
package cyvatix.flights.booking.assisted.ticket;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInteractor_Factory implements Factory<TicketInteractor> {
  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() runs, so building the
   * factory does not need any instances yet.
   */
  public TicketInteractor_Factory(Provider<PlanesRepository> planesRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public TicketInteractor get() {
    // The order matches the TicketInteractor constructor: planes, remote config, init data, then
    // init params. All four types differ, so a mix-up would fail to compile.
    return newInstance(planesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), initDataRepositoryProvider.get(), initParamsProvider.get());
  }

  public static TicketInteractor_Factory create(Provider<PlanesRepository> planesRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    return new TicketInteractor_Factory(planesRepositoryProvider, remoteConfigRepositoryProvider, initDataRepositoryProvider, initParamsProvider);
  }

  public static TicketInteractor newInstance(PlanesRepository planesRepository, AsRemoteConfigRepository remoteConfigRepository, AssistedBookingInitDataRepository initDataRepository, AssistedBookingInitParams initParams) {
    return new TicketInteractor(planesRepository, remoteConfigRepository, initDataRepository, initParams);
  }
}
