/*
 * Creates HotelsSearchResultViewModel objects from eleven Dagger providers. create stores the
 * providers without calling them. Each get() pulls one value from every provider in field order
 * and passes them to newInstance, which forwards them to the ViewModel constructor. Many field
 * names do not describe the type they supply, so the types, not the names, show which dependency
 * each one is.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.hotels.usecases.GetSearchDisplayDataUseCase;
import com.welvono.sdk.hotels.usecases.GetSearchResultUseCase;
import com.welvono.sdk.hotels.usecases.HotelsByLocationIdUseCase;
import com.welvono.sdk.hotels.usecases.InitSearchByHotelsUseCase;
import com.welvono.sdk.hotels.usecases.InitSearchByLocationUseCase;
import com.welvono.sdk.hotels.usecases.LocationsInfoUseCase;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import favorites.FavoriteHotelsManager;


public final class HotelsSearchResultViewModelFactory implements Factory<HotelsSearchResultViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  /**
   * Yields a FavoriteHotelsManager, passed to the constructor as its third argument under the
   * parameter name searchCache.
   */
  private final javax.inject.Provider<FavoriteHotelsManager> searchCacheProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  /**
   * By type, these six supply LocationsInfoUseCase, HotelsByLocationIdUseCase,
   * InitSearchByLocationUseCase, InitSearchByHotelsUseCase, GetSearchDisplayDataUseCase and
   * GetSearchResultUseCase, in that order. Their names do not follow these types.
   */
  private final javax.inject.Provider<LocationsInfoUseCase> searchResultsUseCaseProvider;

  private final javax.inject.Provider<HotelsByLocationIdUseCase> favoritesUseCaseProvider;

  private final javax.inject.Provider<InitSearchByLocationUseCase> locationsUseCaseProvider;

  private final javax.inject.Provider<InitSearchByHotelsUseCase> pricesUseCaseProvider;

  private final javax.inject.Provider<GetSearchDisplayDataUseCase> countriesUseCaseProvider;

  private final javax.inject.Provider<GetSearchResultUseCase> currenciesUseCaseProvider;

  /**
   * Still a provider despite lacking the Provider suffix. It yields the HotelsLocalApi passed last
   * to the ViewModel.
   */
  private final javax.inject.Provider<HotelsLocalApi> viewModelFactory;

  /**
   * All eleven providers are kept as given. None is called until get(), so building the factory
   * does not build any dependency.
   */
  public HotelsSearchResultViewModelFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<FavoriteHotelsManager> searchCacheProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<LocationsInfoUseCase> searchResultsUseCaseProvider,
      javax.inject.Provider<HotelsByLocationIdUseCase> favoritesUseCaseProvider, javax.inject.Provider<InitSearchByLocationUseCase> locationsUseCaseProvider,
      javax.inject.Provider<InitSearchByHotelsUseCase> pricesUseCaseProvider, javax.inject.Provider<GetSearchDisplayDataUseCase> countriesUseCaseProvider,
      javax.inject.Provider<GetSearchResultUseCase> currenciesUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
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
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<FavoriteHotelsManager> searchCacheProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<LocationsInfoUseCase> searchResultsUseCaseProvider,
      javax.inject.Provider<HotelsByLocationIdUseCase> favoritesUseCaseProvider, javax.inject.Provider<InitSearchByLocationUseCase> locationsUseCaseProvider,
      javax.inject.Provider<InitSearchByHotelsUseCase> pricesUseCaseProvider, javax.inject.Provider<GetSearchDisplayDataUseCase> countriesUseCaseProvider,
      javax.inject.Provider<GetSearchResultUseCase> currenciesUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
    // Argument order must match the constructor's parameter list exactly, because every provider
    // is passed positionally.
    return new HotelsSearchResultViewModelFactory(contextProvider, analyticsProvider, searchCacheProvider,
        prefsProvider, searchResultsUseCaseProvider, favoritesUseCaseProvider, locationsUseCaseProvider,
        pricesUseCaseProvider, countriesUseCaseProvider, currenciesUseCaseProvider, viewModelFactory);
  }

  @Override
  public HotelsSearchResultViewModel get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), searchCacheProvider.get(),
        prefsProvider.get(), searchResultsUseCaseProvider.get(), favoritesUseCaseProvider.get(),
        locationsUseCaseProvider.get(), pricesUseCaseProvider.get(), countriesUseCaseProvider.get(),
        currenciesUseCaseProvider.get(), viewModelFactory.get());
  }

  /**
   * The order is context, analytics, favorites manager, prefs, the six use cases as listed, and
   * the local API last. It has to match HotelsSearchResultViewModel's constructor, to which every
   * argument is forwarded unchanged.
   */
  public static HotelsSearchResultViewModel newInstance(Context context, Analytics analytics,
      FavoriteHotelsManager searchCache, CommonPreferences prefs, LocationsInfoUseCase searchResultsUseCase,
      HotelsByLocationIdUseCase favoritesUseCase, InitSearchByLocationUseCase locationsUseCase, InitSearchByHotelsUseCase pricesUseCase,
      GetSearchDisplayDataUseCase countriesUseCase, GetSearchResultUseCase currenciesUseCase,
      HotelsLocalApi viewModelFactory) {
    return new HotelsSearchResultViewModel(context, analytics, searchCache, prefs, searchResultsUseCase,
        favoritesUseCase, locationsUseCase, pricesUseCase, countriesUseCase, currenciesUseCase,
        viewModelFactory);
  }
}
