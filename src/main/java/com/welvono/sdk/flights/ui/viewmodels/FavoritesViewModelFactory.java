/*
 * Acts as the provider for FavoritesViewModel. Each get call resolves the three held providers
 * afresh and hands their values to newInstance. No view model is cached here, so repeated calls
 * return distinct instances.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;
import com.welvono.sdk.internal.analytics.Analytics;
import dagger.internal.Factory;
import app.favorites.FavoritesManager;

/**
 * Builds a FavoritesViewModel from analytics, the favorites manager and the flight items builder.
 */
public final class FavoritesViewModelFactory implements Factory<FavoritesViewModel> {
  private final javax.inject.Provider<Analytics> analytics;

  private final javax.inject.Provider<FavoritesManager> favoritesManager;

  private final javax.inject.Provider<FlightItemsBuilder> flightItemsBuilder;

  public FavoritesViewModelFactory(javax.inject.Provider<Analytics> analytics,
      javax.inject.Provider<FavoritesManager> favoritesManager, javax.inject.Provider<FlightItemsBuilder> flightItemsBuilder) {
    this.analytics = analytics;
    this.favoritesManager = favoritesManager;
    this.flightItemsBuilder = flightItemsBuilder;
  }

  @Override
  public FavoritesViewModel get() {
    // Argument order must match the FavoritesViewModel constructor: analytics, then the manager,
    // then the builder. newInstance forwards them by position.
    return newInstance(analytics.get(), favoritesManager.get(), flightItemsBuilder.get());
  }

  public static FavoritesViewModelFactory create(javax.inject.Provider<Analytics> analytics,
      javax.inject.Provider<FavoritesManager> favoritesManager, javax.inject.Provider<FlightItemsBuilder> flightItemsBuilder) {
    return new FavoritesViewModelFactory(analytics, favoritesManager, flightItemsBuilder);
  }

  /**
   * Static entry point that skips the providers entirely, for callers that already hold all three
   * dependencies, for instance in a test.
   */
  public static FavoritesViewModel newInstance(Analytics analytics, FavoritesManager favoritesManager,
      FlightItemsBuilder flightItemsBuilder) {
    return new FavoritesViewModel(analytics, favoritesManager, flightItemsBuilder);
  }
}
