/*
 * Builds ShortLayoverDetector objects for Dagger from a ShortLayoverChecker. get takes a checker
 * from the stored Provider and passes it to newInstance, which calls the detector's constructor.
 * create wraps a provider in a new factory.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortLayoverDetector_Factory implements Factory<ShortLayoverDetector> {
  public final Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public ShortLayoverDetector_Factory(Provider<ShortLayoverChecker> shortLayoverCheckerProvider) {
    this.shortLayoverCheckerProvider = shortLayoverCheckerProvider;
  }

  @Override
  public ShortLayoverDetector get() {
    // The checker is fetched anew on each call, so its lifetime follows the provider's scope.
    return newInstance(shortLayoverCheckerProvider.get());
  }

  public static ShortLayoverDetector_Factory create(
      Provider<ShortLayoverChecker> shortLayoverCheckerProvider) {
    return new ShortLayoverDetector_Factory(shortLayoverCheckerProvider);
  }

  public static ShortLayoverDetector newInstance(ShortLayoverChecker shortLayoverChecker) {
    return new ShortLayoverDetector(shortLayoverChecker);
  }
}
