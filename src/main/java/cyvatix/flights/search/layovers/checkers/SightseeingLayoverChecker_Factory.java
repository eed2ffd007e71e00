/*
 * Dagger factory that builds a SightseeingLayoverChecker from providers of the airport change,
 * inconvenient, overnight and visa checkers. Each get() pulls one value from every provider and
 * hands them to newInstance(). The inconvenient checker it receives is built from its own
 * providers, so building this checker also resolves that one's five dependencies. create() just
 * wraps the providers in a new factory.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SightseeingLayoverChecker_Factory implements Factory<SightseeingLayoverChecker> {
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  // Provider of the composite checker, which the sightseeing check applies to every other layover
  // of the ticket.
  public final Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public final Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public SightseeingLayoverChecker_Factory(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider,
      Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider,
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.inconvenientLayoverCheckerProvider = inconvenientLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.visaRequiredLayoverCheckerProvider = visaRequiredLayoverCheckerProvider;
  }

  @Override
  public SightseeingLayoverChecker get() {
    // Arguments follow the constructor order: airport change, inconvenient, overnight, visa.
    return newInstance(airportChangeLayoverCheckerProvider.get(), inconvenientLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), visaRequiredLayoverCheckerProvider.get());
  }

  public static SightseeingLayoverChecker_Factory create(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider,
      Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider,
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    return new SightseeingLayoverChecker_Factory(airportChangeLayoverCheckerProvider, inconvenientLayoverCheckerProvider, overnightLayoverCheckerProvider, visaRequiredLayoverCheckerProvider);
  }

  public static SightseeingLayoverChecker newInstance(
      AirportChangeLayoverChecker airportChangeLayoverChecker,
      InconvenientLayoverChecker inconvenientLayoverChecker,
      OvernightLayoverChecker overnightLayoverChecker,
      VisaRequiredLayoverChecker visaRequiredLayoverChecker) {
    // Builds the checker directly from ready instances, for callers that do not go through
    // providers.
    return new SightseeingLayoverChecker(airportChangeLayoverChecker, inconvenientLayoverChecker, overnightLayoverChecker, visaRequiredLayoverChecker);
  }
}
