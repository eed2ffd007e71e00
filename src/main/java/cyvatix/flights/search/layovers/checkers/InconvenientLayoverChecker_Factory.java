/*
 * Dagger factory that builds an InconvenientLayoverChecker from providers of its five checkers.
 * create() only stores the providers. Each get() asks every provider for its checker at that
 * moment and passes them to newInstance(), so every get() builds a new composite checker.
 * newInstance() also builds one directly from ready checkers, passing them in the constructor's
 * own order.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InconvenientLayoverChecker_Factory implements Factory<InconvenientLayoverChecker> {
  // Providers are kept rather than checkers, so nothing is resolved until get() is called.
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public final Provider<LongLayoverChecker> longLayoverCheckerProvider;

  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public final Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public final Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public InconvenientLayoverChecker_Factory(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider,
      Provider<LongLayoverChecker> longLayoverCheckerProvider,
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider,
      Provider<ShortLayoverChecker> shortLayoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.longLayoverCheckerProvider = longLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.shortLayoverCheckerProvider = shortLayoverCheckerProvider;
    this.visaRequiredLayoverCheckerProvider = visaRequiredLayoverCheckerProvider;
  }

  @Override
  public InconvenientLayoverChecker get() {
    // Arguments follow the constructor order: airport change, long, overnight, short, visa. Every
    // type is distinct, so a mismatch fails to compile rather than silently swapping two checks.
    return newInstance(airportChangeLayoverCheckerProvider.get(), longLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), shortLayoverCheckerProvider.get(), visaRequiredLayoverCheckerProvider.get());
  }

  public static InconvenientLayoverChecker_Factory create(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider,
      Provider<LongLayoverChecker> longLayoverCheckerProvider,
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider,
      Provider<ShortLayoverChecker> shortLayoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    // Returns a new factory on each call, holding the given providers as they are.
    return new InconvenientLayoverChecker_Factory(airportChangeLayoverCheckerProvider, longLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, visaRequiredLayoverCheckerProvider);
  }

  public static InconvenientLayoverChecker newInstance(
      AirportChangeLayoverChecker airportChangeLayoverChecker,
      LongLayoverChecker longLayoverChecker, OvernightLayoverChecker overnightLayoverChecker,
      ShortLayoverChecker shortLayoverChecker,
      VisaRequiredLayoverChecker visaRequiredLayoverChecker) {
    return new InconvenientLayoverChecker(airportChangeLayoverChecker, longLayoverChecker, overnightLayoverChecker, shortLayoverChecker, visaRequiredLayoverChecker);
  }
}
