/*
 * Builds the SDK's core objects by hand. There are five private SharedPreferences files, each
 * tagged with its own qualifier annotation so that stores of the same type can be told apart. A
 * typed wrapper sits over each file, all wrappers share one Gson, and a language StateFlow is also
 * provided. A wrapper provider needs the file from its matching qualifier and the Gson from
 * provideGson, so those must be obtained first. Nothing here caches, so each call builds a new
 * object.
 */
package com.welvono.sdk.internal.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.common.CommonPreferencesImpl
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferencesImpl
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferencesImpl
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferencesImpl
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferencesImpl
import com.welvono.sdk.internal.core.utils.LocalDateDeserializer
import com.welvono.sdk.internal.core.utils.LocalDateSerializer
import com.welvono.sdk.internal.di.AppVersion
import com.welvono.sdk.internal.di.CommonPrefs
import com.welvono.sdk.internal.di.FavoriteFlightPrefs
import com.welvono.sdk.internal.di.FavoriteHotelPrefs
import com.welvono.sdk.internal.di.FlightPrefs
import com.welvono.sdk.internal.di.HotelPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.ContextDependencies
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

internal object CoreModule {

    @AppVersion
    fun getVersion(): String {
        return "1.3.3-a09"
    }

    fun provideContextDependencies(context: Context): ContextDependencies {
        return ContextDependencies(context)
    }

    @CommonPrefs
    fun provideCommonSharedPreferences(context: Context): SharedPreferences {
        // Android hands back the same SharedPreferences object for a given file name within a
        // process, so repeated calls share state; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Each call makes a new wrapper with its own display-price StateFlows, and only setters on
     * that same instance reach them, so callers should keep one instance.
     */
    fun provideCommonPreferences(
        @CommonPrefs commonPrefs: SharedPreferences,
        gson: Gson,
    ): CommonPreferences =
        CommonPreferencesImpl(commonPrefs, gson)

    @FlightPrefs
    fun provideFlightsSharedPreferences(context: Context): SharedPreferences {
        // Distinct file names keep each area's keys apart; renaming a file abandons whatever was
        // stored under the old name.
        return context.getSharedPreferences("ta_flights_prefs", Context.MODE_PRIVATE)
    }

    fun provideFlightsPreferences(
        @FlightPrefs flightPrefs: SharedPreferences,
        gson: Gson,
    ): FlightsPreferences =
        FlightsPreferencesImpl(flightPrefs, gson)

    @HotelPrefs
    fun provideHotelsSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ta_hotels_prefs", Context.MODE_PRIVATE)
    }

    fun provideHotelsPreferences(
        @HotelPrefs hotelsPrefs: SharedPreferences,
        gson: Gson,
    ): HotelsPrefs =
        HotelsPreferencesImpl(hotelsPrefs, gson)

    @FavoriteFlightPrefs
    fun provideFavoriteFlightsSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ta_favorite_flights_prefs", Context.MODE_PRIVATE)
    }

    fun provideFavoriteFlightsPreferences(
        @FavoriteFlightPrefs favoriteFlightPrefs: SharedPreferences,
        gson: Gson,
    ): FavoriteFlightsPreferences =
        FavoriteFlightsPreferencesImpl(favoriteFlightPrefs, gson)

    @FavoriteHotelPrefs
    fun provideFavoriteHotelsSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ta_favorite_hotels_prefs", Context.MODE_PRIVATE)
    }

    fun provideFavoriteHotelsPreferences(
        @FavoriteHotelPrefs favoriteHotelsPrefs: SharedPreferences,
        gson: Gson,
    ): FavoriteHotelsPreferences =
        FavoriteHotelsPreferencesImpl(favoriteHotelsPrefs, gson)

    @LocaleQualifier
    fun provideLanguageFlow(context: Context): MutableStateFlow<String> {
        val configuration = context.resources.configuration
        // locales[0] is the primary entry of the configuration's LocaleList (API 24+), and
        // language is its ISO code, e.g. "en" for en_US.
        val locale: Locale = configuration.locales[0]
        // The flow is seeded once with the language at call time and does not follow later
        // configuration changes unless something writes to it.
        return MutableStateFlow(locale.language)
    }

    fun provideGson(): Gson {
        // serializeNulls writes null fields as JSON null instead of dropping them, and the two
        // registered adapters handle LocalDate in place of reflection.
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .create()
    }
}
