/*
 * Lists the remote config keys this module reads, each paired with a default value exposed through
 * the RemoteConfigParam interface. Defaults differ in type: numbers, booleans and strings, and
 * several strings hold JSON that AsRemoteConfigRepository parses with Gson into lists, sets or
 * maps.
 */
package ru.cyvatix.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfigParam

enum class AsRemoteConfigParam(
    override val key: String,
    override val defaultValue: Any
) : RemoteConfigParam {
    /**
     * Read through getLong by flexibleUpdateRequestPeriod, although the default declared here is
     * an Int.
     */
    FLEXIBLE_UPDATE_REQUEST_PERIOD(
        key = "android_soft_update_period",
        defaultValue = -1
    ),
    IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION(
        key = "android_hard_update_min_version",
        defaultValue = 0
    ),
    /**
     * JSON array of integers that immediateUpdateBrokenVersions parses into List<Int>, so "[]"
     * yields an empty list, and malformed text also ends as an empty list after being logged.
     */
    IMMEDIATE_UPDATE_BROKEN_VERSIONS(
        key = "android_hard_update_broken_versions",
        defaultValue = "[]"
    ),
    OVERDAY_BADGE_PRICE_DIFF(
        key = "best_stop_price_diff",
        defaultValue = 50.0
    ),
    OVERDAY_BADGE_SHORTEST_TICKET_DURATION(
        key = "best_stop_min_duration",
        defaultValue = 7
    ),
    /**
     * JSON array of country codes parsed into List<String> by priorityRegions; the default gives
     * eight entries in this order.
     */
    PRIORITY_REGIONS(
        key = "priority_regions",
        defaultValue = "[\"RU\", \"KZ\", \"UZ\", \"KG\", \"UA\", \"BY\", \"AZ\", \"TZ\"]"
    ),
    SAPSAN_CARRIER_IATA(
        key = "sapsan_carrier_iata",
        defaultValue = ""
    ),
    SHOW_BADGES(
        key = "should_show_badges",
        defaultValue = false
    ),
    /**
     * JSON object mapping host names to IPv4 address strings, parsed into Map<String, String> by
     * staticIpsMap; several hosts share one address.
     */
    STATIC_IPS_MAP(
        key = "ios_static_ips_on_dns_failure",
        defaultValue = "{\"api.hotels.example\": \"203.0.113.1\", \"auth.cdn.example\": \"203.0.113.2\", \"travel.example\": \"203.0.113.3\", \"catcher.travel.example\": \"203.0.113.4\", \"flight-stats.travel.example\": \"203.0.113.5\", \"hotels.travel.example\": \"203.0.113.6\", \"hotel-links.example\": \"203.0.113.4\", \"ios.travel.example\": \"203.0.113.3\", \"ios.flights.example\": \"203.0.113.3\", \"map.travel.example\": \"203.0.113.7\", \"metrics.travel.example\": \"203.0.113.8\", \"min-prices.travel.example\": \"203.0.113.3\", \"mobile-ab.travel.example\": \"203.0.113.5\", \"mobile-ads-content.travel.example\": \"203.0.113.9\", \"mobile-ads.travel.example\": \"203.0.113.9\", \"mobile-app-backend.travel.example\": \"203.0.113.9\", \"mobile-discovery.travel.example\": \"203.0.113.9\", \"mobile-info.travel.example\": \"203.0.113.5\", \"mobile-intelligence.travel.example\": \"203.0.113.9\", \"mobile-notifications.travel.example\": \"203.0.113.9\", \"mobile-personal-account.travel.example\": \"203.0.113.5\", \"mobile-subscription.travel.example\": \"203.0.113.9\", \"mobile-tracking.travel.example\": \"203.0.113.9\", \"mphoto.hotels.example\": \"203.0.113.10\", \"mpics.cdn.example\": \"203.0.113.3\", \"photo.hotels.example\": \"203.0.113.10\", \"pics.cdn.example\": \"203.0.113.3\", \"places.travel.example\": \"203.0.113.2\", \"planes.travel.example\": \"203.0.113.5\", \"search.travel.example\": \"203.0.113.2\", \"search.hotels.example\": \"203.0.113.11\", \"www.travel.example\": \"203.0.113.12\", \"www.flights.example\": \"203.0.113.3\", \"yasen.travel.example\": \"203.0.113.13\", \"yasen.hotels.example\": \"203.0.113.1\", \"mobile-api.travel.example\": \"203.0.113.13\"}"
    ),
    AIRCRAFT_ENABLED(
        key = "aircraft_models",
        defaultValue = false
    ),
    /**
     * Expected as a JSON array; hotelQuestionIATAWhiteList turns it into a Set, and an empty value
     * skips parsing and yields an empty set.
     */
    HOTELS_QUESTION_WHITELIST(
        key = "hotels_question_whitelist",
        defaultValue = ""
    ),
    HOTELS_QUESTION_ENABLED(
        key = "hotels_question",
        defaultValue = false
    ),
    SUBSCRIPTIONS_3_DAYS(
        key = "subscriptions_3days",
        defaultValue = false
    ),
    /**
     * Stored as a string, not a boolean: isCountryBannerConfigurationEnabled is true only when the
     * value equals "on".
     */
    COUNTRY_BANNER_CONFIGURATION(
        key = "mon-use-config-banners",
        defaultValue = ""
    ),
    NEW_PAYMENT_SUCCESS_SCREEN(
        key = "mon-new-payment-success-enabled",
        defaultValue = false
    ),
    EXCURSIONS_BLOCK_ENABLED(
        key = "mon-excursions-block-enabled",
        defaultValue = false
    ),
    /**
     * JSON array parsed into List<String> by getExplorePromosIds; empty text yields an empty list.
     */
    EXPLORE_PROMOS(
        key = "explore_promos",
        defaultValue = ""
    ),
    SHOULD_SHOW_PACKAGED_TOURS(
        key = "ex-feat-showPackagedTours",
        defaultValue = false
    ),
    SHOULD_SHOW_CAR_RENT_OFFERS(
        key = "ex-feat-showCarRentOffers",
        defaultValue = false
    ),
    SHOULD_SHOW_MY_TRIPS_BLOCK(
        key = "ex-feat-showMyTripsBlock",
        defaultValue = false
    ),
    HIDE_SPORT_EQUIPMENT_FILTER(
        key = "hide_sport_equipment_filter",
        defaultValue = true
    ),
    /**
     * A string flag with no typed accessor in the repository; its value is reachable through
     * getString(param).
     */
    DOWNGRADE_GATES(
        key = "avs-exp-downgradedGates",
        defaultValue = "off"
    )
}
