/*
 * Lists what the hotels feature needs from its host: HTTP client, Retrofit builder, context, hotel
 * and common preferences, and a locale flow.
 */
package com.welvono.sdk.hotels.di

import android.content.Context

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.di.LocaleQualifier

import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.Retrofit

import okhttp3.OkHttpClient

internal interface HotelsDependencies {
    val userProvider: OkHttpClient
    val retrofitBuilder: Retrofit.Builder
    val context: Context
    val hotelsPrefs: FavoriteHotelsPreferences
    val hotelsSearchPrefs: HotelsPrefs
    val commonPrefs: CommonPreferences

    /**
     * The qualifier goes on the getter so this String flow is told apart from other String flows.
     * Because the flow is mutable, any holder can change the locale.
     */
    @get:LocaleQualifier
    val localeFlow: MutableStateFlow<String>
}
