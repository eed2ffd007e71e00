package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import flightdata.FlightBookingService;

import javax.inject.Provider;

/**
 * Supplies FlightBookingUseCaseImpl from Gson, a Context, CommonPreferences and a
 * FlightBookingService.
 */
public final class FlightBookingUseCaseFactory implements dagger.internal.Factory<FlightBookingUseCaseImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightBookingService> repositoryProvider;

  /**
   * Stores the four providers without resolving them, so construction has no side effects.
   */
  public FlightBookingUseCaseFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightBookingService> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightBookingUseCaseImpl get() {
    // Resolves gson, context, prefs and repository in that order and builds a new use case per
    // call. Swapping positions would only fail to compile where the types differ.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static FlightBookingUseCaseFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightBookingService> repositoryProvider) {
    return new FlightBookingUseCaseFactory(gsonProvider, contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Direct path for callers holding resolved dependencies. The order must mirror the
   * FlightBookingUseCaseImpl constructor.
   */
  public static FlightBookingUseCaseImpl newInstance(Gson gson, Context context,
      CommonPreferences prefs, FlightBookingService repository) {
    return new FlightBookingUseCaseImpl(gson, context, prefs, repository);
  }
}
