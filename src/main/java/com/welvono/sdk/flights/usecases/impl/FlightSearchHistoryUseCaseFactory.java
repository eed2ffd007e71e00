/*
 * Creates FlightSearchHistoryUseCaseImpl, which takes a Gson instance, an Android Context, the
 * common preferences and a FlightSearchStorage. create stores the four providers; get resolves
 * them in that order and passes the results to newInstance, which calls the constructor directly.
 * Nothing is cached, so each get yields a new use case.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import flightdata.FlightSearchStorage;

import javax.inject.Provider;

public final class FlightSearchHistoryUseCaseFactory implements dagger.internal.Factory<FlightSearchHistoryUseCaseImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightSearchStorage> storageProvider;

  public FlightSearchHistoryUseCaseFactory(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightSearchStorage> storageProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FlightSearchHistoryUseCaseImpl get() {
    // The argument order here and in newInstance must follow the FlightSearchHistoryUseCaseImpl
    // constructor: Gson, Context, preferences, storage.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), storageProvider.get());
  }

  public static FlightSearchHistoryUseCaseFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightSearchStorage> storageProvider) {
    return new FlightSearchHistoryUseCaseFactory(gsonProvider, contextProvider, prefsProvider, storageProvider);
  }

  /**
   * Direct path for callers that already hold resolved dependencies, bypassing the providers.
   */
  public static FlightSearchHistoryUseCaseImpl newInstance(Gson gson, Context context,
      CommonPreferences prefs, FlightSearchStorage storage) {
    return new FlightSearchHistoryUseCaseImpl(gson, context, prefs, storage);
  }
}
