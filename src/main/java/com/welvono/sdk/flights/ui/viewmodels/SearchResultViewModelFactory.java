/*
 * Builds SearchResultViewModel instances from ten dependencies, spanning the Android Context,
 * analytics, three preference stores, the affiliate and ticket search APIs, affiliate request
 * building, favorites and result item building. Each dependency is held as a provider. get
 * resolves all ten on every call and forwards them to newInstance, which calls the constructor, so
 * each call returns a new view model. No state is kept beyond the providers themselves.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.AffiliateRequestFactory;
import com.welvono.sdk.flights.ui.builders.SearchResultItemsBuilder;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import dagger.internal.Factory;
import flights.api.SearchAffiliateApi;
import flights.api.TicketSearchApi;
import app.favorites.FavoritesManager;

public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  /**
   * The ten field types are all distinct. A mismatched argument order between the constructor,
   * create, get and newInstance therefore fails to compile rather than silently swapping values.
   */
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<Analytics> analytics;

  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<AffiliateRequestFactory> affiliateRequestFactory;

  private final javax.inject.Provider<SearchAffiliateApi> searchAffiliateApi;

  private final javax.inject.Provider<TicketSearchApi> ticketSearchApi;

  private final javax.inject.Provider<FavoritesManager> favoritesManager;

  private final javax.inject.Provider<SearchResultItemsBuilder> searchResultItemsBuilder;

  private final javax.inject.Provider<FlightsPreferences> flightsPreferences;

  private final javax.inject.Provider<HotelsPrefs> hotelsPreferences;

  /**
   * Only stores the providers without calling any of them; nothing is resolved until get runs.
   */
  public SearchResultViewModelFactory(javax.inject.Provider<Context> context, javax.inject.Provider<Analytics> analytics, javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<AffiliateRequestFactory> affiliateRequestFactory, javax.inject.Provider<SearchAffiliateApi> searchAffiliateApi, javax.inject.Provider<TicketSearchApi> ticketSearchApi, javax.inject.Provider<FavoritesManager> favoritesManager, javax.inject.Provider<SearchResultItemsBuilder> searchResultItemsBuilder, javax.inject.Provider<FlightsPreferences> flightsPreferences, javax.inject.Provider<HotelsPrefs> hotelsPreferences) {
    this.context = context;
    this.analytics = analytics;
    this.commonPrefs = commonPrefs;
    this.affiliateRequestFactory = affiliateRequestFactory;
    this.searchAffiliateApi = searchAffiliateApi;
    this.ticketSearchApi = ticketSearchApi;
    this.favoritesManager = favoritesManager;
    this.searchResultItemsBuilder = searchResultItemsBuilder;
    this.flightsPreferences = flightsPreferences;
    this.hotelsPreferences = hotelsPreferences;
  }

  @Override
  public SearchResultViewModel get() {
    // Every provider is invoked once per call, left to right. If any provider throws, no view
    // model is built and the exception propagates out of get.
    return newInstance(context.get(), analytics.get(), commonPrefs.get(), affiliateRequestFactory.get(), searchAffiliateApi.get(), ticketSearchApi.get(), favoritesManager.get(), searchResultItemsBuilder.get(), flightsPreferences.get(), hotelsPreferences.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static SearchResultViewModelFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<Analytics> analytics, javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<AffiliateRequestFactory> affiliateRequestFactory, javax.inject.Provider<SearchAffiliateApi> searchAffiliateApi, javax.inject.Provider<TicketSearchApi> ticketSearchApi, javax.inject.Provider<FavoritesManager> favoritesManager, javax.inject.Provider<SearchResultItemsBuilder> searchResultItemsBuilder, javax.inject.Provider<FlightsPreferences> flightsPreferences, javax.inject.Provider<HotelsPrefs> hotelsPreferences) {
    return new SearchResultViewModelFactory(context, analytics, commonPrefs, affiliateRequestFactory, searchAffiliateApi, ticketSearchApi, favoritesManager, searchResultItemsBuilder, flightsPreferences, hotelsPreferences);
  }

  public static SearchResultViewModel newInstance(Context context, Analytics analytics, CommonPreferences commonPrefs, AffiliateRequestFactory affiliateRequestFactory, SearchAffiliateApi searchAffiliateApi, TicketSearchApi ticketSearchApi, FavoritesManager favoritesManager, SearchResultItemsBuilder searchResultItemsBuilder, FlightsPreferences flightsPreferences, HotelsPrefs hotelsPreferences) {
    // Bypasses the providers, so callers passing already resolved values get a view model without
    // any provider lookup.
    return new SearchResultViewModel(context, analytics, commonPrefs, affiliateRequestFactory, searchAffiliateApi, ticketSearchApi, favoritesManager, searchResultItemsBuilder, flightsPreferences, hotelsPreferences);
  }
}
