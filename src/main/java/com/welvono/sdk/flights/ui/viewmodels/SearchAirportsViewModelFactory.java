/*
 * Builds SearchAirportsViewModel from five providers: the context, the flights preferences, the
 * airport items builder, the airport list API and the airport search API. get() reads each
 * provider on every call and hands the values to newInstance, so every request yields a new view
 * model. create() and newInstance() are static routes to the same objects, for code that holds
 * providers or ready dependencies.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import flights.api.AirportListApi;
import flights.api.AirportSearchApi;

import android.content.Context;

import javax.inject.Provider;

public final class SearchAirportsViewModelFactory implements dagger.internal.Factory<SearchAirportsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences> prefsProvider;

  private final Provider<com.welvono.sdk.flights.ui.builders.AirportItemsBuilder> builderProvider;

  private final Provider<AirportListApi> sourceProvider;

  private final Provider<AirportSearchApi> repositoryProvider;

  public SearchAirportsViewModelFactory(Provider<Context> contextProvider,
      Provider<com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences> prefsProvider,
      Provider<com.welvono.sdk.flights.ui.builders.AirportItemsBuilder> builderProvider,
      Provider<AirportListApi> sourceProvider,
      Provider<AirportSearchApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.builderProvider = builderProvider;
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAirportsViewModel get() {
    // Every provider is asked again here, so whether view models share a builder or API object
    // depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), prefsProvider.get(), builderProvider.get(), sourceProvider.get(), repositoryProvider.get());
  }

  public static SearchAirportsViewModelFactory create(Provider<Context> contextProvider,
      Provider<com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences> prefsProvider,
      Provider<com.welvono.sdk.flights.ui.builders.AirportItemsBuilder> builderProvider,
      Provider<AirportListApi> sourceProvider, Provider<AirportSearchApi> repositoryProvider) {
    // Unlike the dependency-free providers, which hand out one held instance, each call makes a
    // new factory over the given providers.
    return new SearchAirportsViewModelFactory(contextProvider, prefsProvider, builderProvider, sourceProvider, repositoryProvider);
  }

  public static SearchAirportsViewModel newInstance(Context context,
      com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences prefs,
      com.welvono.sdk.flights.ui.builders.AirportItemsBuilder builder,
      AirportListApi source, AirportSearchApi repository) {
    return new SearchAirportsViewModel(context, prefs, builder, source, repository);
  }
}
