package com.welvono.sdk.flights.usecases.impl;

import flightdata.FlightFilterService;

import inject.Provider;

import kotlinx.coroutines.flow.v_2;

/**
 * Supplies FlightFilterUseCaseImpl from a FlightFilterService and a v_2 of String shared through
 * the query provider.
 */
public final class FlightFilterUseCaseFactory implements dagger.internal.Factory<FlightFilterUseCaseImpl> {
  private final Provider<FlightFilterService> repositoryProvider;

  private final Provider<v_2<String>> queryProvider;

  public FlightFilterUseCaseFactory(Provider<FlightFilterService> repositoryProvider,
      Provider<v_2<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public FlightFilterUseCaseImpl get() {
    // Resolves the service first, then the v_2 value. A new use case is made per call, but the v_2
    // it gets depends on the provider's scoping.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static FlightFilterUseCaseFactory create(
      Provider<FlightFilterService> repositoryProvider,
      Provider<v_2<String>> queryProvider) {
    return new FlightFilterUseCaseFactory(repositoryProvider, queryProvider);
  }

  /**
   * The parameter order must stay service then v_2 to match the constructor.
   */
  public static FlightFilterUseCaseImpl newInstance(FlightFilterService repository,
      v_2<String> query) {
    return new FlightFilterUseCaseImpl(repository, query);
  }
}
