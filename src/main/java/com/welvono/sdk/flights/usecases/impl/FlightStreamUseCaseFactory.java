package com.welvono.sdk.flights.usecases.impl;

import flightdata.FlightStreamService;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies FlightStreamUseCaseImpl from a FlightStreamService and a MutableStateFlow of String.
 */
public final class FlightStreamUseCaseFactory implements dagger.internal.Factory<FlightStreamUseCaseImpl> {
  private final Provider<FlightStreamService> repositoryProvider;

  private final Provider<MutableStateFlow<String>> queryProvider;

  public FlightStreamUseCaseFactory(Provider<FlightStreamService> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public FlightStreamUseCaseImpl get() {
    // Each call resolves both providers and creates a fresh use case. The MutableStateFlow may be shared if its
    // provider is scoped.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static FlightStreamUseCaseFactory create(
      Provider<FlightStreamService> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    return new FlightStreamUseCaseFactory(repositoryProvider, queryProvider);
  }

  /**
   * Argument order must stay service then MutableStateFlow to match the FlightStreamUseCaseImpl constructor.
   */
  public static FlightStreamUseCaseImpl newInstance(FlightStreamService repository,
      MutableStateFlow<String> query) {
    return new FlightStreamUseCaseImpl(repository, query);
  }
}
