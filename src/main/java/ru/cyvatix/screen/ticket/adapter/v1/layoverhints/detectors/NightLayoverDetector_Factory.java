/*
 * Supplies NightLayoverDetector instances to Dagger, each built around an OvernightLayoverChecker.
 * get takes a checker from the stored Provider and hands it to newInstance, which calls the
 * detector's constructor. create wraps a provider in a new factory, and newInstance can also be
 * called directly with a checker already in hand.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightLayoverDetector_Factory implements Factory<NightLayoverDetector> {
  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public NightLayoverDetector_Factory(
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider) {
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
  }

  @Override
  public NightLayoverDetector get() {
    // Each call builds a new detector, even when the provider returns the same checker.
    return newInstance(overnightLayoverCheckerProvider.get());
  }

  public static NightLayoverDetector_Factory create(
      Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider) {
    return new NightLayoverDetector_Factory(overnightLayoverCheckerProvider);
  }

  public static NightLayoverDetector newInstance(
      OvernightLayoverChecker overnightLayoverChecker) {
    return new NightLayoverDetector(overnightLayoverChecker);
  }
}
