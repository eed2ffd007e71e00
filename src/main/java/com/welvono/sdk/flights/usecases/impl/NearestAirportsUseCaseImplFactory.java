package com.welvono.sdk.flights.usecases.impl;

import api.NearestPlacesApi;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies NearestAirportsUseCaseImpl from a NearestPlacesApi and a MutableStateFlow of String shared through
 * the query provider.
 */
public final class NearestAirportsUseCaseImplFactory implements dagger.internal.Factory<NearestAirportsUseCaseImpl> {
  private final Provider<NearestPlacesApi> repositoryProvider;

  private final Provider<MutableStateFlow<String>> queryProvider;

  public NearestAirportsUseCaseImplFactory(Provider<NearestPlacesApi> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public NearestAirportsUseCaseImpl get() {
    // Resolves the service first, then the MutableStateFlow value. A new use case is made per call, but the MutableStateFlow
    // it gets depends on the provider's scoping.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static NearestAirportsUseCaseImplFactory create(
      Provider<NearestPlacesApi> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    return new NearestAirportsUseCaseImplFactory(repositoryProvider, queryProvider);
  }

  /**
   * The parameter order must stay service then MutableStateFlow to match the constructor.
   */
  public static NearestAirportsUseCaseImpl newInstance(NearestPlacesApi repository,
      MutableStateFlow<String> query) {
    return new NearestAirportsUseCaseImpl(repository, query);
  }
}
