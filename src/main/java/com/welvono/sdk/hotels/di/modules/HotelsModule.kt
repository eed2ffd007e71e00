/*
 * Supplies the hotels feature's Dagger bindings: a local storage object, the ViewModel factory,
 * two UI item builders that take an Android Context, and one network interface per hotel endpoint
 * group. Every API provider takes the Retrofit instance qualified with @ApiQualifier, which
 * RetrofitModule builds. Each one turns that instance into a client with retrofit.create, so all
 * of these interfaces share one base URL and one OkHttpClient. Dagger calls these functions when
 * something in the graph needs the returned type.
 */
package com.welvono.sdk.hotels.di.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvono.sdk.hotels.ui.builders.FavoriteHotelsItemsBuilder
import com.welvono.sdk.hotels.ui.builders.SearchItemsBuilder
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.di.ApiQualifier
import com.welvono.sdk.internal.di.ApiProvider
import dagger.Module
import dagger.Provides
import api.GeoIPService
import hotelapi.AccessibilityApi
import hotelapi.AutocompleteApi
import hotelapi.BadgesApi
import hotelapi.DeviceHeadersApi
import hotelapi.HotelInfoApi
import hotelapi.HotelSearchApi
import hotelapi.HotelsDisplayDataApi
import hotelapi.HotelSuggestsApi
import hotelapi.LocationInfoApi
import hotelapi.LocationsHotelsApi
import hotelapi.NearestLocationApi
import hotelapi.SearchCreateApi
import hotelapi.SearchResultApi
import retrofit2.Retrofit
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApiImpl
import javax.inject.Provider

/**
 * Module for hotels.
 */
@Module
internal object HotelsModule {

    @Provides
    @ApiProvider
    fun provideStorage(): HotelsLocalApi{
        return HotelsLocalApiImpl()
    }

    @Provides
    @ApiProvider
    fun provideViewModelFactory(
        viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(viewModels)
    }

    /**
     * The builders receive whatever Context the graph binds; this module does not create one.
     */
    @Provides
    fun provideFavoriteHotelsItemsBuilder(context: Context): FavoriteHotelsItemsBuilder {
        return FavoriteHotelsItemsBuilder(context)
    }

    /**
     * retrofit.create returns a runtime proxy that turns each annotated interface method into an
     * HTTP call through the shared client. Retrofit throws at creation if the class is not an
     * interface.
     */
    @Provides
    fun provideDeviceHeadersApi(@ApiQualifier retrofit: Retrofit): DeviceHeadersApi =
        retrofit.create(DeviceHeadersApi::class.java)

    /**
     * GeoIPService sits outside the hotelapi package yet is served by the same Retrofit instance
     * and base URL.
     */
    @Provides
    fun provideGeoIPService(@ApiQualifier retrofit: Retrofit): GeoIPService =
        retrofit.create(GeoIPService::class.java)

    @Provides
    fun provideSearchItemsBuilder(context: Context): SearchItemsBuilder {
        return SearchItemsBuilder(context)
    }

    @Provides
    fun provideHotelInfoApi(@ApiQualifier retrofit: Retrofit): HotelInfoApi {
        return retrofit.create(HotelInfoApi::class.java)
    }

    @Provides
    fun provideHotelSuggestsApi(@ApiQualifier retrofit: Retrofit): HotelSuggestsApi {
        return retrofit.create(HotelSuggestsApi::class.java)
    }

    @Provides
    fun provideBadgesApi(@ApiQualifier retrofit: Retrofit): BadgesApi {
        return retrofit.create(BadgesApi::class.java)
    }

    @Provides
    fun provideLocationsHotelsApi(@ApiQualifier retrofit: Retrofit): LocationsHotelsApi {
        return retrofit.create(LocationsHotelsApi::class.java)
    }

    @Provides
    fun provideAccessibilityApi(@ApiQualifier retrofit: Retrofit): AccessibilityApi {
        return retrofit.create(AccessibilityApi::class.java)
    }

    @Provides
    fun provideHotelsDisplayDataApi(@ApiQualifier retrofit: Retrofit): HotelsDisplayDataApi {
        return retrofit.create(HotelsDisplayDataApi::class.java)
    }

    @Provides
    fun provideHotelSearchApi(@ApiQualifier retrofit: Retrofit): HotelSearchApi {
        return retrofit.create(HotelSearchApi::class.java)
    }

    @Provides
    fun provideLocationInfoApi(@ApiQualifier retrofit: Retrofit): LocationInfoApi =
        retrofit.create(LocationInfoApi::class.java)

    @Provides
    fun provideNearestLocationApi(@ApiQualifier retrofit: Retrofit): NearestLocationApi =
        retrofit.create(NearestLocationApi::class.java)

    @Provides
    fun provideSearchCreateApi(@ApiQualifier retrofit: Retrofit): SearchCreateApi {
        return retrofit.create(SearchCreateApi::class.java)
    }

    @Provides
    fun provideSearchResultApi(@ApiQualifier retrofit: Retrofit): SearchResultApi {
        return retrofit.create(SearchResultApi::class.java)
    }

    @ApiProvider
    @Provides
    fun provideAutocompleteApi(@ApiQualifier retrofit: Retrofit): AutocompleteApi {
        return retrofit.create(AutocompleteApi::class.java)
    }
}
