/*
 * Keeps the last started search's params in a private shared-preferences file as one JSON string.
 * lastSearchSearchParams is a typed value whose set() writes the params through toJson and whose
 * get() parses them back through fromJson. An empty string or any parse failure makes get() build
 * fresh default params instead of failing.
 */
package com.calbelor.sdk

import android.app.Application
import android.content.Context
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixdelia.utils.resources.StringProvider
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * What the hotels search remembers across launches: the params of the last started search. While
 * none is stored (or the stored one cannot be read) the default search form params are returned.
 */
class SearchPreferences(delegate: KeyValueDelegate, stringProvider: StringProvider) {

    /**
     * Opens the preferences file named PREFERENCES_NAME in private mode, so only this app reads
     * it.
     */
    constructor(application: Application, stringProvider: StringProvider) : this(
        PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)),
        stringProvider
    )

    /**
     * The lambda builds defaults from the string provider; it is kept and called again on each
     * fallback.
     */
    val lastSearchSearchParams: TypedValue<SearchParams> = SearchParamsValue(
        delegate,
        "last_search_search_params"
    ) { SearchParamsFactory.createDefaultSearchFormData(stringProvider) }

    /**
     * Search params stored as a JSON string. The dates go through [CalendarData]'s constructor
     * again on reading, so dates that have passed meanwhile fall back to today and tomorrow.
     */
    private class SearchParamsValue(
        delegate: KeyValueDelegate,
        key: String,
        private val defaultParams: () -> SearchParams
    ) : TypedValue<SearchParams>(delegate, key, defaultParams()) {

        /**
         * One Gson serves all reads and writes. Destination, guests and additional data go through
         * its reflection-based mapping, so renaming their fields changes the stored JSON and
         * leaves older values without those fields.
         */
        private val gson = Gson()

        override fun get(): SearchParams {
            // A missing key gives the empty string, which leads to the defaults.
            val json = delegate.getString(key, "")
            // The default params are made again on each read: they follow the locale and the date.
            if (json.isEmpty()) return defaultParams()
            // Any RuntimeException counts as unreadable: malformed JSON, a missing field (get
            // returns null and the next call throws), an unparseable date or an unknown kind.
            return try {
                fromJson(JsonParser.parseString(json).asJsonObject)
            } catch (e: RuntimeException) {
                Timber.w(e, "Stored search params cannot be read")
                defaultParams()
            }
        }

        override fun set(value: SearchParams) {
            delegate.putString(key, toJson(value).toString())
        }

        private fun toJson(params: SearchParams): JsonObject = JsonObject().apply {
            // The simple class name of the destination is stored, so renaming a DestinationData
            // subclass makes values stored earlier unreadable.
            addProperty(KIND, params.destinationData.javaClass.simpleName)
            add(DESTINATION, gson.toJsonTree(params.destinationData))
            // LocalDate.toString writes ISO yyyy-MM-dd, the form LocalDate.parse reads back.
            addProperty(CHECK_IN, params.calendarData.checkIn.toString())
            addProperty(CHECK_OUT, params.calendarData.checkOut.toString())
            add(GUESTS, gson.toJsonTree(params.guestsData))
            add(ADDITIONAL, gson.toJsonTree(params.additionalData))
            // The timestamp is read back both for CalendarData and for the params.
            addProperty(TIMESTAMP, params.timestamp)
        }

        private fun fromJson(json: JsonObject): SearchParams {
            // Only the four kinds below can be read back; a destination of any other class is
            // written but makes get() return the defaults.
            val destinationClass = when (json.get(KIND).asString) {
                DestinationData.City::class.java.simpleName -> DestinationData.City::class.java
                DestinationData.Hotel::class.java.simpleName -> DestinationData.Hotel::class.java
                DestinationData.MapPoint::class.java.simpleName -> DestinationData.MapPoint::class.java
                DestinationData.Poi::class.java.simpleName -> DestinationData.Poi::class.java
                else -> throw IllegalArgumentException("unknown destination ${json.get(KIND)}")
            }
            val timestamp = json.get(TIMESTAMP).asLong
            return SearchParams(
                destinationData = gson.fromJson(json.get(DESTINATION), destinationClass),
                calendarData = CalendarData(
                    LocalDate.parse(json.get(CHECK_IN).asString),
                    LocalDate.parse(json.get(CHECK_OUT).asString),
                    timestamp
                ),
                guestsData = gson.fromJson(json.get(GUESTS), GuestsData::class.java),
                additionalData = gson.fromJson(json.get(ADDITIONAL), AdditionalData::class.java),
                timestamp = timestamp
            )
        }
    }

    private companion object {
        /**
         * These names are the stored keys, so changing one leaves earlier values unreadable.
         */
        const val PREFERENCES_NAME = "calbelor_search_preferences"
        const val KIND = "kind"
        const val DESTINATION = "destination"
        const val CHECK_IN = "check_in"
        const val CHECK_OUT = "check_out"
        const val GUESTS = "guests"
        const val ADDITIONAL = "additional"
        const val TIMESTAMP = "timestamp"
    }
}
