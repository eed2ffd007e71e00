package ru.cyvatix.constants

/**
 * Where a search was started from. searchParamsSource is the suffix that the search params carry
 * and that is appended to the marker, so each value starts with a dot.
 */
sealed class SearchSource(val searchParamsSource: String) {

    object SearchForm : SearchSource(".search")
    object Multicity : SearchSource(".multicity")
    object History : SearchSource(".history")
    object URL : SearchSource(".url")
    object Widget : SearchSource(".widget")
    object Shortcut : SearchSource(".shortcut")
    object PriceMap : SearchSource(".price_map")
    object PriceCalendar : SearchSource(".price_calendar")
    object Promo : SearchSource(".promo")
    object Vsepoka : SearchSource(".vsepoka")
    object Weekend : SearchSource(".weekend")
    object Events : SearchSource(".events")
    object Eurotrip : SearchSource(".eurotrip")
    object Subscriptions : SearchSource(".subscriptions")
    object DirectFlightsCard : SearchSource(".direct_flights_card")
    object CheaperRouteCard : SearchSource(".cheaper_route_card")
    object NearestDatesCard : SearchSource(".nearest_dates_card")
    object SettingsCurrency : SearchSource(".settings_currency")
    object SettingsRegion : SearchSource(".settings_region")

    /** A search for "anywhere" prices; the screen it came from gives the suffix. */
    class AnywhereAllPrices(source: String) : SearchSource(source)
}
