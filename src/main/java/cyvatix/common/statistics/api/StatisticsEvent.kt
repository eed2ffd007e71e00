/*
 * Defines the catalogue of analytics events as singleton subclasses of one abstract base. Each
 * event is built from a list of TrackingSystemData entries that name it in every tracking system
 * it is declared for. The base constructor collects those entries as a vararg and forwards them
 * unchanged to AbstractEvent, so an event's targets and names come entirely from the arguments in
 * its declaration. Most objects carry a single Snowplow entry, while a few combine Firebase,
 * AppsFlyer and Snowplow entries under different names for the same occurrence. The two data
 * classes at the end build events at run time from a caller-supplied tracker set or an action
 * string rather than fixed names.
 */
package cyvatix.common.statistics.api

/**
 * The incoming vararg arrives as an Array, so it must be spread again with * to reach
 * AbstractEvent's own vararg parameter. The constructor adds no checks of its own, so an event
 * with zero entries, or with two entries for the same system, is accepted exactly as declared.
 */
abstract class StatisticsEvent(vararg trackingSystemData: TrackingSystemData) :
    AbstractEvent(*trackingSystemData) {

    /**
     * Each object below is a Kotlin singleton, so its tracking data is built once, when the object
     * is first accessed, and every reference shares that one instance. AppLaunch pairs a Firebase
     * name with a Snowplow name, so the same launch is labelled differently in each system.
     */
    object AppLaunch : StatisticsEvent(
        TrackingSystemData.Firebase("app_launch"),
        TrackingSystemData.Snowplow("Launch"),
    )

    /**
     * Like SignUp and Login, this event carries three entries, one each for Firebase, AppsFlyer
     * and Snowplow, and each uses its own spelling of the same occurrence.
     */
    object OnboardingComplete : StatisticsEvent(
        TrackingSystemData.Firebase("tutorial_complete"),
        TrackingSystemData.AppsFlyer("af_tutorial_completion"),
        TrackingSystemData.Snowplow("Onboarding Complete"),
    )

    /**
     * SearchStart carries only a Firebase entry, while SearchSuccess below carries AppsFlyer and
     * Firebase entries but no Snowplow one. A system missing from an event's list gets no name for
     * that event from this declaration.
     */
    object SearchStart : StatisticsEvent(
        TrackingSystemData.Firebase("search"),
    )

    /**
     * Entries keep the order in which they are written. Here the AppsFlyer entry comes before the
     * Firebase one in the array handed to AbstractEvent, the reverse of AppLaunch's Firebase-first
     * order.
     */
    object SearchSuccess : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_search"),
        TrackingSystemData.Firebase("view_search_results"),
    )

    object ContentView : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_content_view"),
        TrackingSystemData.Firebase("view_item"),
    )

    object BeginCheckout : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_initiated_checkout"),
        TrackingSystemData.Firebase("begin_checkout"),
    )

    object BookingPrediction : StatisticsEvent(
        TrackingSystemData.Firebase("booking_prediction"),
    )

    /**
     * Changing one of these name strings changes only the entry for that system. The other two
     * entries for the same event keep their own names, so renames across systems have to be made
     * entry by entry.
     */
    object SignUp : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_complete_registration"),
        TrackingSystemData.Firebase("sign_up"),
        TrackingSystemData.Snowplow("Account Sign-Up Complete"),
    )

    object Login : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_login"),
        TrackingSystemData.Firebase("login"),
        TrackingSystemData.Snowplow("Account Login Success"),
    )

    /**
     * Both ad events pair an AppsFlyer name with a Snowplow name and carry no Firebase entry.
     */
    object AdView : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_ad_view"),
        TrackingSystemData.Snowplow("Ad View"),
    )

    object AdClick : StatisticsEvent(
        TrackingSystemData.AppsFlyer("af_ad_click"),
        TrackingSystemData.Snowplow("Ad Click"),
    )

    /**
     * From here on, most events use the single-argument Snowplow form with a space-separated,
     * title-cased name and no entry for any other system.
     */
    object Install : StatisticsEvent(
        TrackingSystemData.Snowplow("Install"),
    )

    object FlightsSession : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Session"),
    )

    object HotelsSession : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotels Session"),
    )

    object ExploreOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Explore Open"),
    )

    object CarsSession : StatisticsEvent(
        TrackingSystemData.Snowplow("Cars Session"),
    )

    object DeeplinkOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Deeplink Open"),
    )

    object FlightsRequest : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Request"),
    )

    object FlightsResults : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Results"),
    )

    object FlightsResultsCached : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Results Cached"),
    )

    object FlightsFilters : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Filters"),
    )

    object FlightsSubscribe : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Subscribe"),
    )

    object FlightsUnsubscribe : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Unsubscribe"),
    )

    object TicketDealsOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Deals Open"),
    )

    object TicketSegmentOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Segment Open"),
    )

    object TicketSubscribe : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Subscribe"),
    )

    object TicketUnsubscribe : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Unsubscribe"),
    )

    object TicketShare : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Share"),
    )

    object TicketClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Click"),
    )

    object TicketClickSuccess : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Click Success"),
    )

    object TicketPrediction : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Prediction"),
    )

    object TicketCheckoutClose : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Checkout Close"),
    )

    object TicketOutdate : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket Outdate"),
    )

    object TicketAfterSaleOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Ticket AfterSale Open"),
    )

    /**
     * This object and the next two pass three strings to Snowplow rather than one name, and they
     * use lower snake case instead of title case. TicketInfoShowed and TicketShowed share their
     * first string and differ in the other two.
     */
    object TicketInfoShowed : StatisticsEvent(
        TrackingSystemData.Snowplow(
            "showed",
            "ticket",
            "ticket_info",
        ),
    )

    /**
     * Uses "ticket" in the third position, where TicketInfoShowed has it in the second. Argument
     * position therefore distinguishes these two declarations even though they share two of their
     * strings.
     */
    object TicketShowed : StatisticsEvent(
        TrackingSystemData.Snowplow(
            "showed",
            "listing",
            "ticket",
        ),
    )

    /**
     * Uses the same three-argument Snowplow form as the two objects above but with a different
     * first string.
     */
    object FirstTicketsArrived : StatisticsEvent(
        TrackingSystemData.Snowplow(
            "arrived",
            "search",
            "first_tickets",
        )
    )

    object ScheduleSelectorClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Schedule Selector Click"),
    )

    /**
     * The schedule widget events are separate objects, one per interaction, each with its own
     * Snowplow name rather than a shared event with a parameter.
     */
    object ScheduleWidgetShow : StatisticsEvent(
        TrackingSystemData.Snowplow("Schedule Widget Show"),
    )

    object ScheduleWidgetAirlineClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Schedule Widget Airline Click"),
    )

    object ScheduleWidgetShowMoreClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Schedule Widget Show More Click"),
    )

    object ScheduleWidgetHideClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Schedule Widget Hide Click"),
    )

    object SearchIdGranted : StatisticsEvent(
        TrackingSystemData.Snowplow("Search ID Granted"),
    )

    object EmergencyInformerShow : StatisticsEvent(
        TrackingSystemData.Snowplow("Emergency Informer Show"),
    )

    object EmergencyInformerOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Emergency Informer Open"),
    )

    object EmergencyInformerClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Emergency Informer Click"),
    )

    object ProfileRegionChange : StatisticsEvent(
        TrackingSystemData.Snowplow("Profile Region Change"),
    )

    object ProfileCurrencyChange : StatisticsEvent(
        TrackingSystemData.Snowplow("Profile Currency Change"),
    )

    object ProfileMeasuresChange : StatisticsEvent(
        TrackingSystemData.Snowplow("Profile Measures Change"),
    )

    object ProfileFlightsPriceDisplayChange : StatisticsEvent(
        TrackingSystemData.Snowplow("Profile Flights Price Display Change"),
    )

    object ProfileHotelsPriceDisplayChange : StatisticsEvent(
        TrackingSystemData.Snowplow("Profile Hotels Price Display Change"),
    )

    object ContactSupportShowed : StatisticsEvent(
        TrackingSystemData.Snowplow("Contact Support Showed"),
    )

    object ContactSupportApplied : StatisticsEvent(
        TrackingSystemData.Snowplow("Contact Support Applied"),
    )

    /**
     * The account events, like the rest of the Snowplow-only objects, fix their names at
     * declaration. Each name is used exactly as written, spaces and capitals included.
     */
    object AccountLoginOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Account Login Open"),
    )

    object AccountLoginStart : StatisticsEvent(
        TrackingSystemData.Snowplow("Account Login Start"),
    )

    object AccountDelete : StatisticsEvent(
        TrackingSystemData.Snowplow("Account Delete"),
    )

    object AccountGdprRequest : StatisticsEvent(
        TrackingSystemData.Snowplow("Account GDPR Request"),
    )

    object AccountGdprDownload : StatisticsEvent(
        TrackingSystemData.Snowplow("Account GDPR Download"),
    )

    object AccountLogout : StatisticsEvent(
        TrackingSystemData.Snowplow("Account Logout"),
    )

    object PassengersAdd : StatisticsEvent(
        TrackingSystemData.Snowplow("Passengers Add"),
    )

    object PassengersEdit : StatisticsEvent(
        TrackingSystemData.Snowplow("Passengers Edit"),
    )

    object PassengersDelete : StatisticsEvent(
        TrackingSystemData.Snowplow("Passengers Delete"),
    )

    object PassengersAutofill : StatisticsEvent(
        TrackingSystemData.Snowplow("Passengers Autofill"),
    )

    object LocationRequest : StatisticsEvent(
        TrackingSystemData.Snowplow("Location Request"),
    )

    object InstantAppInstallClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Instant App Install Click"),
    )

    object RateUs : StatisticsEvent(
        TrackingSystemData.Snowplow("Rate Us"),
    )

    object NotificationSend : StatisticsEvent(
        TrackingSystemData.Snowplow("Notification Send"),
    )

    /**
     * The Error objects differ only in their Snowplow name. No error detail is part of these
     * declarations.
     */
    object ErrorSearchFlights : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Search Flights"),
    )

    object ErrorSearchHotels : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Search Hotels"),
    )

    object ErrorServerFlights : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Server Flights"),
    )

    object ErrorServerHotels : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Server Hotels"),
    )

    object ErrorLogin : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Login"),
    )

    object ErrorAssisted : StatisticsEvent(
        TrackingSystemData.Snowplow("Error Assisted"),
    )

    object ErrorGeneral : StatisticsEvent(
        TrackingSystemData.Snowplow("Error General"),
    )

    /**
     * Hotel search events mirror the Flights ones above, with "Hotels" in place of "Flights" in
     * the Snowplow name.
     */
    object HotelsRequest : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotels Request"),
    )

    object HotelsResults : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotels Results"),
    )
    object HotelsFilters : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotels Filters"),
    )

    object HotelImpression : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Impression"),
    )

    object HotelInteraction : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Interaction"),
    )

    object HotelOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Open"),
    )

    object HotelDealsOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Deals Open"),
    )

    object HotelLike : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Like"),
    )

    object HotelUnlike : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Unlike"),
    )

    object HotelShare : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Share"),
    )

    object HotelRoomsFilters : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Rooms Filters"),
    )

    object HotelSelect : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Select"),
    )

    object HotelClick : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Click"),
    )

    object HotelPrediction : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Prediction"),
    )

    object HotelClose : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Close"),
    )

    object HotelCheckoutExternal : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Checkout External"),
    )

    object HotelCheckoutFeedback : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Checkout Feedback"),
    )

    object HotelCheckoutClose : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Checkout Close"),
    )

    object HotelOutdate : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Outdate"),
    )

    object HotelRoomSelectOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Room Select Open"),
    )

    object HotelBookingRoomSelect : StatisticsEvent(
        TrackingSystemData.Snowplow("Hotel Booking Room Select"),
    )

    object FlightsChartOpen : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Chart Open"),
    )

    object FlightsChartClose : StatisticsEvent(
        TrackingSystemData.Snowplow("Flights Chart Close"),
    )

    /**
     * PricesLoad is the last fixed singleton. The two classes after it create a new instance for
     * each use.
     */
    object PricesLoad : StatisticsEvent(
        TrackingSystemData.Snowplow("Prices Load"),
    )

    /**
     * The tracker set is converted to an array and spread into the base constructor. Because the
     * input is a Set, equal entries collapse to one before reaching AbstractEvent, and the array
     * follows the set's iteration order. An empty set gives an event with no tracking data. As a
     * data class, its equality and hashCode depend only on trackers, so two instances built from
     * equal sets compare equal.
     */
    data class WebViewEvent(
        val trackers: Set<TrackingSystemData>,
    ) : StatisticsEvent(*trackers.toTypedArray())

    /**
     * Each instance wraps exactly one Firebase entry, whose name is the action string passed
     * through unchanged, and no Snowplow or AppsFlyer entry. For example, two AbTestEvent("x")
     * instances are equal data-class values that carry the same Firebase name.
     */
    data class AbTestEvent(val action: String) : StatisticsEvent(TrackingSystemData.Firebase(action))
}
