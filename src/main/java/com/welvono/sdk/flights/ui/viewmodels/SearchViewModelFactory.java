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
import favorites.FavoritesManager;

/**
 * Builds a SearchResultViewModel from ten providers; each get call yields a new view model.
 */
public final class SearchViewModelFactory implements Factory<SearchResultViewModel> {
  private final u3.a_2<Context> context;

  private final u3.a_2<Analytics> analytics;

  private final u3.a_2<CommonPreferences> commonPrefs;

  private final u3.a_2<AffiliateRequestFactory> affiliateRequestFactory;

  private final u3.a_2<SearchAffiliateApi> searchAffiliateApi;

  private final u3.a_2<TicketSearchApi> ticketSearchApi;

  private final u3.a_2<FavoritesManager> favoritesManager;

  private final u3.a_2<SearchResultItemsBuilder> searchResultItemsBuilder;

  private final u3.a_2<FlightsPreferences> flightsPreferences;

  private final u3.a_2<HotelsPrefs> hotelsPreferences;

  /**
   * Parameter order here must match create, newInstance and the SearchResultViewModel constructor
   * exactly, since several arguments share kinds of dependency and a swap of two preference
   * providers would still compile only if their types matched.
   */
  public SearchViewModelFactory(u3.a_2<Context> context, u3.a_2<Analytics> analytics, u3.a_2<CommonPreferences> commonPrefs, u3.a_2<AffiliateRequestFactory> affiliateRequestFactory, u3.a_2<SearchAffiliateApi> searchAffiliateApi, u3.a_2<TicketSearchApi> ticketSearchApi, u3.a_2<FavoritesManager> favoritesManager, u3.a_2<SearchResultItemsBuilder> searchResultItemsBuilder, u3.a_2<FlightsPreferences> flightsPreferences, u3.a_2<HotelsPrefs> hotelsPreferences) {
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
    // All ten providers are resolved on every call, in declaration order, so any provider that
    // creates instances produces fresh dependencies per view model.
    return newInstance(context.get(), analytics.get(), commonPrefs.get(), affiliateRequestFactory.get(), searchAffiliateApi.get(), ticketSearchApi.get(), favoritesManager.get(), searchResultItemsBuilder.get(), flightsPreferences.get(), hotelsPreferences.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static SearchViewModelFactory create(u3.a_2<Context> context, u3.a_2<Analytics> analytics, u3.a_2<CommonPreferences> commonPrefs, u3.a_2<AffiliateRequestFactory> affiliateRequestFactory, u3.a_2<SearchAffiliateApi> searchAffiliateApi, u3.a_2<TicketSearchApi> ticketSearchApi, u3.a_2<FavoritesManager> favoritesManager, u3.a_2<SearchResultItemsBuilder> searchResultItemsBuilder, u3.a_2<FlightsPreferences> flightsPreferences, u3.a_2<HotelsPrefs> hotelsPreferences) {
    return new SearchViewModelFactory(context, analytics, commonPrefs, affiliateRequestFactory, searchAffiliateApi, ticketSearchApi, favoritesManager, searchResultItemsBuilder, flightsPreferences, hotelsPreferences);
  }

  /**
   * Constructs the view model directly from resolved dependencies, bypassing the providers.
   */
  public static SearchResultViewModel newInstance(Context context, Analytics analytics, CommonPreferences commonPrefs, AffiliateRequestFactory affiliateRequestFactory, SearchAffiliateApi searchAffiliateApi, TicketSearchApi ticketSearchApi, FavoritesManager favoritesManager, SearchResultItemsBuilder searchResultItemsBuilder, FlightsPreferences flightsPreferences, HotelsPrefs hotelsPreferences) {
    return new SearchResultViewModel(context, analytics, commonPrefs, affiliateRequestFactory, searchAffiliateApi, ticketSearchApi, favoritesManager, searchResultItemsBuilder, flightsPreferences, hotelsPreferences);
  }
}
