package app.di2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.AffiliateApi
import api.BuyTicketLinkService
import api.CalendarPricesService
import api.FlightDetailsApi
import api.FlightSearchApi
import api.NearestPlacesApi
import api.PlaceAutocompleteApi
import com.welvono.sdk.flights.ui.builders.AffiliateRequestFactory
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder
import com.welvono.sdk.flights.ui.builders.CalendarItemsBuilder
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder
import com.welvono.sdk.flights.ui.builders.SearchResultItemsBuilder
import com.welvono.sdk.flights.ui.builders.TicketDetailsItemsBuilder
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder
import com.welvono.sdk.flights.ui.builders.PriceItemBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.di.BackendQualifier
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.PublicApiQualifier
import kotlinx.coroutines.flow.MutableStateFlow
import api.GeoIPService
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Creates the flights feature's network service interfaces and list item builders from injected
 * Retrofit instances, context, preferences and locale flow. Every method builds a new object on
 * each call, and nothing is cached here. Services are split by Retrofit qualifier: calendar prices
 * and flight details are created from the public-API instance, and every other service from the
 * backend one. Builders take either just a context or the context plus the common preferences and
 * the locale flow. The view model factory receives the map of view model providers and resolves
 * instances through it.
 */
internal object FlightsModule {

    /**
     * Retrofit.create returns a proxy that implements the interface's annotated methods over the
     * backend instance's base URL and client.
     */
    fun provideBuyTicketLinkService(@BackendQualifier retrofit: Retrofit): BuyTicketLinkService {
        return retrofit.create(BuyTicketLinkService::class.java)
    }

    fun provideViewModelFactory(
        viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(viewModels)
    }

    fun provideAirportItemsBuilder(context: Context): AirportItemsBuilder {
        return AirportItemsBuilder(context)
    }

    /**
     * This builder and those of the search results, the sellers and the ticket card also take the
     * common preferences and the locale flow; the other builders need only a context.
     */
    fun provideAffiliateRequestFactory(
        context: Context,
        commonPrefs: CommonPreferences,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): AffiliateRequestFactory {
        // The locale StateFlow object itself is passed, not its current value, so the factory can
        // read locale changes made after it is built.
        return AffiliateRequestFactory(context, commonPrefs, locale)
    }

    fun provideCalendarPricesService(
        @PublicApiQualifier retrofit: Retrofit,
    ): CalendarPricesService {
        // This is one of the two services built on the public-API Retrofit rather than the backend
        // one.
        return retrofit.create(CalendarPricesService::class.java)
    }

    fun provideCalendarItemsBuilder(context: Context): CalendarItemsBuilder {
        return CalendarItemsBuilder(context)
    }

    fun provideSearchResultItemsBuilder(
        context: Context,
        commonPrefs: CommonPreferences,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): SearchResultItemsBuilder {
        return SearchResultItemsBuilder(context, commonPrefs, locale)
    }

    fun provideFlightItemsBuilder(context: Context): FlightItemsBuilder {
        return FlightItemsBuilder(context)
    }

    fun provideFlightTicketItemsBuilder(
        context: Context,
        commonPrefs: CommonPreferences,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): FlightTicketItemsBuilder {
        return FlightTicketItemsBuilder(context, commonPrefs, locale)
    }

    /**
     * GeoIP lookups go through the backend Retrofit, like the search, autocomplete,
     * nearest-places, affiliate and buy-link services.
     */
    fun provideGeoIPService(@BackendQualifier retrofit: Retrofit): GeoIPService {
        return retrofit.create(GeoIPService::class.java)
    }

    fun provideNearestPlacesApi(@BackendQualifier retrofit: Retrofit): NearestPlacesApi {
        return retrofit.create(NearestPlacesApi::class.java)
    }

    fun providePriceItemBuilder(context: Context): PriceItemBuilder {
        return PriceItemBuilder(context)
    }

    fun provideTicketDetailsItemsBuilder(
        context: Context,
        commonPrefs: CommonPreferences,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): TicketDetailsItemsBuilder {
        return TicketDetailsItemsBuilder(context, commonPrefs, locale)
    }

    fun provideAffiliateApi(@BackendQualifier retrofit: Retrofit): AffiliateApi {
        return retrofit.create(AffiliateApi::class.java)
    }

    fun providePlaceAutocompleteApi(@BackendQualifier retrofit: Retrofit): PlaceAutocompleteApi {
        return retrofit.create(PlaceAutocompleteApi::class.java)
    }

    fun provideFlightSearchApi(@BackendQualifier retrofit: Retrofit): FlightSearchApi {
        return retrofit.create(FlightSearchApi::class.java)
    }

    /**
     * Flight details also use the public-API Retrofit; NetworkModule gives both qualified
     * instances the same base URL, so they differ only in the builder used.
     */
    fun provideFlightDetailsApi(@PublicApiQualifier retrofit: Retrofit): FlightDetailsApi {
        return retrofit.create(FlightDetailsApi::class.java)
    }
}
