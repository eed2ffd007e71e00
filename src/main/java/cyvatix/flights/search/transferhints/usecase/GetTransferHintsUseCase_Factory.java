/*
 * Builds GetTransferHintsUseCase objects by taking one of each of seven transfer hint detectors
 * from its providers and passing them to the use case constructor. The providers are stored
 * unresolved, either through the constructor or through create, and nothing is fetched until get
 * runs. get resolves every provider on each call and hands the results to newInstance. newInstance
 * does the construction and can be called directly by code that already holds the seven detectors.
 */
package cyvatix.flights.search.transferhints.usecase;

import cyvatix.flights.search.transferhints.detector.AirportChangingHintDetector;
import cyvatix.flights.search.transferhints.detector.LongTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector;
import cyvatix.flights.search.transferhints.detector.ShortTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call asks every provider anew, so whether two use cases share a detector depends on how
 * those providers are scoped, not on this class.
 */
public final class GetTransferHintsUseCase_Factory implements Factory<GetTransferHintsUseCase> {
  /**
   * The seven provider fields keep their detectors unresolved until get runs.
   */
  public final Provider<AirportChangingHintDetector> airportChangingDetectorProvider;

  public final Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider;

  public final Provider<RecheckBaggageHintDetector> recheckBaggageDetectorProvider;

  public final Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider;

  public final Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider;

  public final Provider<VisaRequiredHintDetector> visaRequiredDetectorProvider;

  /**
   * The long transfer provider is listed last here, as it is in the constructor, create,
   * newInstance and the use case constructor call.
   */
  public final Provider<LongTransferHintDetector> longTransferHintDetectorProvider;

  public GetTransferHintsUseCase_Factory(
      Provider<AirportChangingHintDetector> airportChangingDetectorProvider,
      Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider,
      Provider<RecheckBaggageHintDetector> recheckBaggageDetectorProvider,
      Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider,
      Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider,
      Provider<VisaRequiredHintDetector> visaRequiredDetectorProvider,
      Provider<LongTransferHintDetector> longTransferHintDetectorProvider) {
    // The constructor assigns without null checks, so a null provider is only noticed when get
    // dereferences it and throws NullPointerException.
    this.airportChangingDetectorProvider = airportChangingDetectorProvider;
    this.overnightTransferHintDetectorProvider = overnightTransferHintDetectorProvider;
    this.recheckBaggageDetectorProvider = recheckBaggageDetectorProvider;
    this.shortTransferHintDetectorProvider = shortTransferHintDetectorProvider;
    this.sightseeingTransferHintDetectorProvider = sightseeingTransferHintDetectorProvider;
    this.visaRequiredDetectorProvider = visaRequiredDetectorProvider;
    this.longTransferHintDetectorProvider = longTransferHintDetectorProvider;
  }

  @Override
  public GetTransferHintsUseCase get() {
    // Providers are resolved left to right in argument order, and every call ends in a new
    // GetTransferHintsUseCase, so two calls never return the same object.
    return newInstance(airportChangingDetectorProvider.get(), overnightTransferHintDetectorProvider.get(), recheckBaggageDetectorProvider.get(), shortTransferHintDetectorProvider.get(), sightseeingTransferHintDetectorProvider.get(), visaRequiredDetectorProvider.get(), longTransferHintDetectorProvider.get());
  }

  /**
   * create has the same effect as the constructor and gives callers a static entry point that
   * takes the same seven providers.
   */
  public static GetTransferHintsUseCase_Factory create(
      Provider<AirportChangingHintDetector> airportChangingDetectorProvider,
      Provider<OvernightTransferHintDetector> overnightTransferHintDetectorProvider,
      Provider<RecheckBaggageHintDetector> recheckBaggageDetectorProvider,
      Provider<ShortTransferHintDetector> shortTransferHintDetectorProvider,
      Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider,
      Provider<VisaRequiredHintDetector> visaRequiredDetectorProvider,
      Provider<LongTransferHintDetector> longTransferHintDetectorProvider) {
    return new GetTransferHintsUseCase_Factory(airportChangingDetectorProvider, overnightTransferHintDetectorProvider, recheckBaggageDetectorProvider, shortTransferHintDetectorProvider, sightseeingTransferHintDetectorProvider, visaRequiredDetectorProvider, longTransferHintDetectorProvider);
  }

  /**
   * newInstance takes detectors that are already resolved, so no provider lookup happens here.
   */
  public static GetTransferHintsUseCase newInstance(
      AirportChangingHintDetector airportChangingDetector,
      OvernightTransferHintDetector overnightTransferHintDetector,
      RecheckBaggageHintDetector recheckBaggageDetector,
      ShortTransferHintDetector shortTransferHintDetector,
      SightseeingTransferHintDetector sightseeingTransferHintDetector,
      VisaRequiredHintDetector visaRequiredDetector,
      LongTransferHintDetector longTransferHintDetector) {
    // The arguments are passed positionally in the same order as the parameters above.
    return new GetTransferHintsUseCase(airportChangingDetector, overnightTransferHintDetector, recheckBaggageDetector, shortTransferHintDetector, sightseeingTransferHintDetector, visaRequiredDetector, longTransferHintDetector);
  }
}
