/*
 * Lists the app's switchable features. Each entry carries a string id, a readable description, the
 * app types it applies to, and whether dev builds turn it on by default. FeatureFlagsRepository
 * takes an entry and looks up its id to decide whether the feature is on.
 */
package com.ixdelia.core.featureflags

import com.ixdelia.utils.BuildInfo.AppType

/**
 * id is the key FeatureFlagsRepository reads from both the override storage and the default
 * storage, so renaming it detaches any stored override, and two entries sharing one id would share
 * values. enabledByDefaultForDevBuild turns a flag on only when the repository has
 * isOverrideAllowed set and no override is stored. In every other case the default storage
 * decides.
 */
enum class FeatureFlag(
    val id: String,
    val description: String,
    val apps: List<AppType>,
    val enabledByDefaultForDevBuild: Boolean = false
) {
    EXPLORE_MAPBOX(
        "EXPAND-789",
        "Replace GoogleMap to MapBox",
        listOf(AppType.CYVATIX)
    ),
    /**
     * Entries from here through EXPLORE_AUTOSEARCH, apart from APP_RESTRICTION_FLOW, apply to both
     * CYVATIX and IXDELIA.
     */
    EXPLORE_DIRECTION_CAR_RENT(
        "MON-431",
        "Show car rent offers for selected district",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    EXPLORE_EXCURSIONS(
        "MON-715",
        "Show excursions for selected district",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    EXPLORE_TRIPS_EXCURSIONS(
        "MON-728",
        "Show excursions block on trips screen",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    EXPLORE_INITIAL_CONTENT_MY_TRIPS(
        "MON-611",
        "Show my trips block on flights initial screen",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    COUNTRY_BANNER_CONFIGURATION(
        "MON-473",
        "Show banners according to banner configuration",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    PAYMENT_SUCCESS_SCREEN(
        "MON-533",
        "Add payment success screen",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    PAYMENT_SUCCESS_AUTHORIZATION(
        "MON-646",
        "Add authorization block to payment success screen",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    SERVER_BADGES(
        "AA-4082",
        "Server Badges",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    PRICE_ALERTS_CHANNELS(
        "EXP-304",
        "Price alerts channels settings",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    REDESIGN_TOOLBAR_INPUT(
        "AA-2839",
        "Redesign Toolbar input (city picker, currency picker, etc.)",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    GOOGLE_AD_MANAGER(
        "MPA-259",
        "Google Ad Manager migration",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    RENTAL_CARS_TAB("MPA-254", "Cars tab", listOf(AppType.CYVATIX, AppType.IXDELIA)),
    /**
     * Built from AppType.values(), so it covers every app type, including any added to AppType.
     */
    APP_RESTRICTION_FLOW(
        "MPA-591", "451 Error. Restrict app access in case",
        AppType.values().toList()
    ),
    /**
     * This is the only entry that passes true as the fourth argument. It is therefore on by
     * default wherever overrides are allowed and no override is stored.
     */
    DARK_THEME("MPA-377", "Dark theme", listOf(AppType.CYVATIX, AppType.IXDELIA), true),
    EXPLORE_DIRECTION_SUBSCRIPTIONS(
        "EXPAND-234",
        "Flexible subscriptions on direction",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    EXPLORE_AUTOSEARCH(
        "EXPAND-551",
        "Best prices tickets autosearch",
        listOf(AppType.CYVATIX, AppType.IXDELIA)
    ),
    /**
     * From here to the end, every entry lists CYVATIX alone.
     */
    MONETIZATION_HOTEL_NAVIGATION_EXPERIMENT(
        "MON-503",
        "Enable room selection experiment",
        listOf(AppType.CYVATIX)
    ),
    MONETIZATION_HOTELS_DOWNGRADE_SOLD_OUT(
        "MON-750",
        "Move sold out hotel offers to the bottom",
        listOf(AppType.CYVATIX)
    ),
    MONETIZATION_TRAVEL_MAP(
        "MON-836",
        "Enable travel map screen and logic",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_FILTERS(
        "EXPAND-648",
        "Explore filters",
        listOf(AppType.CYVATIX)
    ),
    SEARCH_V2(
        "AA-3919",
        "New \u2206 search engine",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_COVID_ZERO_STATE(
        "EXPAND-662",
        "Covid info: zero state",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_COVID_DIRECTION(
        "EXPAND-666",
        "Covid info: direction",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_COVID_ANYWHERE(
        "EXPAND-686",
        "Covid info: anywhere",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_COVID_COUNTRY_CITIES(
        "EXPAND-771",
        "Covid info: country sities",
        listOf(AppType.CYVATIX)
    ),
    PROFILE_SUPPORT_NO_TICKET(
        "DLVR-1002",
        "Didn't get a ticket support case",
        listOf(AppType.CYVATIX)
    ),
    EXPLORE_DIRECT_TICKETS(
        "EXPAND-758",
        "Explore direct tickets",
        listOf(AppType.CYVATIX)
    )
}
