package com.welvono.sdk.flights.usecases.impl;

import api.PlaceAutocompleteApi;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies SearchAirportsUseCaseImpl from a PlaceAutocompleteApi and a MutableStateFlow of String.
 */
public final class SearchAirportsUseCaseImplFactory implements dagger.internal.Factory<SearchAirportsUseCaseImpl> {
  private final Provider<PlaceAutocompleteApi> repositoryProvider;

  private final Provider<MutableStateFlow<String>> queryProvider;

  public SearchAirportsUseCaseImplFactory(Provider<PlaceAutocompleteApi> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public SearchAirportsUseCaseImpl get() {
    // Each call resolves both providers and creates a fresh use case. The MutableStateFlow may be shared if its
    // provider is scoped.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }

  public static SearchAirportsUseCaseImplFactory create(
      Provider<PlaceAutocompleteApi> repositoryProvider,
      Provider<MutableStateFlow<String>> queryProvider) {
    return new SearchAirportsUseCaseImplFactory(repositoryProvider, queryProvider);
  }

  /**
   * Argument order must stay service then MutableStateFlow to match the SearchAirportsUseCaseImpl constructor.
   */
  public static SearchAirportsUseCaseImpl newInstance(PlaceAutocompleteApi repository,
      MutableStateFlow<String> query) {
    return new SearchAirportsUseCaseImpl(repository, query);
  }
}
