/*
 * Collects the facts of the current search as typed values. All of them share one key-value
 * delegate, each under its own key, and a concurrent map of gate completion times is kept outside
 * that delegate. Callers write the values while a search runs, and SearchAnalytics reads them when
 * it sends events. reset empties both stores, but the value objects survive it and go on reading
 * from the emptied delegate. The nested classes turn destination types, destinations and badge
 * lists into the strings their values store.
 */
package com.calbelor.analytics.search

import com.calbelor.analytics.AnalyticsValues.UppercaseStringValue
import com.calbelor.analytics.prefererences.values.DoubleValue
import com.calbelor.analytics.prefererences.values.IntSetValue
import com.calbelor.analytics.prefererences.values.LocalDateTimeValue
import com.calbelor.analytics.prefererences.values.LocalDateValue
import com.calbelor.analytics.prefererences.values.NullableIntValue
import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.MapDelegate
import org.threeten.bp.LocalDateTime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Analytics values of the current search: what was searched, how the search went and what the
 * user did with its results. [reset] clears them when a new search starts.
 */
class SearchAnalyticsData {

    /**
     * Each value below is built lazily on first use and bound to this delegate. Because each one
     * reads and writes only through its key, emptying the delegate clears them all without
     * replacing the objects.
     */
    val delegate = MapDelegate()

    /* The search */

    val searchId by lazy { StringValue(delegate, ".KEY_SEARCH_ID") }
    val searchType by lazy { DestinationTypeValue(delegate, ".KEY_SEARCH_TYPE") }
    val searchName by lazy { StringValue(delegate, ".KEY_SEARCH_NAME") }
    val searchDepth by lazy { IntValue(delegate, ".KEY_SEARCH_DEPTH") }
    val searchLength by lazy { IntValue(delegate, ".KEY_SEARCH_LENGTH") }
    val searchCheckIn by lazy { LocalDateValue(delegate, ".KEY_SEARCH_CHECK_IN") }
    val searchCheckOut by lazy { LocalDateValue(delegate, ".KEY_SEARCH_CHECK_OUT") }
    val searchLatinFullName by lazy { StringValue(delegate, ".KEY_SEARCH_LATIN_FULL_NAME") }
    val searchLatinCityName by lazy { StringValue(delegate, ".KEY_SEARCH_LATIN_CITY_NAME") }
    val searchLatinCountry by lazy { StringValue(delegate, ".KEY_SEARCH_LATIN_COUNTRY") }
    val searchAdultsCount by lazy { IntValue(delegate, ".KEY_SEARCH_ADULTS_COUNT") }
    val searchKidsCount by lazy { IntValue(delegate, ".KEY_SEARCH_KIDS_COUNT") }
    val searchChildrenCount by lazy { IntValue(delegate, ".KEY_SEARCH_CHILDREN_COUNT") }
    val searchInfantCount by lazy { IntValue(delegate, ".KEY_SEARCH_INFANT_COUNT") }
    val searchCurrency by lazy { UppercaseStringValue(delegate, ".KEY_SEARCH_CURRENCY") }
    val searchRepeat by lazy { BoolValue(delegate, ".KEY_SEARCH_REPEAT") }
    val searchDefault by lazy { BoolValue(delegate, ".KEY_SEARCH_DEFAULT") }
    /**
     * Unlike the IntValue fields, this reads null rather than 0 while isSet is false, so a missing
     * location can be told apart from id 0.
     */
    val searchLocationId by lazy { NullableIntValue(delegate, ".KEY_SEARCH_LOCATION_ID") }
    val hotelId by lazy { IntValue(delegate, ".KEY_HOTEL_ID") }
    val contentId by lazy { ContentIdValue(delegate, ".KEY_CONTENT_ID") }

    /* Its course */

    val searchStartDateTime by lazy { LocalDateTimeValue(delegate, ".KEY_SEARCH_START_DATE_TIME") }
    val searchPreloadDateTime by lazy { LocalDateTimeValue(delegate, ".KEY_SEARCH_PRELOAD_DATE_TIME") }
    val searchFinishDateTime by lazy { LocalDateTimeValue(delegate, ".KEY_SEARCH_FINISH_DATE_TIME") }
    val searchFinished by lazy { BoolValue(delegate, ".KEY_SEARCH_FINISHED") }

    /**
     * When each gate, by name, first reported its results complete.
     */
    val resultsGatesDurationMap: MutableMap<String, LocalDateTime> = ConcurrentHashMap()

    /* Its results */

    val resultsHotels by lazy { IntValue(delegate, ".KEY_RESULTS_HOTELS") }
    val resultsSoldOut by lazy { IntValue(delegate, ".KEY_RESULTS_SOLD_OUT") }
    val resultsNoRooms by lazy { IntValue(delegate, ".KEY_RESULTS_NO_ROOMS") }
    val resultsHighlighted by lazy { IntValue(delegate, ".KEY_RESULTS_HIGHLIGHTED") }
    val resultsAvailable by lazy { IntValue(delegate, ".KEY_RESULTS_AVAILABLE") }
    val resultsGates by lazy { IntValue(delegate, ".KEY_RESULTS_GATES") }
    val resultsLowestPrice by lazy { DoubleValue(delegate, ".KEY_RESULTS_LOWEST_PRICE") }
    val resultsBadges by lazy { BadgesValue(delegate, ".KEY_RESULTS_BADGES") }

    /* What the user did with them */

    val filtersOpened by lazy { BoolValue(delegate, ".KEY_FILTERS_OPENED") }
    val filtersInteracted by lazy { BoolValue(delegate, ".KEY_FILTERS_INTERACTED") }
    val mapOpened by lazy { BoolValue(delegate, ".KEY_MAP_OPENED") }
    val uniqueHotelsImpressions by lazy { IntSetValue(delegate, ".KEY_UNIQUE_HOTELS_IMPRESSIONS") }
    val uniqueHotelsInteractions by lazy { IntSetValue(delegate, ".KEY_UNIQUE_HOTELS_INTERACTIONS") }

    /**
     * Both stores must be cleared, because the gate map is not part of the delegate. The
     * previous-search values in SearchAnalyticsPreferences live elsewhere and are not touched.
     */
    fun reset() {
        delegate.clear()
        resultsGatesDurationMap.clear()
    }

    class DestinationTypeValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<DestinationType>(delegate, key) {

        /**
         * The enum name is lowercased with English rules, so the device locale has no effect, and
         * underscores become hyphens: a constant named AB_CD is stored as "ab-cd".
         */
        override fun serialize(value: DestinationType): String =
            value.name.lowercase(Locale.ENGLISH).replace('_', '-')
    }

    /**
     * The id of what was searched: the hotel for a hotel, the city otherwise.
     */
    class ContentIdValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<DestinationData>(delegate, key) {

        /**
         * A hotel destination stores its hotel id, so 42 becomes "42". Any other destination
         * stores its city id, or an empty string when cityId is null.
         */
        override fun serialize(value: DestinationData): String = when (value) {
            is DestinationData.Hotel -> value.hotelId.toString()
            else -> value.cityId?.toString().orEmpty()
        }
    }

    class BadgesValue(delegate: KeyValueDelegate, key: String) :
        ObjectTypedValue<List<String>>(delegate, key) {

        /**
         * Badges are joined by commas in list order, so ["x", "y"] becomes "x,y".
         */
        override fun serialize(value: List<String>): String = value.joinToString(",")
    }
}
