/*
 * Builds AirportChangingDetector objects for Dagger from an AirportChangeLayoverChecker. The
 * factory keeps a Provider for the checker, and on each get call it takes a checker from that
 * provider and passes it to newInstance, which calls the detector's constructor. create wraps a
 * provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportChangingDetector_Factory implements Factory<AirportChangingDetector> {
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public AirportChangingDetector_Factory(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
  }

  @Override
  public AirportChangingDetector get() {
    // The provider is asked again on every call, so any reuse of the checker depends on that
    // provider's scope, not on this factory.
    return newInstance(airportChangeLayoverCheckerProvider.get());
  }

  public static AirportChangingDetector_Factory create(
      Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider) {
    return new AirportChangingDetector_Factory(airportChangeLayoverCheckerProvider);
  }

  public static AirportChangingDetector newInstance(
      AirportChangeLayoverChecker airportChangeLayoverChecker) {
    return new AirportChangingDetector(airportChangeLayoverChecker);
  }
}
