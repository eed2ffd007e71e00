/*
 * Creates RefreshFlightsUseCaseImpl from a FlightRefreshService provider; get resolves the service
 * and hands it to newInstance, so every call constructs a separate use case.
 */
package com.welvono.sdk.flights.usecases.impl;

import flightdata.FlightRefreshService;

import javax.inject.Provider;

public final class RefreshFlightsUseCaseFactory implements dagger.internal.Factory<RefreshFlightsUseCaseImpl> {
  private final Provider<FlightRefreshService> repositoryProvider;

  public RefreshFlightsUseCaseFactory(Provider<FlightRefreshService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshFlightsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshFlightsUseCaseFactory create(
      Provider<FlightRefreshService> repositoryProvider) {
    return new RefreshFlightsUseCaseFactory(repositoryProvider);
  }

  /**
   * Usable without a provider when the service is already at hand; it calls the constructor
   * directly.
   */
  public static RefreshFlightsUseCaseImpl newInstance(FlightRefreshService repository) {
    return new RefreshFlightsUseCaseImpl(repository);
  }
}
