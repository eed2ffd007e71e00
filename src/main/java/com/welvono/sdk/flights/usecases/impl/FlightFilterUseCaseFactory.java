package com.welvono.sdk.flights.usecases.impl;

import flightdata.FlightFilterService;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies FlightFilterUseCaseImpl from a FlightFilterService and a MutableStateFlow of String shared through
 * the query provider.
 */
public final class FlightFilterUseCaseFactory implements dagger.internal.Factory<FlightFilterUseCaseImpl> {
  private final Provider<FlightFilterService> repositoryProvider;

  private final Provider<MutableStateFlow<String>> queryProvider;

  public FlightFilterUseCaseFactory(Provider<FlightFilterService> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public FlightFilterUseCaseImpl get() {
    // Resolves the service first, then the MutableStateFlow value. A new use case is made per call, but the MutableStateFlow
    // it gets depends on the provider's scoping.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static FlightFilterUseCaseFactory create(
      Provider<FlightFilterService> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    return new FlightFilterUseCaseFactory(repositoryProvider, queryProvider);
  }

  /**
   * The parameter order must stay service then MutableStateFlow to match the constructor.
   */
  public static FlightFilterUseCaseImpl newInstance(FlightFilterService repository,
      MutableStateFlow<String> query) {
    return new FlightFilterUseCaseImpl(repository, query);
  }
}
