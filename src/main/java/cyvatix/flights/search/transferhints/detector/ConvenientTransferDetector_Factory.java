/*
 * Builds ConvenientTransferDetector objects for Dagger from four other detectors, the overnight,
 * airport-changing, short and long transfer hint detectors, each behind its own Provider. create
 * stores the four Providers in a new factory; get resolves them and passes the results to
 * newInstance, which calls the detector's constructor. The constructor, create, newInstance and
 * the call inside newInstance all keep the order overnight, airport-changing, short, long, so each
 * Provider's value reaches the matching constructor argument.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ConvenientTransferDetector_Factory implements Factory<ConvenientTransferDetector> {
  public final Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider;

  public final Provider<AirportChangingHintDetector> airportChangingHintDetectorProvider;

  public final Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider;

  public final Provider<LongTransferHintDetector> longTransferHintDetectorProvider;

  public ConvenientTransferDetector_Factory(
      Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider,
      Provider<AirportChangingHintDetector> airportChangingHintDetectorProvider,
      Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider,
      Provider<LongTransferHintDetector> longTransferHintDetectorProvider) {
    this.overnightTransferHintDetectorProvider = overnightTransferHintDetectorProvider;
    this.airportChangingHintDetectorProvider = airportChangingHintDetectorProvider;
    this.shortTransferHintDetectorProvider = shortTransferHintDetectorProvider;
    this.longTransferHintDetectorProvider = longTransferHintDetectorProvider;
  }

  @Override
  public ConvenientTransferDetector get() {
    // All four Providers are queried in constructor order on every call, so each get returns a new
    // ConvenientTransferDetector; whether the detectors passed in are new or shared depends on
    // their Providers.
    return newInstance(overnightTransferHintDetectorProvider.get(), airportChangingHintDetectorProvider.get(), shortTransferHintDetectorProvider.get(), longTransferHintDetectorProvider.get());
  }

  public static ConvenientTransferDetector_Factory create(
      Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider,
      Provider<AirportChangingHintDetector> airportChangingHintDetectorProvider,
      Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider,
      Provider<LongTransferHintDetector> longTransferHintDetectorProvider) {
    return new ConvenientTransferDetector_Factory(overnightTransferHintDetectorProvider, airportChangingHintDetectorProvider, shortTransferHintDetectorProvider, longTransferHintDetectorProvider);
  }

  public static ConvenientTransferDetector newInstance(
      OvernightTransferHintDetector overnightTransferHintDetector,
      AirportChangingHintDetector airportChangingHintDetector,
      ShortTransferHintDetector shortTransferHintDetector,
      LongTransferHintDetector longTransferHintDetector) {
    return new ConvenientTransferDetector(overnightTransferHintDetector, airportChangingHintDetector, shortTransferHintDetector, longTransferHintDetector);
  }
}
