package ru.cyvatix.repositories.statistics

import android.content.SharedPreferences

/**
 * Usage counters and statistics bookkeeping kept in shared preferences: launches, searches and
 * ticket views, the app-rate suggestion state, the first launch and the "city without airports"
 * picks of the airport pickers.
 */
class StatsPrefsRepository(
    private val versionName: String,
    private val prefs: SharedPreferences
) {

    val appLaunchesCount: Int
        get() = prefs.getInt(KEY_APP_LAUNCHES_COUNT, 0)

    val searchesCount: Int
        get() = prefs.getInt(KEY_SEARCHES_COUNT, 0)

    val ticketViewsCount: Long
        get() = prefs.getLong(KEY_TICKET_VIEWS_COUNT, 0L)

    var isFirstLaunchTracked: Boolean
        get() = prefs.getBoolean(KEY_FIRST_LAUNCH_TRACKED, false)
        set(value) = prefs.edit().putBoolean(KEY_FIRST_LAUNCH_TRACKED, value).apply()

    /** Time of the last app rating, in milliseconds; 0 when the app was never rated. */
    var lastAppRateTime: Long
        get() = prefs.getLong(KEY_LAST_APP_RATE_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_APP_RATE_TIME, value).apply()

    var lastAppRateSuggestionShowTime: Long
        get() = prefs.getLong(KEY_LAST_APP_RATE_SUGGESTION_SHOW_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_APP_RATE_SUGGESTION_SHOW_TIME, value).apply()

    /** The searches count at the moment the app-rate suggestion was last shown. */
    var lastAppRateSuggestionShowSearchesCount: Int
        get() = prefs.getInt(KEY_LAST_APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_LAST_APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT, value).apply()

    val savedSelectedCountry: String?
        get() = prefs.getString(KEY_SELECTED_COUNTRY, null)

    /** City code of the last origin picked as a city without airports; null when there is none. */
    val savedOriginNoAirportsCity: String?
        get() = prefs.getString(KEY_ORIGIN_NO_AIRPORTS_CITY, null)

    /** City code of the last destination picked as a city without airports; null when there is none. */
    val savedDestinationNoAirportsCity: String?
        get() = prefs.getString(KEY_DESTINATION_NO_AIRPORTS_CITY, null)

    fun incrementAppLaunchesCount() {
        prefs.edit().putInt(KEY_APP_LAUNCHES_COUNT, appLaunchesCount + 1).apply()
    }

    fun incrementSearchesCount() {
        prefs.edit().putInt(KEY_SEARCHES_COUNT, searchesCount + 1).apply()
    }

    fun incrementTicketViewsCount() {
        prefs.edit().putLong(KEY_TICKET_VIEWS_COUNT, ticketViewsCount + 1).apply()
    }

    /**
     * Stores the time and app version of the first launch. Later calls keep the first values.
     */
    fun saveFirstLaunch() {
        if (!prefs.contains(KEY_FIRST_LAUNCH_TIME)) {
            prefs.edit()
                .putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis())
                .putString(KEY_FIRST_LAUNCH_VERSION, versionName)
                .apply()
        }
    }

    fun saveOriginNoAirportsCity(cityCode: String?) {
        prefs.edit().putString(KEY_ORIGIN_NO_AIRPORTS_CITY, cityCode).apply()
    }

    fun saveDestinationNoAirportsCity(cityCode: String?) {
        prefs.edit().putString(KEY_DESTINATION_NO_AIRPORTS_CITY, cityCode).apply()
    }

    /** Forgets the origin's "city without airports" pick after an ordinary origin is chosen. */
    fun resetOriginSource() {
        prefs.edit().remove(KEY_ORIGIN_NO_AIRPORTS_CITY).apply()
    }

    /** Forgets the destination's "city without airports" pick after an ordinary destination is chosen. */
    fun resetDestinationSource() {
        prefs.edit().remove(KEY_DESTINATION_NO_AIRPORTS_CITY).apply()
    }

    companion object {
        private const val KEY_APP_LAUNCHES_COUNT = "stats_app_launches_count"
        private const val KEY_SEARCHES_COUNT = "stats_searches_count"
        private const val KEY_TICKET_VIEWS_COUNT = "stats_ticket_views_count"
        private const val KEY_FIRST_LAUNCH_TRACKED = "stats_first_launch_tracked"
        private const val KEY_FIRST_LAUNCH_TIME = "stats_first_launch_time"
        private const val KEY_FIRST_LAUNCH_VERSION = "stats_first_launch_version"
        private const val KEY_LAST_APP_RATE_TIME = "stats_last_app_rate_time"
        private const val KEY_LAST_APP_RATE_SUGGESTION_SHOW_TIME = "stats_last_app_rate_suggestion_show_time"
        private const val KEY_LAST_APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT =
            "stats_last_app_rate_suggestion_show_searches_count"
        private const val KEY_SELECTED_COUNTRY = "stats_selected_country"
        private const val KEY_ORIGIN_NO_AIRPORTS_CITY = "stats_origin_no_airports_city"
        private const val KEY_DESTINATION_NO_AIRPORTS_CITY = "stats_destination_no_airports_city"
    }
}
