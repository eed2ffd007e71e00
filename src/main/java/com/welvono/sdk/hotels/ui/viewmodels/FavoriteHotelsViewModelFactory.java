/*
 * Builds FavoriteHotelsViewModel objects for Dagger. create wraps three providers. Each get() asks
 * every provider for a value and hands the values to newInstance, which calls the ViewModel
 * constructor with analytics, favorite-hotel preferences and an items builder, in that order.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import com.welvono.sdk.hotels.ui.builders.FavoriteHotelsItemsBuilder;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences;
import dagger.internal.Factory;

public final class FavoriteHotelsViewModelFactory implements Factory<FavoriteHotelsViewModel> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<FavoriteHotelsPreferences> prefsProvider;

  private final javax.inject.Provider<FavoriteHotelsItemsBuilder> builderProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public FavoriteHotelsViewModelFactory(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<FavoriteHotelsPreferences> prefsProvider, javax.inject.Provider<FavoriteHotelsItemsBuilder> builderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.builderProvider = builderProvider;
  }

  public static FavoriteHotelsViewModelFactory create(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<FavoriteHotelsPreferences> prefsProvider, javax.inject.Provider<FavoriteHotelsItemsBuilder> builderProvider) {
    return new FavoriteHotelsViewModelFactory(analyticsProvider, prefsProvider, builderProvider);
  }

  @Override
  public FavoriteHotelsViewModel get() {
    return newInstance(analyticsProvider.get(), prefsProvider.get(), builderProvider.get());
  }

  /**
   * Static, so code that already holds the three dependencies can build the ViewModel without any
   * providers. The arguments are passed through unchecked.
   */
  public static FavoriteHotelsViewModel newInstance(Analytics analytics, FavoriteHotelsPreferences prefs,
      FavoriteHotelsItemsBuilder builder) {
    return new FavoriteHotelsViewModel(analytics, prefs, builder);
  }
}
