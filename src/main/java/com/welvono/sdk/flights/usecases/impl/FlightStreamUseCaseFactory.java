package com.welvono.sdk.flights.usecases.impl;

import flightdata.FlightStreamService;

import inject.Provider;

import kotlinx.coroutines.flow.v_2;

/**
 * Supplies FlightStreamUseCaseImpl from a FlightStreamService and a v_2 of String.
 */
public final class FlightStreamUseCaseFactory implements dagger.internal.Factory<FlightStreamUseCaseImpl> {
  private final Provider<FlightStreamService> repositoryProvider;

  private final Provider<v_2<String>> queryProvider;

  public FlightStreamUseCaseFactory(Provider<FlightStreamService> repositoryProvider,
      Provider<v_2<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public FlightStreamUseCaseImpl get() {
    // Each call resolves both providers and creates a fresh use case. The v_2 may be shared if its
    // provider is scoped.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static FlightStreamUseCaseFactory create(
      Provider<FlightStreamService> repositoryProvider,
      Provider<v_2<String>> queryProvider) {
    return new FlightStreamUseCaseFactory(repositoryProvider, queryProvider);
  }

  /**
   * Argument order must stay service then v_2 to match the FlightStreamUseCaseImpl constructor.
   */
  public static FlightStreamUseCaseImpl newInstance(FlightStreamService repository,
      v_2<String> query) {
    return new FlightStreamUseCaseImpl(repository, query);
  }
}
