/*
 * Wires SearchResultsUseCaseImpl into dependency injection. create captures four providers, get
 * resolves Gson, Context, common preferences and the flight search API in that order, and
 * newInstance passes them straight to the constructor. No result is cached, so each get call
 * builds a new use case, while the dependencies may or may not be shared depending on how their
 * providers are scoped.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import api.FlightSearchApi;

import javax.inject.Provider;

/**
 * Supplies SearchResultsUseCaseImpl from Gson, a Context, CommonPreferences and a
 * FlightSearchApi.
 */
public final class SearchResultsUseCaseImplFactory implements dagger.internal.Factory<SearchResultsUseCaseImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightSearchApi> repositoryProvider;

  public SearchResultsUseCaseImplFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightSearchApi> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchResultsUseCaseImpl get() {
    // Every provider is resolved on each call, so an unscoped provider gives this use case its own
    // Gson or API instance.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers without resolving them, so no dependency is created until get runs.
   */
  public static SearchResultsUseCaseImplFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightSearchApi> repositoryProvider) {
    return new SearchResultsUseCaseImplFactory(gsonProvider, contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Direct path for callers holding resolved dependencies. The order must mirror the
   * SearchResultsUseCaseImpl constructor.
   */
  public static SearchResultsUseCaseImpl newInstance(Gson gson, Context context,
      CommonPreferences prefs, FlightSearchApi repository) {
    return new SearchResultsUseCaseImpl(gson, context, prefs, repository);
  }
}
