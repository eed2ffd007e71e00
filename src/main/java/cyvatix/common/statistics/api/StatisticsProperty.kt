/*
 * Defines a closed set of named statistics properties, each a singleton with a fixed name and a
 * flag for whether the app prefix is added. Operation wraps any of these properties so that one
 * event can carry more than one operation on it, such as an increment and a decrement.
 */
package cyvatix.common.statistics.api

/**
 * @param name non-prefixed name of property
 * @param withAppPrefix flag for adding app prefix before setting property to statistics
 */
sealed class StatisticsProperty(val name: String, val withAppPrefix: Boolean = false) {
    /**
     * Each object passes its prefix flag explicitly, so the constructor's default of false is
     * never relied on here. The name strings are kept exactly as written.
     */
    object StartVersion : StatisticsProperty("Start Version", true)
    object StartDate : StatisticsProperty("Start Date", true)

    /**
     * These install attributes all take the app prefix.
     */
    object InstallDate : StatisticsProperty("Install Date", true)
    object InstallType : StatisticsProperty("Install Type", true)
    object InstallAgency : StatisticsProperty("Install Agency", true)
    object InstallMarker : StatisticsProperty("Install Marker", true)
    object InstallMediaSource : StatisticsProperty("Install Media Source", true)
    object InstallCampaign : StatisticsProperty("Install Campaign", true)
    object InstallDeeplink : StatisticsProperty("Install Deeplink", true)
    object InstallFromInstant : StatisticsProperty("Install form Instant", true)

    object Currency : StatisticsProperty("Currency", true)

    object RegionSettings : StatisticsProperty("Region Settings", true)

    object AndroidMeasures : StatisticsProperty("Android Measures", true)

    object FlightsPriceDisplay : StatisticsProperty("Flights Price Display", true)
    object HotelsPriceDisplay : StatisticsProperty("Hotels Price Display", true)

    /**
     * This group mixes flags: Version and FlightsHost are prefixed, while TimeZone, TimeZoneInt
     * and Tablet are not.
     */
    object FlightsToken : StatisticsProperty("Flights Token", true)
    object Version : StatisticsProperty("Version", true)
    object VersionCode : StatisticsProperty("Version Code", true)
    object TimeZone : StatisticsProperty("Time Zone", false)
    object TimeZoneInt : StatisticsProperty("Time Zone Int", false)
    object Tablet : StatisticsProperty("Tablet", false)
    object FlightsHost : StatisticsProperty("Flights Host", true)

    /**
     * These auth properties are prefixed like the install ones.
     */
    object Authed : StatisticsProperty("Authed", true)
    object AuthMethod : StatisticsProperty("Auth Method", true)
    object AuthUserID : StatisticsProperty("Auth User ID", true)

    /**
     * These flight and ticket counters are all set without the prefix.
     */
    object FlightsSessions : StatisticsProperty("Flights Sessions", false)
    object ExploreOpens : StatisticsProperty("Explore Opens", false)
    object FlightsRequests : StatisticsProperty("Flights Requests", false)
    object FlightsResults : StatisticsProperty("Flights Results", false)
    object FlightsFilters : StatisticsProperty("Flights Filters", false)
    object TicketClicks : StatisticsProperty("Ticket Clicks", false)
    object TicketPredictions : StatisticsProperty("Ticket Predictions", false)
    object TicketShares : StatisticsProperty("Ticket Shares", false)
    object TicketSubscriptions : StatisticsProperty("Ticket Subscriptions", false)
    object TicketServerErrors : StatisticsProperty("Ticket Server Errors", false)

    /**
     * Hotel counters follow the same rule as the flight ones and take no prefix.
     */
    object HotelsSessions : StatisticsProperty("Hotels Sessions", false)
    object HotelsInstantSessions : StatisticsProperty("Hotels Instant Sessions", false)
    object HotelsRequests : StatisticsProperty("Hotels Requests", false)
    object HotelsResults : StatisticsProperty("Hotels Results", false)
    object HotelsFilters : StatisticsProperty("Hotels Filters", false)
    object HotelsOpens : StatisticsProperty("Hotels Opens", false)
    object HotelsSelects : StatisticsProperty("Hotels Selects", false)
    object HotelsClicks : StatisticsProperty("Hotels Clicks", false)
    object HotelsPredictions : StatisticsProperty("Hotels Predictions", false)
    object HotelsShares : StatisticsProperty("Hotels Shares", false)
    object HotelsFavorites : StatisticsProperty("Hotels Favorites", false)
    object HotelsServerErrors : StatisticsProperty("Hotels Server Errors", false)

    /**
     * These experiment properties are all unprefixed. Each name embeds its own label, such as "AB
     * Test:", as part of the string.
     */
    object SearchResultsType : StatisticsProperty("AB Test: Search results type", false)
    object DirectTicketsSchedule : StatisticsProperty("AB Test: Direct tickets schedule", false)
    object RedesignBadges : StatisticsProperty("AB Test: Badges Redesign 2", false)
    object IxdeLiaAds : StatisticsProperty("Ixdelia AB: IxdeLia Ads", false)
    object HotelRoomSelect : StatisticsProperty("AB Test: Hotels Navigation Test", false)

    /**
     * This class is useful in cases when we need multiple operations within one event, like this:
     *
     * event = {
     *   "eventName": ExampleEventName,
     *   "properties": {
     *     "Count": {
     *        "_decrement": 6,
     *        "_increment": 2
     *     }
     *   }
     * }
     */
    sealed class Operation {
        // Each concrete operation supplies the property it acts on through its constructor.
        abstract val property: StatisticsProperty

        // Increment and Decrement hold only the target property and no amount. Neither overrides
        // equality, so two instances for the same property are distinct objects.
        class Increment(override val property: StatisticsProperty) : Operation()
        class Decrement(override val property: StatisticsProperty) : Operation()
    }
}
