/*
 * Gives the app typed remote config values by reading AsRemoteConfigParam keys from RemoteConfig.
 * Scalar values pass straight through getBoolean, getLong, getDouble or getString. JSON-valued
 * keys go through parseJson, which turns empty text into the caller's default and logs and
 * swallows any parse failure. observeInitialized forwards RemoteConfig's initialization signal as
 * a Completable.
 */
package ru.cyvatix.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable

class AsRemoteConfigRepository(
    private val remoteConfig: RemoteConfig,
    private val logger: RemoteConfigLogger
) {
    /**
     * One Gson instance is reused for every parseJson call.
     */
    private val gson: Gson = Gson()

    fun observeInitialized(): Completable {
        return remoteConfig.observeInitialized()
    }

    /**
     * Compares against the deprecated "on" string rather than reading a boolean, so any other
     * value, such as "true", counts as disabled.
     */
    fun isCountryBannerConfigurationEnabled(): Boolean {
        return remoteConfig.getString(AsRemoteConfigParam.COUNTRY_BANNER_CONFIGURATION) == FLAG_ON
    }

    fun flexibleUpdateRequestPeriod(): Long {
        return remoteConfig.getLong(AsRemoteConfigParam.FLEXIBLE_UPDATE_REQUEST_PERIOD)
    }

    fun immediateUpdateMinSupportedVersion(): Int {
        // toInt keeps only the low 32 bits, so a stored value of 2147483648 would come back as
        // -2147483648.
        return remoteConfig.getLong(AsRemoteConfigParam.IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION).toInt()
    }

    fun immediateUpdateBrokenVersions(): List<Int> {
        return parseJson(
            json = remoteConfig.getString(AsRemoteConfigParam.IMMEDIATE_UPDATE_BROKEN_VERSIONS),
            defaultValue = emptyList()
        )
    }

    fun isShouldShowBadges(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.SHOW_BADGES)
    }

    fun getSightseeingBadgePriceDiffPercent(): Double {
        return remoteConfig.getDouble(AsRemoteConfigParam.OVERDAY_BADGE_PRICE_DIFF)
    }

    fun getSightseeingBadgeMinTicketDurationHours(): Long {
        return remoteConfig.getLong(AsRemoteConfigParam.OVERDAY_BADGE_SHORTEST_TICKET_DURATION)
    }

    fun priorityRegions(): List<String> {
        return parseJson(
            json = remoteConfig.getString(AsRemoteConfigParam.PRIORITY_REGIONS),
            defaultValue = emptyList()
        )
    }

    fun sapsanCarrierIata(): String {
        return remoteConfig.getString(AsRemoteConfigParam.SAPSAN_CARRIER_IATA)
    }

    fun staticIpsMap(): Map<String, String> {
        return parseJson(
            json = remoteConfig.getString(AsRemoteConfigParam.STATIC_IPS_MAP),
            defaultValue = emptyMap()
        )
    }

    fun hideSportEqupmentFilter(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.HIDE_SPORT_EQUIPMENT_FILTER)
    }

    fun isAircraftFilterEnabled(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.AIRCRAFT_ENABLED)
    }

    /**
     * Gson builds the Set from a JSON array, so duplicate codes collapse into one entry.
     */
    fun hotelQuestionIATAWhiteList(): Set<String> {
        return parseJson(
            json = remoteConfig.getString(AsRemoteConfigParam.HOTELS_QUESTION_WHITELIST),
            defaultValue = mutableSetOf()
        )
    }

    fun hotelQuestionEnabled(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.HOTELS_QUESTION_ENABLED)
    }

    fun shouldDisplay3DaysSubscriptionOption(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.SUBSCRIPTIONS_3_DAYS)
    }

    /**
     * Covers keys without a typed accessor, such as DOWNGRADE_GATES.
     */
    fun getString(param: RemoteConfigParam): String {
        return remoteConfig.getString(param)
    }

    fun isNewPaymentSuccessScreenEnabled(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.NEW_PAYMENT_SUCCESS_SCREEN)
    }

    fun isExcursionsBlockEnabled(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.EXCURSIONS_BLOCK_ENABLED)
    }

    fun getExplorePromosIds(): List<String> {
        return parseJson(
            remoteConfig.getString(AsRemoteConfigParam.EXPLORE_PROMOS),
            defaultValue = emptyList()
        )
    }

    fun isPackagedToursBlockShown(): Boolean {
        return remoteConfig.getBoolean(AsRemoteConfigParam.SHOULD_SHOW_PACKAGED_TOURS)
    }

    fun shouldShowCarRentOffersBlock(): Boolean = remoteConfig.getBoolean(AsRemoteConfigParam.SHOULD_SHOW_CAR_RENT_OFFERS)

    fun shouldShowMyTripsBlock(): Boolean = remoteConfig.getBoolean(AsRemoteConfigParam.SHOULD_SHOW_MY_TRIPS_BLOCK)

    /**
     * Returns whatever attachment map RemoteConfig holds for the key; this class adds no parsing
     * of its own.
     */
    fun getAttachment(param: AsRemoteConfigParam): Map<String, String> {
        return remoteConfig.getAttachment(param)
    }

    // TypeToken keeps the generic element types for Gson
    private inline fun <reified T> parseJson(json: String, defaultValue: T): T {
        // Empty text short-circuits to the default without touching Gson.
        return if (json.isEmpty()) {
            defaultValue
        } else {
            // Any exception from Gson, for example on "[1,2", is logged with the raw text and
            // replaced by defaultValue; for PRIORITY_REGIONS the default JSON parses to ["RU",
            // "KZ", ...] instead.
            runCatching { gson.fromJson<T>(json, object : TypeToken<T>() {}.type) }
                .onFailure { logger.logError(it, "Failed to parse $json") }
                .getOrDefault(defaultValue)
        }
    }

    /**
     * FLAG_ON is marked deprecated, yet isCountryBannerConfigurationEnabled still depends on it,
     * so removing it changes that check.
     */
    companion object {
        @Deprecated(message = "Use false/true instead", ReplaceWith("false"))
        const val FLAG_ON = "on"
    }
}
