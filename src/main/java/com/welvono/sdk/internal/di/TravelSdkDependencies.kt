/*
 * Implements SdkDependencies by forwarding each property to the root graph's matching provision
 * method on every read; nothing is cached here. The component is captured when the object is
 * constructed. Building one before SdkComponentBuilder.builder runs therefore throws, and an
 * existing instance does not see a graph rebuilt later.
 */
package com.welvono.sdk.internal.di

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Hands the feature graphs (flights, hotels, info) what the root graph built; every value is read
 * from [component] when asked, so the features share the root graph's singletons.
 */
internal class TravelSdkDependencies(
    private val component: TravelSdkComponent = SdkComponentBuilder.component,
) : SdkDependencies {

    @get:BaseUrlQualifier
    override val baseUrl: String
        get() = component.retrofit().baseUrl().toString()

    override val retrofitBuilder: Retrofit.Builder
        get() = component.retrofitBuilder()

    /**
     * The value comes from the RetrofitBuilderQualifier binding but is exposed under the
     * SecondaryRetrofitQualifier name.
     */
    @get:SecondaryRetrofitQualifier
    override val secondaryRetrofitBuilder: Retrofit.Builder
        get() = component.defaultRetrofitBuilder()

    override val retrofit: Retrofit
        get() = component.retrofit()

    override val gson: Gson
        get() = component.gson()

    override val sdkConfig: OkHttpClient
        get() = component.httpClient()

    override val context: Context
        get() = component.context()

    override val analyticsTracker: Analytics
        get() = component.analytics()

    override val commonPrefs: CommonPreferences
        get() = component.commonPreferences()

    /**
     * This is the favourite-flights store; the FlightsPreferences binding is under
     * flightsSettings, and the hotels pair is split the same way.
     */
    override val flightsPrefs: FavoriteFlightsPreferences
        get() = component.favoriteFlightsPreferences()

    override val flightsSettings: FlightsPreferences
        get() = component.flightsPreferences()

    override val hotelsPrefs: FavoriteHotelsPreferences
        get() = component.favoriteHotelsPreferences()

    override val hotelsSettings: HotelsPrefs
        get() = component.hotelsPrefs()

    @get:LocaleQualifier
    override val localeFlow: MutableStateFlow<String>
        get() = component.localeFlow()
}
