/*
 * Builds the dependency graph for the flights screens and injects their fragments, dialogs and one
 * broadcast receiver. A caller gets a Builder, supplies one SdkDependencies object and calls
 * build(), which creates the component and links every javax.inject provider in a fixed order.
 * Small nested provider classes read each outside value from SdkDependencies on every get():
 * context, preferences, locale flow, Gson, analytics, HTTP client and Retrofit builders. Two
 * Retrofit instances, each built once per component, back the network services. The services feed
 * use cases, the use cases feed view models, and fragments reach the view models through a
 * ViewModelProvider.Factory backed by a class-to-provider map.
 */
package com.welvono.sdk.flights.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.GeoIPService;
import api.NearestPlacesApi;
import api.PlaceAutocompleteApi;

import com.google.gson.Gson;
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder;
import com.welvono.sdk.flights.ui.builders.CalendarItemsBuilder;
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;
import com.welvono.sdk.flights.ui.builders.PriceItemBuilder;
import com.welvono.sdk.flights.ui.builders.AffiliateRequestFactory;
import com.welvono.sdk.flights.ui.builders.SearchResultItemsBuilder;
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.flights.ui.builders.TicketDetailsItemsBuilder;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment;
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.CalendarFragment;
import com.welvono.sdk.flights.ui.fragments.CalendarFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment;
import com.welvono.sdk.flights.ui.fragments.FilterSortFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.FiltersFragment;
import com.welvono.sdk.flights.ui.fragments.FiltersFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment;
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.PassengersFragment;
import com.welvono.sdk.flights.ui.fragments.PassengersFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment;
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragmentMembersInjector;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment;
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.SellersFragment;
import com.welvono.sdk.flights.ui.fragments.SellersFragmentInjector;
import com.welvono.sdk.flights.ui.fragments.ShareDialog;
import com.welvono.sdk.flights.ui.fragments.ShareDialogInjector;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment;
import com.welvono.sdk.flights.ui.fragments.TicketCardFragmentInjector;
import com.welvono.sdk.flights.ui.mappers.FilterBoundariesMapper;
import com.welvono.sdk.flights.ui.mappers.FilterBoundariesMapperFactory;
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver;
import com.welvono.sdk.flights.ui.utils.AlarmReceiverInjector;
import com.welvono.sdk.flights.ui.viewmodels.BuyTicketViewModel;
import com.welvono.sdk.flights.ui.viewmodels.BuyTicketViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel;
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FavoritesViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FavoritesViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsFilterViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FlightsFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FilterTransferAirportsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterTransferAirportsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FilterStateFactory;
import com.welvono.sdk.flights.ui.viewmodels.FilterStateFactoryDelegate;
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel;
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModelProvider;
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel;
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModelFactory;
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModelProvider;
import com.welvono.sdk.flights.ui.viewmodels.SortingViewModel;
import com.welvono.sdk.flights.ui.viewmodels.SortingViewModelProvider;
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel;
import com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModelFactory;
import com.welvono.sdk.flights.usecases.impl.GetBuyTicketLinkUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.GetBuyTicketLinkUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.CalendarPricesUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.CalendarPricesUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.SearchResultsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchResultsUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.NearestAirportsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.NearestAirportsUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.SearchAirportsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchAirportsUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.GeoIPUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.GeoIPUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.SearchAffiliateUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.SearchAffiliateUseCaseImplFactory;
import com.welvono.sdk.flights.usecases.impl.GetScheduleTicketsUseCaseImpl;
import com.welvono.sdk.flights.usecases.impl.GetScheduleTicketsUseCaseImplFactory;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import com.welvono.sdk.internal.di.SdkDependencies;

import java.util.Map;

import app.di2.AirportItemsBuilderFactory;
import app.di2.FlightSearchApiFactory;
import app.di2.BuyTicketServiceFactory;
import app.di2.CalendarItemsBuilderFactory;
import app.di2.CalendarPricesServiceFactory;
import app.di2.FavoritesItemsBuilderFactory;
import app.di2.NearestPlacesApiFactory;
import app.di2.GeoIPServiceFactory;
import app.di2.PriceChartItemsBuilderFactory;
import app.di2.RetrofitFactory;
import app.di2.AffiliateRequestFactoryFactory;
import app.di2.SearchResultsServiceFactory;
import app.di2.SearchResultsTicketsBuilderFactory;
import app.di2.SellersItemsBuilderFactory;
import app.di2.PlaceAutocompleteApiFactory;
import app.di2.PublicApiRetrofitFactory;
import app.di2.TicketCardItemsBuilderFactory;
import app.di2.TicketCardServiceFactory;
import app.di2.ViewModelFactoryBuilder;

import app.favorites.FavoritesManager;
import app.favorites.FavoritesRepositoryFactory;

import retrofit2.Retrofit;

import api.FlightSearchApi;
import api.BuyTicketLinkService;
import api.CalendarPricesService;
import api.AffiliateApi;
import api.FlightDetailsApi;

/**
 * Entry point for the flights component; only the static builder() is reachable from outside, and
 * all state lives in the FlightsComponentImpl that its Builder creates.
 */
