/*
 * Dagger factory for the city-or-hotel search view model. The constructor, or the static create,
 * stores seven providers. Each get() pulls one value from each provider and hands them to the
 * static newInstance, which calls the view model constructor. The factory keeps no other state, so
 * whether two view models share a dependency depends only on how each provider is bound.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.hotels.ui.builders.SearchItemsBuilder;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.usecases.GeoIPUseCase;
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase;
import com.welvono.sdk.hotels.usecases.NearestLocationsUseCase;

/**
 * Builds a SearchCityOrHotelViewModel from context, analytics, geo-IP, nearest-location and search
 * use cases, a search items builder and hotel prefs.
 */
public final class SearchCityOrHotelViewModelFactory implements Factory<SearchCityOrHotelViewModel> {
  /**
   * All seven provider fields are final and set once in the constructor. Because get() reads each
   * one exactly once per view model, any caching or scoping of a dependency lives in the provider,
   * not in this factory.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<GeoIPUseCase> geoIpUseCaseProvider;

  private final javax.inject.Provider<NearestLocationsUseCase> nearestLocationsUseCaseProvider;

  /**
   * SearchHotelsViewModelFactory also injects the HotelsSearchUseCase type. Whether the two view
   * models get the same instance depends on this provider's binding.
   */
  private final javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider;

  private final javax.inject.Provider<SearchItemsBuilder> builderProvider;

  private final javax.inject.Provider<HotelsPrefs> prefsProvider;

  /**
   * Seven providers are stored unread.
   */
  public SearchCityOrHotelViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<GeoIPUseCase> geoIpUseCaseProvider, javax.inject.Provider<NearestLocationsUseCase> nearestLocationsUseCaseProvider,
      javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider, javax.inject.Provider<SearchItemsBuilder> builderProvider,
      javax.inject.Provider<HotelsPrefs> prefsProvider) {
    // No null checks are made here; a null provider is stored as is and only throws when get()
    // calls it.
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.geoIpUseCaseProvider = geoIpUseCaseProvider;
    this.nearestLocationsUseCaseProvider = nearestLocationsUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.builderProvider = builderProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free creators in this package,
   * which return one shared INSTANCE.
   */
  public static SearchCityOrHotelViewModelFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<GeoIPUseCase> geoIpUseCaseProvider,
      javax.inject.Provider<NearestLocationsUseCase> nearestLocationsUseCaseProvider,
      javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider, javax.inject.Provider<SearchItemsBuilder> builderProvider,
      javax.inject.Provider<HotelsPrefs> prefsProvider) {
    return new SearchCityOrHotelViewModelFactory(contextProvider, analyticsProvider, geoIpUseCaseProvider,
        nearestLocationsUseCaseProvider, searchUseCaseProvider, builderProvider, prefsProvider);
  }

  /**
   * Every call reads all seven providers and constructs a new view model; nothing is reused
   * between calls.
   */
  @Override
  public SearchCityOrHotelViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no view model is built.
    return newInstance(contextProvider.get(), analyticsProvider.get(), geoIpUseCaseProvider.get(),
        nearestLocationsUseCaseProvider.get(), searchUseCaseProvider.get(), builderProvider.get(),
        prefsProvider.get());
  }

  /**
   * Arguments reach the constructor in the order context, analytics, geo-IP, nearest locations,
   * search, builder, prefs.
   */
  public static SearchCityOrHotelViewModel newInstance(Context context, Analytics analytics,
      GeoIPUseCase geoIpUseCase, NearestLocationsUseCase nearestLocationsUseCase,
      HotelsSearchUseCase searchUseCase, SearchItemsBuilder builder, HotelsPrefs prefs) {
    return new SearchCityOrHotelViewModel(context, analytics, geoIpUseCase, nearestLocationsUseCase,
        searchUseCase, builder, prefs);
  }
}
