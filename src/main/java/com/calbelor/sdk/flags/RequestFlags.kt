/*
 * Holds the tracking flags sent with a search request and turns them into string parameters. The
 * factory builds them for a city search started from the search form. It takes the marker and
 * deeplink values from app and developer preferences. It marks the section as tonight when the
 * same city is searched again with a check-in of today.
 */
package com.calbelor.sdk.flags

import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.kotlin.DateUtils

data class RequestFlags(
    val marker: String?,
    val source: String,
    val section: String,
    val func: String,
    val badge: String,
    val hls: String,
    val utmDetail: String
) {
    /**
     * The marker is left out of this map, and hls is sent under the key utm.
     */
    fun toMap(): Map<String, String> = mapOf(
        "mobile_source" to source,
        "mobile_section" to section,
        "mobile_func" to func,
        "mobile_badge" to badge,
        "utm" to hls,
        "utmDetail" to utmDetail
    )

    companion object Factory {

        fun citySearchFromSearchForm(
            appPreferences: AppPreferences,
            developerPreferences: DeveloperPreferences,
            searchPreferences: SearchPreferences,
            searchParams: SearchParams
        ): RequestFlags {
            // A forced developer marker wins over the deeplink one; an empty deeplink marker means none
            val marker = developerPreferences.forceMarkerValue.get().takeIf { developerPreferences.forceMarkerValue.isSet }
                ?: appPreferences.deeplinkMarker.get().ifEmpty { null }
            val hls = appPreferences.deeplinkHls.get()
            val utmDetail = appPreferences.deeplinkUtmDetails.get()
            val source = appPreferences.urlSource.get()
            val section = getSection(searchPreferences, searchParams)
            // func and badge are always empty for this search-form entry point.
            return RequestFlags(
                marker = marker,
                source = source,
                section = section,
                func = "",
                badge = "",
                hls = hls,
                utmDetail = utmDetail
            )
        }

        fun getSection(
            prefs: SearchPreferences,
            searchParams: SearchParams
        ): String {
            // Only two values are produced here: tonight, or an empty string.
            return if (checkIsTonight(prefs, searchParams)) {
                "tonight"
            } else {
                ""
            }
        }

        fun checkIsTonight(
            prefs: SearchPreferences,
            searchParams: SearchParams
        ): Boolean {
            val lastSearchSearchParams = prefs.lastSearchSearchParams
            // True only when a previous search is saved, it targets the same city id, and the new
            // check-in is today. For example, a saved city-5 search followed by a new city-5
            // search checking in today gives tonight, while a check-in tomorrow gives an empty
            // section.
            return lastSearchSearchParams.isSet &&
                lastSearchSearchParams.get().destinationData.cityId ==
                    searchParams.destinationData.cityId &&
                searchParams.calendarData.checkIn == DateUtils.today()
        }
    }

}
