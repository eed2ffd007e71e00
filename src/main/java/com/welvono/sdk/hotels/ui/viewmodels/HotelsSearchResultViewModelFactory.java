package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import cache.HotelSearchCache;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import localapi.HotelsLocalApi;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase;
import usecases.FavoritesUseCase;
import usecases.LocationsUseCase;
import usecases.PricesUseCase;
import usecases.SearchResultsUseCase;

/**
 * Builds a HotelsSearchResultViewModel from eleven dependencies; the last, named viewModelFactory,
 * provides a HotelsLocalApi.
 */
public final class HotelsSearchResultViewModelFactory implements Factory<HotelsSearchResultViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<HotelSearchCache> searchCacheProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  private final javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final javax.inject.Provider<LocationsUseCase> locationsUseCaseProvider;

  private final javax.inject.Provider<PricesUseCase> pricesUseCaseProvider;

  private final javax.inject.Provider<CountriesUseCase> countriesUseCaseProvider;

  private final javax.inject.Provider<CurrenciesUseCase> currenciesUseCaseProvider;

  private final javax.inject.Provider<HotelsLocalApi> viewModelFactory;

  /**
   * Constructor order fixes the order used by create, get and newInstance; several providers share
   * no type with their neighbours, but prefs and the use cases must still line up with the
   * view-model constructor.
   */
  public HotelsSearchResultViewModelFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<HotelSearchCache> searchCacheProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider, javax.inject.Provider<LocationsUseCase> locationsUseCaseProvider,
      javax.inject.Provider<PricesUseCase> pricesUseCaseProvider, javax.inject.Provider<CountriesUseCase> countriesUseCaseProvider,
      javax.inject.Provider<CurrenciesUseCase> currenciesUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchCacheProvider = searchCacheProvider;
    this.prefsProvider = prefsProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.pricesUseCaseProvider = pricesUseCaseProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.currenciesUseCaseProvider = currenciesUseCaseProvider;
    this.viewModelFactory = viewModelFactory;
  }

  public static HotelsSearchResultViewModelFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<HotelSearchCache> searchCacheProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider, javax.inject.Provider<LocationsUseCase> locationsUseCaseProvider,
      javax.inject.Provider<PricesUseCase> pricesUseCaseProvider, javax.inject.Provider<CountriesUseCase> countriesUseCaseProvider,
      javax.inject.Provider<CurrenciesUseCase> currenciesUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
    return new HotelsSearchResultViewModelFactory(contextProvider, analyticsProvider, searchCacheProvider,
        prefsProvider, searchResultsUseCaseProvider, favoritesUseCaseProvider, locationsUseCaseProvider,
        pricesUseCaseProvider, countriesUseCaseProvider, currenciesUseCaseProvider, viewModelFactory);
  }

  /**
   * All eleven providers are read in declaration order on each call; an exception from one means
   * later providers are never called and no view model is returned.
   */
  @Override
  public HotelsSearchResultViewModel get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), searchCacheProvider.get(),
        prefsProvider.get(), searchResultsUseCaseProvider.get(), favoritesUseCaseProvider.get(),
        locationsUseCaseProvider.get(), pricesUseCaseProvider.get(), countriesUseCaseProvider.get(),
        currenciesUseCaseProvider.get(), viewModelFactory.get());
  }

  /**
   * Plain construction entry point for callers holding concrete values; it passes arguments
   * through unchanged and in the same order.
   */
  public static HotelsSearchResultViewModel newInstance(Context context, Analytics analytics,
      HotelSearchCache searchCache, CommonPreferences prefs, SearchResultsUseCase searchResultsUseCase,
      FavoritesUseCase favoritesUseCase, LocationsUseCase locationsUseCase, PricesUseCase pricesUseCase,
      CountriesUseCase countriesUseCase, CurrenciesUseCase currenciesUseCase,
      HotelsLocalApi viewModelFactory) {
    return new HotelsSearchResultViewModel(context, analytics, searchCache, prefs, searchResultsUseCase,
        favoritesUseCase, locationsUseCase, pricesUseCase, countriesUseCase, currenciesUseCase,
        viewModelFactory);
  }
}
