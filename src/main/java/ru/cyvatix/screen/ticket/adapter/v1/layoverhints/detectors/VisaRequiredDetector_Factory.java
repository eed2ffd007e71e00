/*
 * Builds VisaRequiredDetector objects for Dagger from a VisaRequiredLayoverChecker. get takes a
 * checker from the stored Provider and passes it to newInstance, which calls the detector's
 * constructor. create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaRequiredDetector_Factory implements Factory<VisaRequiredDetector> {
  public final Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider;

  public VisaRequiredDetector_Factory(
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    this.visaRequiredCheckerProvider = visaRequiredCheckerProvider;
  }

  @Override
  public VisaRequiredDetector get() {
    // Every call yields a new detector, while the reuse of the checker is decided by the provider.
    return newInstance(visaRequiredCheckerProvider.get());
  }

  public static VisaRequiredDetector_Factory create(
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    return new VisaRequiredDetector_Factory(visaRequiredCheckerProvider);
  }

  public static VisaRequiredDetector newInstance(
      VisaRequiredLayoverChecker visaRequiredChecker) {
    return new VisaRequiredDetector(visaRequiredChecker);
  }
}