public final class DaggerFlightsComponent {
  /**
   * The private constructor keeps this holder class from being instantiated; callers must go
   * through builder().
   */
  private DaggerFlightsComponent() {
  }

  /**
   * Each call returns a new Builder with no dependencies set, so build() on it fails until
   * setDependencies has been called.
   */
  public static FlightsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, SdkDependencies, and turns it into a FlightsComponentImpl.
   */
  private static final class Builder implements FlightsComponent.Builder {
    /**
     * Stays null until setDependencies runs; build() checks it before the component is created.
     */
    private SdkDependencies sdkDependencies;

    @Override
    public Builder setDependencies(SdkDependencies sdkDependencies) {
      // checkNotNull throws NullPointerException at once on a null argument, so a missing object
      // is reported at the setter rather than later. Calling the setter again replaces the earlier
      // value, and the last one wins.
      this.sdkDependencies = dagger.internal.Preconditions.checkNotNull(sdkDependencies);
      return this;
    }

    @Override
    public FlightsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming SdkDependencies when
      // setDependencies was never called. This stops a component from being built with a null
      // source that would only fail on the first provider get().
      dagger.internal.Preconditions.checkBuilderRequirement(sdkDependencies, SdkDependencies.class);
      // Each build() makes a new, independent component. Two builds from the same Builder share
      // the SdkDependencies object, but each has its own once-built pair of Retrofit instances,
      // because the DoubleCheck wrappers belong to the instance.
      return new FlightsComponentImpl(sdkDependencies);
    }
  }

  /**
   * Holds the provider graph for one SdkDependencies object and serves the inject(...) calls
   * declared by FlightsComponent. After construction its fields are only read.
   */
  private static final class FlightsComponentImpl implements FlightsComponent {
    /**
     * Kept because the inject helpers read analytics, common prefs, flights settings and the
     * locale flow straight from SdkDependencies on every injection, not through the provider
     * fields.
     */
    private final SdkDependencies sdkDependencies;

    private final FlightsComponentImpl flightsComponentImpl = this;

    /**
     * This and the following provider fields are not final because initialize assigns them rather
     * than the constructor body. The constructor calls initialize before returning, so none of
     * them is null once the component exists.
     */
    private javax.inject.Provider<FlightsPreferences> flightsPreferencesProvider;

    private javax.inject.Provider<HotelsPrefs> hotelsPrefsProvider;

    private javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

    private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    /**
     * Primary Retrofit provider, wrapped in DoubleCheck so one Retrofit is built per component on
     * first use.
     */
    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<GeoIPService> geoIPServiceProvider;

    /**
     * Supplies the MutableStateFlow of String read from getLocaleFlow(). It is passed to every use
     * case and builder that formats or queries by locale.
     */
    private javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> localeFlowProvider;

    private javax.inject.Provider<GeoIPUseCaseImpl> geoIPUseCaseProvider;

    private javax.inject.Provider<PlaceAutocompleteApi> placeAutocompleteApiProvider;

    private javax.inject.Provider<SearchAirportsUseCaseImpl> searchAirportsUseCaseProvider;

    /**
     * View-model providers such as this one are not used directly by fragments. They are placed in
     * the map built by viewModelProviders.
     */
    private javax.inject.Provider<FlightSearchViewModel> flightSearchViewModelProvider;

    /**
     * Builder source for the second Retrofit, taken from getSecondaryRetrofitBuilder() rather than
     * getRetrofitBuilder().
     */
    private javax.inject.Provider<Retrofit.Builder> secondaryRetrofitBuilderProvider;

    /**
     * Second Retrofit provider, also wrapped in DoubleCheck. Only the calendar prices service and
     * the ticket card service are built from it.
     */
    private javax.inject.Provider<Retrofit> secondaryRetrofitProvider;

    private javax.inject.Provider<CalendarPricesService> calendarPricesServiceProvider;

    private javax.inject.Provider<CalendarPricesUseCaseImpl> calendarPricesUseCaseImplProvider;

    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<CalendarItemsBuilder> calendarItemsBuilderProvider;

    private javax.inject.Provider<CommonPreferences> commonPrefsProvider;

    private javax.inject.Provider<CalendarViewModel> calendarViewModelProvider;

    private javax.inject.Provider<AirportItemsBuilder> airportItemsBuilderProvider;

    private javax.inject.Provider<NearestPlacesApi> nearestPlacesApiProvider;

    private javax.inject.Provider<NearestAirportsUseCaseImpl> nearestAirportsUseCaseProvider;

    private javax.inject.Provider<SearchAirportsViewModel> searchAirportsViewModelProvider;

    private javax.inject.Provider<Analytics> analyticsProvider;

    private javax.inject.Provider<AffiliateRequestFactory> affiliateRequestFactoryProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<AffiliateApi> affiliateApiProvider;

    private javax.inject.Provider<SearchAffiliateUseCaseImpl> searchAffiliateUseCaseProvider;

    private javax.inject.Provider<FlightSearchApi> flightSearchApiProvider;

    private javax.inject.Provider<SearchResultsUseCaseImpl> searchResultsUseCaseProvider;

    private javax.inject.Provider<FavoriteFlightsPreferences> favoriteFlightsPreferencesProvider;

    /**
     * Typed as FavoritesManager although it comes from FavoritesRepositoryFactory.
     * SearchResultViewModel and FavoritesViewModel share this one provider.
     */
    private javax.inject.Provider<FavoritesManager> favoritesRepositoryProvider;

    private javax.inject.Provider<SearchResultItemsBuilder> searchResultsTicketsBuilderProvider;

    private javax.inject.Provider<SearchResultViewModel> searchResultViewModelProvider;

    private javax.inject.Provider<FlightItemsBuilder> favoritesItemsBuilderProvider;

    private javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider;

    private javax.inject.Provider<PriceItemBuilder> priceChartItemsBuilderProvider;

    private javax.inject.Provider<PriceChartViewModel> priceChartViewModelProvider;

    private javax.inject.Provider<AirportFilterViewModel> filterAirportsViewModelProvider;

    private javax.inject.Provider<FilterTransferAirportsViewModel> filterTransferAirportsViewModelProvider;

    private javax.inject.Provider<FilterAgentsViewModel> filterAgentsViewModelProvider;

    private javax.inject.Provider<FlightsFilterViewModel> filterAirlinesViewModelProvider;

    private javax.inject.Provider<TicketDetailsItemsBuilder> ticketCardItemsBuilderProvider;

    private javax.inject.Provider<FlightDetailsApi> ticketCardServiceProvider;

    private javax.inject.Provider<GetScheduleTicketsUseCaseImpl> ticketCardUseCaseProvider;

    private javax.inject.Provider<TicketCardViewModel> ticketCardViewModelProvider;

    private javax.inject.Provider<FlightTicketItemsBuilder> sellersItemsBuilderProvider;

    private javax.inject.Provider<SellersViewModel> sellersViewModelProvider;

    private javax.inject.Provider<BuyTicketLinkService> buyTicketServiceProvider;

    private javax.inject.Provider<GetBuyTicketLinkUseCaseImpl> buyTicketUseCaseProvider;

    private javax.inject.Provider<BuyTicketViewModel> buyTicketViewModelProvider;

    private javax.inject.Provider<FilterBoundariesMapper> filtersMapperProvider;

    /**
     * A plain factory object, not a provider. It is kept in a field only so initialize can wrap it
     * in the provider that FiltersFragment receives.
     */
    private FilterStateFactory filtersViewModelFactory;

    /**
     * The provider handed to FiltersFragment alongside the shared view-model factory.
     */
    private javax.inject.Provider<FilterViewModel.FilterViewModelFactory> filtersViewModelFactoryProvider;

    /**
     * Stores the dependencies first and then calls initialize, so the inject methods never see
     * unassigned provider fields.
     */
    private FlightsComponentImpl(SdkDependencies sdkDependenciesParam) {
      this.sdkDependencies = sdkDependenciesParam;
      // initialize runs exactly once per component, here. Every provider field it assigns is
      // shared by all later inject calls on this instance.
      initialize(sdkDependenciesParam);
    }

    /**
     * The order of assignments is significant. Each factory call receives the current values of
     * the provider fields it is given. If a line is moved above the assignment of a field it uses,
     * that factory receives null. For example, GeoIPServiceFactory.create must
     * come after retrofitProvider is set. The raw-type casts in this method pass
     * concrete use-case providers to factory parameters typed differently. Generics are erased at
     * runtime, so these casts do no checking.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final SdkDependencies sdkDependenciesParam) {
      // The first four assignments only wrap SdkDependencies and keep no other state, so their
      // order among themselves is free. They must still come before the Retrofit factory that
      // takes the builder and client providers.
      this.flightsPreferencesProvider = new FlightsPreferencesProvider(sdkDependenciesParam);
      this.hotelsPrefsProvider = new HotelsPreferencesProvider(sdkDependenciesParam);
      this.retrofitBuilderProvider = new RetrofitBuilderProvider(sdkDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(sdkDependenciesParam);
      // This wrapped Retrofit provider is the one shared by the GeoIP, autocomplete, nearest-places,
      // affiliate, flight-search and buy-ticket services. Changing how it is built affects all six
      // services.
      this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(retrofitBuilderProvider, okHttpClientProvider));
      // The GeoIP service provider is built from the memoised primary Retrofit, so every service
      // made from it shares that Retrofit's configuration.
      this.geoIPServiceProvider = GeoIPServiceFactory.create(retrofitProvider);
      this.localeFlowProvider = new LocaleFlowProvider(sdkDependenciesParam);
      // The GeoIP use case takes the service together with the locale flow. It is used only by
      // FlightSearchViewModel in this graph.
      this.geoIPUseCaseProvider = GeoIPUseCaseImplFactory.create(geoIPServiceProvider, localeFlowProvider);
      // The place-autocomplete API is built from the same primary Retrofit as the GeoIP service.
      // Both feed FlightSearchViewModel through separate use cases, and both use cases also take
      // the locale flow.
      this.placeAutocompleteApiProvider = PlaceAutocompleteApiFactory.create(retrofitProvider);
      // The airport-search use case is also passed to SearchAirportsViewModel further down, so the
      // search screen and the airport picker use the same provider.
      this.searchAirportsUseCaseProvider = SearchAirportsUseCaseImplFactory.create(placeAutocompleteApiProvider, localeFlowProvider);
      // FlightSearchViewModel reads both flights and hotels preferences. The hotels provider is
      // reused only here and for SearchResultViewModel.
      this.flightSearchViewModelProvider = FlightSearchViewModelFactory.create(flightsPreferencesProvider, hotelsPrefsProvider, (javax.inject.Provider) geoIPUseCaseProvider, (javax.inject.Provider) searchAirportsUseCaseProvider);
      this.secondaryRetrofitBuilderProvider = new SecondaryRetrofitBuilderProvider(sdkDependenciesParam);
      // The second Retrofit takes the same OkHttpClient provider as the primary one and differs
      // only in its builder source, so client-level settings apply to both.
      this.secondaryRetrofitProvider = dagger.internal.DoubleCheck.provider(PublicApiRetrofitFactory.create(secondaryRetrofitBuilderProvider, okHttpClientProvider));
      // The calendar prices service is built from the secondary Retrofit, not the primary one.
      // Moving it would change which builder configuration its calls use.
      this.calendarPricesServiceProvider = CalendarPricesServiceFactory.create(secondaryRetrofitProvider);
      // This calendar prices use case provider is shared by CalendarViewModel and
      // PriceChartViewModel. Changing it affects both screens.
      this.calendarPricesUseCaseImplProvider = CalendarPricesUseCaseImplFactory.create(calendarPricesServiceProvider);
      // The context provider feeds every items builder and several use cases. Each get() goes back
      // to getContext(), so nothing here holds a context across calls.
      this.contextProvider = new ContextProvider(sdkDependenciesParam);
      // The calendar items builder needs only the context. CalendarViewModel pairs it with the
      // shared calendar prices use case.
      this.calendarItemsBuilderProvider = CalendarItemsBuilderFactory.create(contextProvider);
      this.commonPrefsProvider = new CommonPrefsProvider(sdkDependenciesParam);
      // CalendarViewModel also takes the common prefs provider, which is assigned on the previous
      // line. That is why commonPrefsProvider is not created any later.
      this.calendarViewModelProvider = CalendarViewModelFactory.create((javax.inject.Provider) calendarPricesUseCaseImplProvider, calendarItemsBuilderProvider, commonPrefsProvider);
      this.airportItemsBuilderProvider = AirportItemsBuilderFactory.create(contextProvider);
      // The nearest-places API is built from the primary Retrofit and wrapped, with the locale
      // flow, in the nearest-airports use case below.
      this.nearestPlacesApiProvider = NearestPlacesApiFactory.create(retrofitProvider);
      this.nearestAirportsUseCaseProvider = NearestAirportsUseCaseImplFactory.create(nearestPlacesApiProvider, localeFlowProvider);
      // SearchAirportsViewModel takes two use-case providers through raw casts: nearest airports
      // and airport search. It is the second consumer of searchAirportsUseCaseProvider.
      this.searchAirportsViewModelProvider = SearchAirportsViewModelFactory.create(contextProvider, flightsPreferencesProvider, airportItemsBuilderProvider, (javax.inject.Provider) nearestAirportsUseCaseProvider, (javax.inject.Provider) searchAirportsUseCaseProvider);
      // analyticsProvider is consumed only by SearchResultViewModel and FavoritesViewModel. The
      // fragments get analytics through getAnalyticsTracker() in their inject helpers instead.
      this.analyticsProvider = new AnalyticsProvider(sdkDependenciesParam);
      // The affiliate request factory combines context, common prefs and locale flow. It is given
      // only to SearchResultViewModel.
      this.affiliateRequestFactoryProvider = AffiliateRequestFactoryFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      this.gsonProvider = new GsonProvider(sdkDependenciesParam);
      // The affiliate API is produced by SearchResultsServiceFactory from the primary Retrofit,
      // and is then wrapped by the affiliate search use case.
      this.affiliateApiProvider = SearchResultsServiceFactory.create(retrofitProvider);
      // The affiliate search and search results use cases take the same first three providers
      // (Gson, context, common prefs) and differ only in the API they call.
      this.searchAffiliateUseCaseProvider = SearchAffiliateUseCaseImplFactory.create(gsonProvider, contextProvider, commonPrefsProvider, affiliateApiProvider);
      this.flightSearchApiProvider = FlightSearchApiFactory.create(retrofitProvider);
      // The search results use case is used by both SearchResultViewModel and
      // TicketCardViewModel.
      this.searchResultsUseCaseProvider = SearchResultsUseCaseImplFactory.create(gsonProvider, contextProvider, commonPrefsProvider, flightSearchApiProvider);
      this.favoriteFlightsPreferencesProvider = new FavoriteFlightsPreferencesProvider(sdkDependenciesParam);
      // The favorites repository reads its storage from the FavoriteFlightsPreferences provider,
      // which is assigned on the line above.
      this.favoritesRepositoryProvider = FavoritesRepositoryFactory.create(favoriteFlightsPreferencesProvider);
      this.searchResultsTicketsBuilderProvider = SearchResultsTicketsBuilderFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      // SearchResultViewModel takes ten providers. The two raw-cast use-case arguments would still
      // compile if swapped, because a raw Provider fits any Provider parameter, so their order
      // must be checked against the factory's parameters by hand.
      this.searchResultViewModelProvider = SearchResultViewModelFactory.create(contextProvider, analyticsProvider, commonPrefsProvider, affiliateRequestFactoryProvider, (javax.inject.Provider) searchAffiliateUseCaseProvider, (javax.inject.Provider) searchResultsUseCaseProvider, favoritesRepositoryProvider, searchResultsTicketsBuilderProvider, flightsPreferencesProvider, hotelsPrefsProvider);
      this.favoritesItemsBuilderProvider = FavoritesItemsBuilderFactory.create(contextProvider);
      // FavoritesViewModel shares the favorites repository provider with SearchResultViewModel, so
      // both read the same FavoriteFlightsPreferences source.
      this.favoritesViewModelProvider = FavoritesViewModelFactory.create(analyticsProvider, favoritesRepositoryProvider, favoritesItemsBuilderProvider);
      this.priceChartItemsBuilderProvider = PriceChartItemsBuilderFactory.create(contextProvider);
      // PriceChartViewModel reuses calendarPricesUseCaseImplProvider, which
      // calendarViewModelProvider was given earlier. Both must come after it is assigned.
      this.priceChartViewModelProvider = PriceChartViewModelFactory.create((javax.inject.Provider) calendarPricesUseCaseImplProvider, priceChartItemsBuilderProvider);
      // The four filter view models below take common prefs and the locale flow. The airport and
      // airline ones also take the context.
      this.filterAirportsViewModelProvider = AirportFilterViewModelFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      this.filterTransferAirportsViewModelProvider = FilterTransferAirportsViewModelFactory.create(commonPrefsProvider, localeFlowProvider);
      this.filterAgentsViewModelProvider = FilterAgentsViewModelFactory.create(commonPrefsProvider, localeFlowProvider);
      this.filterAirlinesViewModelProvider = FlightsFilterViewModelFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      this.ticketCardItemsBuilderProvider = TicketCardItemsBuilderFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      // The ticket card details API is the second service built from the secondary Retrofit.
      this.ticketCardServiceProvider = TicketCardServiceFactory.create(secondaryRetrofitProvider);
      this.ticketCardUseCaseProvider = GetScheduleTicketsUseCaseImplFactory.create(ticketCardServiceProvider);
      // TicketCardViewModel gets two raw-cast use-case providers, schedule tickets and search
      // results, so their argument order is unchecked in the same way as in SearchResultViewModel.
      this.ticketCardViewModelProvider = TicketCardViewModelFactory.create(contextProvider, commonPrefsProvider, ticketCardItemsBuilderProvider, flightsPreferencesProvider, (javax.inject.Provider) ticketCardUseCaseProvider, (javax.inject.Provider) searchResultsUseCaseProvider, localeFlowProvider);
      this.sellersItemsBuilderProvider = SellersItemsBuilderFactory.create(contextProvider, commonPrefsProvider, localeFlowProvider);
      // SellersViewModel takes its items builder from the line above, with common prefs, flights
      // settings and the locale flow.
      this.sellersViewModelProvider = SellersViewModelFactory.create(commonPrefsProvider, flightsPreferencesProvider, sellersItemsBuilderProvider, localeFlowProvider);
      // The buy-ticket link service comes from the primary Retrofit. Its use case also needs
      // context and common prefs to build the link request.
      this.buyTicketServiceProvider = BuyTicketServiceFactory.create(retrofitProvider);
      this.buyTicketUseCaseProvider = GetBuyTicketLinkUseCaseImplFactory.create(contextProvider, commonPrefsProvider, buyTicketServiceProvider);
      this.buyTicketViewModelProvider = BuyTicketViewModelFactory.create(contextProvider, (javax.inject.Provider) buyTicketUseCaseProvider);
      // The filter boundaries mapper depends only on common prefs. It is the sole input of the
      // filter state factory that follows.
      this.filtersMapperProvider = FilterBoundariesMapperFactory.create(commonPrefsProvider);
      // FiltersViewModel is created through its own factory rather than the shared ViewModel map.
      this.filtersViewModelFactory = FilterStateFactory.create(filtersMapperProvider);
      // The resulting provider is handed to FiltersFragment, which receives the
      // provider itself and not a built instance.
      this.filtersViewModelFactoryProvider = FilterStateFactoryDelegate.create(filtersViewModelFactory);
    }

    /**
     * Each public inject overload only delegates to a private helper. Java picks the overload at
     * compile time from the argument's declared type, so callers must pass the concrete fragment
     * type.
     */
    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(SearchAirportsFragment searchAirportsFragment) {
      injectSearchAirportsFragment(searchAirportsFragment);
    }

    @Override
    public void inject(PassengersFragment passengersFragment) {
      injectPassengersFragment(passengersFragment);
    }

    @Override
    public void inject(SearchTicketsFragment searchTicketsFragment) {
      injectSearchTicketsFragment(searchTicketsFragment);
    }

    @Override
    public void inject(FilterAirportsFragment filterAirportsFragment) {
      injectFilterAirportsFragment(filterAirportsFragment);
    }

    @Override
    public void inject(FilterTransferAirportsFragment filterTransferAirportsFragment) {
      injectFilterTransferAirportsFragment(filterTransferAirportsFragment);
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment(searchResultsFragment);
    }

    @Override
    public void inject(ShareDialog shareDialog) {
      injectShareDialog(shareDialog);
    }

    @Override
    public void inject(PriceChartDialogFragment priceChartDialogFragment) {
      injectPriceChartDialogFragment(priceChartDialogFragment);
    }

    @Override
    public void inject(FlightsFavoritesFragment flightsFavoritesFragment) {
      injectFlightsFavoritesFragment(flightsFavoritesFragment);
    }

    @Override
    public void inject(FiltersFragment filtersFragment) {
      injectFiltersFragment(filtersFragment);
    }

    @Override
    public void inject(FilterAgentsFragment filterAgentsFragment) {
      injectFilterAgentsFragment(filterAgentsFragment);
    }

    @Override
    public void inject(FilterAirlinesFragment filterAirlinesFragment) {
      injectFilterAirlinesFragment(filterAirlinesFragment);
    }

    @Override
    public void inject(FilterSortFragment filterSortFragment) {
      injectFilterSortFragment(filterSortFragment);
    }

    @Override
    public void inject(TicketCardFragment ticketCardFragment) {
      injectTicketCardFragment(ticketCardFragment);
    }

    @Override
    public void inject(SellersFragment sellersFragment) {
      injectSellersFragment(sellersFragment);
    }

    @Override
    public void inject(BuyTicketFragment buyTicketFragment) {
      injectBuyTicketFragment(buyTicketFragment);
    }

    @Override
    public void inject(AlarmBroadcastReceiver alarmBroadcastReceiver) {
      // The receiver's helper is named injectAlarmBroadcastReceiver2, and it sets only the flights
      // settings on the receiver.
      injectAlarmBroadcastReceiver2(alarmBroadcastReceiver);
    }

    /**
     * The helper sets analytics and then the view-model factory. If getAnalyticsTracker() returns
     * null, checkNotNullFromComponent throws NullPointerException before any field of the fragment
     * is set.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      // viewModelFactory2() builds a new factory and map on every call, so each injected fragment
      // gets its own factory object backed by the component's shared provider fields.
      CalendarFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * Same two members as the calendar fragment: analytics first, then the shared view-model
     * factory.
     */
    private SearchAirportsFragment injectSearchAirportsFragment(SearchAirportsFragment instance) {
      SearchAirportsFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      SearchAirportsFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The passengers fragment gets analytics and the factory. Its PassengersViewModel entry comes
     * from a no-argument provider that does not depend on this component's fields.
     */
    private PassengersFragment injectPassengersFragment(PassengersFragment instance) {
      PassengersFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      PassengersFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The search tickets fragment's factory exposes FlightSearchViewModel, whose provider needs
     * the GeoIP and airport-search use cases built in initialize.
     */
    private SearchTicketsFragment injectSearchTicketsFragment(SearchTicketsFragment instance) {
      SearchTicketsFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      SearchTicketsFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * Four members are set in order. A null from getCommonPrefs() or getLocaleFlow() throws after
     * analytics has already been assigned, which leaves the fragment partly injected.
     */
    private FilterAirportsFragment injectFilterAirportsFragment(FilterAirportsFragment instance) {
      FilterAirportsFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      FilterAirportsFragmentInjector.injectCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      // The member named queryFlow receives the same getLocaleFlow() value that the view models
      // get through localeFlowProvider.
      FilterAirportsFragmentInjector.injectQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      FilterAirportsFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * Same four members as the airport filter fragment, set through the members-injector class for
     * this fragment.
     */
    private FilterTransferAirportsFragment injectFilterTransferAirportsFragment(
        FilterTransferAirportsFragment instance) {
      FilterTransferAirportsFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      FilterTransferAirportsFragmentMembersInjector.setCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      FilterTransferAirportsFragmentMembersInjector.setQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      FilterTransferAirportsFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The view-model factory is set before the query flow here, so a null locale flow fails after
     * the factory has already been assigned.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      SearchResultsFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      SearchResultsFragmentMembersInjector.setCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      // The member named flightsPrefs is filled from getFlightsSettings(), the same getter behind
      // flightsPreferencesProvider.
      SearchResultsFragmentMembersInjector.setFlightsPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsSettings()));
      SearchResultsFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      SearchResultsFragmentMembersInjector.setQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      return instance;
    }

    /**
     * The share dialog receives only analytics and no view-model factory, so it cannot reach any
     * view model through this component.
     */
    private ShareDialog injectShareDialog(ShareDialog instance) {
      ShareDialogInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      return instance;
    }

    /**
     * The price chart dialog's factory exposes PriceChartViewModel, which shares the calendar
     * prices use case with CalendarViewModel.
     */
    private PriceChartDialogFragment injectPriceChartDialogFragment(PriceChartDialogFragment instance) {
      PriceChartDialogFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      PriceChartDialogFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * Unlike most helpers, this one sets the view-model factory before analytics.
     */
    private FlightsFavoritesFragment injectFlightsFavoritesFragment(
        FlightsFavoritesFragment instance) {
      FlightsFavoritesFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      FlightsFavoritesFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      return instance;
    }

    /**
     * FiltersFragment gets both the shared map-backed factory and the dedicated filter view-model
     * factory provider, five members in all.
     */
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      FiltersFragmentMembersInjector.setAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      FiltersFragmentMembersInjector.setViewModelFactory(instance, viewModelFactory2());
      // The provider itself is passed, not a built object, so the fragment decides when the filter
      // view-model factory is created.
      FiltersFragmentMembersInjector.setFiltersViewModel(instance, filtersViewModelFactoryProvider);
      FiltersFragmentMembersInjector.setCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      FiltersFragmentMembersInjector.setQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      return instance;
    }

    /**
     * The agents filter fragment follows the same analytics, common prefs, query flow and factory
     * order as the airport filter fragment.
     */
    private FilterAgentsFragment injectFilterAgentsFragment(FilterAgentsFragment instance) {
      FilterAgentsFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      FilterAgentsFragmentInjector.injectCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      FilterAgentsFragmentInjector.injectQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      FilterAgentsFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The airlines filter fragment's factory resolves FlightsFilterViewModel from
     * filterAirlinesViewModelProvider.
     */
    private FilterAirlinesFragment injectFilterAirlinesFragment(FilterAirlinesFragment instance) {
      FilterAirlinesFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      FilterAirlinesFragmentInjector.injectCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      FilterAirlinesFragmentInjector.injectQueryFlow(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow()));
      FilterAirlinesFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The sort fragment receives only the view-model factory. Its SortingViewModel entry comes
     * from a no-argument provider.
     */
    private FilterSortFragment injectFilterSortFragment(FilterSortFragment instance) {
      FilterSortFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The ticket card fragment gets analytics, common prefs, flights settings and the factory.
     * Flights settings are read from getFlightsSettings() at injection time.
     */
    private TicketCardFragment injectTicketCardFragment(TicketCardFragment instance) {
      TicketCardFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      TicketCardFragmentInjector.injectCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      TicketCardFragmentInjector.injectFlightPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsSettings()));
      TicketCardFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The sellers fragment receives the factory before common prefs and flights settings. A null
     * from either getter throws after the factory is set.
     */
    private SellersFragment injectSellersFragment(SellersFragment instance) {
      SellersFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
      SellersFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      SellersFragmentInjector.injectCommonPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs()));
      SellersFragmentInjector.injectFlightPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsSettings()));
      return instance;
    }

    /**
     * The buy-ticket fragment receives only the view-model factory, which resolves
     * BuyTicketViewModel through the buy-ticket use case and the primary Retrofit.
     */
    private BuyTicketFragment injectBuyTicketFragment(BuyTicketFragment instance) {
      BuyTicketFragmentInjector.injectViewModelFactory(instance, viewModelFactory2());
      return instance;
    }

    /**
     * The broadcast receiver gets only flights settings. It receives no analytics and no
     * view-model factory.
     */
    private AlarmBroadcastReceiver injectAlarmBroadcastReceiver2(
        AlarmBroadcastReceiver instance) {
      AlarmReceiverInjector.injectPrefs(instance, dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsSettings()));
      return instance;
    }

    /**
     * A new ViewModelProvider.Factory is made on each call. It is never cached in a field, but the
     * providers it wraps are the component's fields.
     */
    private ViewModelProvider.Factory viewModelFactory2() {
      return ViewModelFactoryBuilder.build(viewModelProviders());
    }

    /**
     * Maps each view-model class to the provider that makes it. The raw casts are needed because
     * Java generics are invariant: a Provider of a subtype is not a Provider of ViewModel.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
      // The capacity of 16 matches the sixteen put calls below. Three entries, passengers, filters
      // and sorting, come from static create() calls that take no component providers.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(16)
          .put(FlightSearchViewModel.class, (javax.inject.Provider) flightSearchViewModelProvider)
          .put(CalendarViewModel.class, (javax.inject.Provider) calendarViewModelProvider)
          .put(PassengersViewModel.class, (javax.inject.Provider) PassengersViewModelProvider.create())
          .put(SearchAirportsViewModel.class, (javax.inject.Provider) searchAirportsViewModelProvider)
          .put(SearchResultViewModel.class, (javax.inject.Provider) searchResultViewModelProvider)
          .put(FavoritesViewModel.class, (javax.inject.Provider) favoritesViewModelProvider)
          .put(PriceChartViewModel.class, (javax.inject.Provider) priceChartViewModelProvider)
          .put(AirportFilterViewModel.class, (javax.inject.Provider) filterAirportsViewModelProvider)
          .put(FilterTransferAirportsViewModel.class, (javax.inject.Provider) filterTransferAirportsViewModelProvider)
          .put(FiltersViewModel.class, (javax.inject.Provider) FiltersViewModelProvider.create())
          .put(FilterAgentsViewModel.class, (javax.inject.Provider) filterAgentsViewModelProvider)
          .put(FlightsFilterViewModel.class, (javax.inject.Provider) filterAirlinesViewModelProvider)
          .put(SortingViewModel.class, (javax.inject.Provider) SortingViewModelProvider.create())
          .put(TicketCardViewModel.class, (javax.inject.Provider) ticketCardViewModelProvider)
          .put(SellersViewModel.class, (javax.inject.Provider) sellersViewModelProvider)
          .put(BuyTicketViewModel.class, (javax.inject.Provider) buyTicketViewModelProvider)
          .build();
    }

    /**
     * Each nested provider class below holds only the SdkDependencies reference and reads its
     * value on every get(). A null result throws NullPointerException at the time of that get(),
     * not at build().
     */
    private static final class ContextProvider implements javax.inject.Provider<Context> {
      private final SdkDependencies sdkDependencies;

      ContextProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getContext());
      }
    }

    /**
     * Common prefs reach most builders, use cases and view models through this class, so every
     * get() reflects whatever getCommonPrefs() returns at that moment.
     */
    private static final class CommonPrefsProvider implements javax.inject.Provider<CommonPreferences> {
      private final SdkDependencies sdkDependencies;

      CommonPrefsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public CommonPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getCommonPrefs());
      }
    }

    /**
     * Reads getFlightsSettings(), the same getter the fragment and receiver injectors call
     * directly.
     */
    private static final class FlightsPreferencesProvider implements javax.inject.Provider<FlightsPreferences> {
      private final SdkDependencies sdkDependencies;

      FlightsPreferencesProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public FlightsPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsSettings());
      }
    }

    /**
     * Supplies hotels settings. Within this graph only FlightSearchViewModel and
     * SearchResultViewModel take it.
     */
    private static final class HotelsPreferencesProvider implements javax.inject.Provider<HotelsPrefs> {
      private final SdkDependencies sdkDependencies;

      HotelsPreferencesProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public HotelsPrefs get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getHotelsSettings());
      }
    }

    /**
     * Reads getFlightsPrefs(), not getFlightsSettings(). It feeds only the favorites repository.
     */
    private static final class FavoriteFlightsPreferencesProvider implements javax.inject.Provider<FavoriteFlightsPreferences> {
      private final SdkDependencies sdkDependencies;

      FavoriteFlightsPreferencesProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public FavoriteFlightsPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getFlightsPrefs());
      }
    }

    /**
     * Every use case, builder and filter view model that takes a locale flow gets it through this
     * class.
     */
    private static final class LocaleFlowProvider implements javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> {
      private final SdkDependencies sdkDependencies;

      LocaleFlowProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public kotlinx.coroutines.flow.MutableStateFlow<String> get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getLocaleFlow());
      }
    }

    /**
     * Feeds only the primary Retrofit factory. Its result is read once per component, when the
     * memoised Retrofit is first built.
     */
    private static final class RetrofitBuilderProvider implements javax.inject.Provider<Retrofit.Builder> {
      private final SdkDependencies sdkDependencies;

      RetrofitBuilderProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Retrofit.Builder get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getRetrofitBuilder());
      }
    }

    /**
     * Gson is used only by the affiliate search and search results use cases.
     */
    private static final class GsonProvider implements javax.inject.Provider<Gson> {
      private final SdkDependencies sdkDependencies;

      GsonProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Gson get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getGson());
      }
    }

    /**
     * Reads the secondary Retrofit builder. Only the secondary Retrofit uses it.
     */
    private static final class SecondaryRetrofitBuilderProvider implements javax.inject.Provider<Retrofit.Builder> {
      private final SdkDependencies sdkDependencies;

      SecondaryRetrofitBuilderProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Retrofit.Builder get() {
        // Read when the memoised secondary Retrofit is first built.
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getSecondaryRetrofitBuilder());
      }
    }

    /**
     * The OkHttpClient is taken from getSdkConfig(). This one provider feeds both Retrofit
     * factories.
     */
    private static final class OkHttpClientProvider implements javax.inject.Provider<okhttp3.OkHttpClient> {
      private final SdkDependencies sdkDependencies;

      OkHttpClientProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public okhttp3.OkHttpClient get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getSdkConfig());
      }
    }

    /**
     * Wraps getAnalyticsTracker() for the two view models that take analytics through a provider.
     */
    private static final class AnalyticsProvider implements javax.inject.Provider<Analytics> {
      private final SdkDependencies sdkDependencies;

      AnalyticsProvider(SdkDependencies sdkDependencies) {
        this.sdkDependencies = sdkDependencies;
      }

      @Override
      public Analytics get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker());
      }
    }
  }
}
