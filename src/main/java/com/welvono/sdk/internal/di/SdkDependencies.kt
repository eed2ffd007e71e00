/*
 * Declares the shared objects that internal SDK code receives from one provider: networking pieces
 * (two Retrofit builders, a built Retrofit, Gson and an OkHttpClient), the Android Context,
 * analytics, the flight and hotel preference stores, and a mutable locale flow. Qualifier
 * annotations tell apart values of the same type.
 */
package com.welvono.sdk.internal.di

import okhttp3.OkHttpClient
import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

internal interface SdkDependencies {

    @get:BaseUrlQualifier
    val baseUrl : String
    val retrofitBuilder : Retrofit.Builder
    /**
     * Qualified so it stays distinct from retrofitBuilder, which has the same type.
     */
    @get:SecondaryRetrofitQualifier
    val secondaryRetrofitBuilder : Retrofit.Builder
    val retrofit:Retrofit
    val gson : Gson
    val sdkConfig: OkHttpClient
    val context: Context
    val analyticsTracker: Analytics
    val commonPrefs: CommonPreferences
    val flightsPrefs: FavoriteFlightsPreferences
    val flightsSettings: FlightsPreferences
    val hotelsPrefs: FavoriteHotelsPreferences
    val hotelsSettings: HotelsPrefs

    /**
     * Being mutable, it lets any holder of these dependencies both observe and change the locale
     * string.
     */
    @get:LocaleQualifier
    val localeFlow: MutableStateFlow<String>
}
