/*
 * Wires LayoverHintInteractor from six detector objects: airport changing, night layover, baggage
 * recheck, short layover, sightseeing layover and visa required. Each detector has its own
 * Provider field, filled once by the constructor or through create(). All six are resolved
 * together whenever get() runs. The interactor built here is the fourth dependency passed to
 * TicketSegmentStepMapper by TicketSegmentStepMapper_Factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.RecheckBaggageDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors.VisaRequiredDetector;

public final class LayoverHintInteractor_Factory implements Factory<LayoverHintInteractor> {
  /**
   * Like the other five provider fields, this one is public and final, so outside code can read it
   * but it is never replaced after construction.
   */
  public final Provider<AirportChangingDetector> airportChangingDetectorProvider;

  public final Provider<NightLayoverDetector> nightLayoverDetectorProvider;

  public final Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider;

  public final Provider<ShortLayoverDetector> shortLayoverDetectorProvider;

  public final Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider;

  public final Provider<VisaRequiredDetector> visaRequiredDetectorProvider;

  /**
   * The parameter order is the same here, in create() and in newInstance(). Because all six
   * detector types differ, a misplaced argument does not type-check.
   */
  public LayoverHintInteractor_Factory(Provider<AirportChangingDetector> airportChangingDetectorProvider,
      Provider<NightLayoverDetector> nightLayoverDetectorProvider,
      Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider,
      Provider<ShortLayoverDetector> shortLayoverDetectorProvider,
      Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider,
      Provider<VisaRequiredDetector> visaRequiredDetectorProvider) {
    this.airportChangingDetectorProvider = airportChangingDetectorProvider;
    this.nightLayoverDetectorProvider = nightLayoverDetectorProvider;
    this.recheckBaggageDetectorProvider = recheckBaggageDetectorProvider;
    this.shortLayoverDetectorProvider = shortLayoverDetectorProvider;
    this.sightseeingLayoverDetectorProvider = sightseeingLayoverDetectorProvider;
    this.visaRequiredDetectorProvider = visaRequiredDetectorProvider;
  }

  @Override
  public LayoverHintInteractor get() {
    // Arguments are evaluated left to right, so within one call the six providers run in field
    // order, airport changing first and visa required last. For example, if the third provider
    // throws, the last three are never queried and no interactor is returned.
    return newInstance(airportChangingDetectorProvider.get(), nightLayoverDetectorProvider.get(), recheckBaggageDetectorProvider.get(), shortLayoverDetectorProvider.get(), sightseeingLayoverDetectorProvider.get(), visaRequiredDetectorProvider.get());
  }

  public static LayoverHintInteractor_Factory create(
      Provider<AirportChangingDetector> airportChangingDetectorProvider,
      Provider<NightLayoverDetector> nightLayoverDetectorProvider,
      Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider,
      Provider<ShortLayoverDetector> shortLayoverDetectorProvider,
      Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider,
      Provider<VisaRequiredDetector> visaRequiredDetectorProvider) {
    return new LayoverHintInteractor_Factory(airportChangingDetectorProvider, nightLayoverDetectorProvider, recheckBaggageDetectorProvider, shortLayoverDetectorProvider, sightseeingLayoverDetectorProvider, visaRequiredDetectorProvider);
  }

  /**
   * Skips the providers entirely and returns a new interactor on every call. Two calls with the
   * same six detectors therefore still yield two distinct objects.
   */
  public static LayoverHintInteractor newInstance(AirportChangingDetector airportChangingDetector,
      NightLayoverDetector nightLayoverDetector, RecheckBaggageDetector recheckBaggageDetector,
      ShortLayoverDetector shortLayoverDetector,
      SightseeingLayoverDetector sightseeingLayoverDetector,
      VisaRequiredDetector visaRequiredDetector) {
    return new LayoverHintInteractor(airportChangingDetector, nightLayoverDetector, recheckBaggageDetector, shortLayoverDetector, sightseeingLayoverDetector, visaRequiredDetector);
  }
}
