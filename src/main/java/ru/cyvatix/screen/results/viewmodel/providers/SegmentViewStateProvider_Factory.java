/*
 * Dagger factory for SegmentViewStateProvider. It holds one provider per constructor argument, and
 * on get it pulls each dependency and passes them to the constructor in the same order.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class SegmentViewStateProvider_Factory implements Factory<SegmentViewStateProvider> {
  /**
   * The providers are stored unresolved, and nothing is fetched from them until get is called.
   */
  private final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;
  private final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;
  private final Provider<ShortLayoverChecker> shortLayoverCheckerProvider;
  private final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * The argument order matches the fields and the SegmentViewStateProvider constructor: airport
   * change, overnight, short, then the places repository.
   */
  public SegmentViewStateProvider_Factory(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.shortLayoverCheckerProvider = shortLayoverCheckerProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public SegmentViewStateProvider get() {
    // Each call builds a new provider instance. Whether the four dependencies are shared between
    // calls depends on what their providers return.
    return newInstance(airportChangeLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), shortLayoverCheckerProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving them.
   */
  public static SegmentViewStateProvider_Factory create(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new SegmentViewStateProvider_Factory(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
  }

  /**
   * Builds the provider directly from dependencies that are already resolved. get delegates here,
   * so both paths construct it the same way.
   */
  public static SegmentViewStateProvider newInstance(AirportChangeLayoverChecker airportChangeLayoverChecker, OvernightLayoverChecker overnightLayoverChecker, ShortLayoverChecker shortLayoverChecker, BlockingPlacesRepository blockingPlacesRepository) {
    return new SegmentViewStateProvider(airportChangeLayoverChecker, overnightLayoverChecker, shortLayoverChecker, blockingPlacesRepository);
  }
}
