/*
 * Defines the closed set of analytics events. Each subtype fixes a snake_case event name and, when
 * it carries data, builds its parameter map in the super-constructor call, so the map is complete
 * as soon as the event exists. Events with no data are data objects with a shortened toString.
 * Events with data are plain classes whose constructor arguments are not kept as properties, so
 * the map is the only place those values live. Some list arguments pass through the companion's
 * truncate and become text, while other lists go into the map as List values.
 */
package com.welvono.sdk.internal.analytics

/**
 * Because the class is sealed, every direct subtype must be declared in this package and module,
 * which lets a `when` over AnalyticsEvent be exhaustive. The parameters property stays null for
 * every data object here. For classes it is a non-null map whose values may still be null, since
 * mapOf keeps entries whose value is null.
 */
internal sealed class AnalyticsEvent(
    val eventName: String,
    val parameters: Map<String, Any?>? = null
) {

    /**
     * Placing truncate in the companion lets the nested subclasses call it while they evaluate
     * their super-constructor arguments, before any instance exists. Being private, it cannot be
     * reached from outside AnalyticsEvent.
     */
    companion object {
        // Long list values are cut so that the parameter stays short
        private fun truncate(value: Any?) : String {
            // The local val shadows the parameter. Kotlin's toString on a null receiver gives
            // "null", and a list gives its elements in brackets, separated by a comma and a space.
            // For example, listOf("AMS", "BER") becomes "[AMS, BER]".
            val value = value.toString()
            // The test is strictly greater than, so a text of exactly 100 characters is kept
            // whole. Thirty three-letter codes give 90 letters, 29 separators of 2 characters and
            // 2 brackets, which is 150 characters. That text is cut to 100, so it ends partway
            // through the list and has no closing bracket.
            return if (value.length > 100){
                // The end index is exclusive, so the result keeps the first 100 characters. For
                // example, a 150-character text becomes 100 characters.
                value.substring(0,100)
            } else {
                value
            }
        }
    }

    /**
     * A data object already generates a toString that returns the object's name. This override
     * replaces that name with a shorter text. Like every data object here, it passes no
     * parameters, so the parameters property stays null.
     */
    data object DeleteFavoriteFlightsSearchEvent: AnalyticsEvent(
        eventName = "delete_favourite_flights_search"
    ) {
        override fun toString(): String = "DeleteFavoriteFlightSearch"
    }

    data object DeleteFavoriteHotelsSearchEvent: AnalyticsEvent(
        eventName = "delete_favourite_hotels_search"
    ) {
        override fun toString(): String = "DeleteFavoriteHotelsSearch"
    }

    /**
     * This is a plain class and not a data class, so two events built from equal arguments are not
     * equal to each other. The time, price and currency arrive as Strings and go into the map
     * unchanged.
     */
    class DirectFlightLeaveTimeSelectionEvent(
        leaveTime: String,
        leavePrice: String,
        leaveCurrency: String
    ): AnalyticsEvent(
        eventName = "direct_flight_leave_time_selection",
        parameters = mapOf(
            "leave_time" to leaveTime,
            "leave_price" to leavePrice,
            "leave_currency" to leaveCurrency
        )
    )

    /**
     * This mirrors the leave-time event. Each key uses the return_ prefix where the other uses
     * leave_.
     */
    class DirectFlightReturnTimeSelectionEvent(
        returnTime: String,
        returnPrice: String,
        returnCurrency: String
    ): AnalyticsEvent(
        eventName = "direct_flight_return_time_selection",
        parameters = mapOf(
            "return_time" to returnTime,
            "return_price" to returnPrice,
            "return_currency" to returnCurrency
        )
    )

    data object DirectFlightUnavailableSelectionEvent: AnalyticsEvent(
        eventName = "direct_flight_unavailable_selection"
    ) {
        override fun toString(): String = "DirectFlightUnavailableSelection"
    }

    /**
     * Both lists pass through truncate, so each parameter arrives as text of at most 100 characters
     * after cutting, or as "null". It never arrives as a list.
     */
    class FilterAirlinesEvent(
        airlineIata: List<String>?,
        airlineName: List<String>?,
    ): AnalyticsEvent(
        eventName = "filter_airlines",
        parameters = mapOf(
            "airline_iata" to truncate(airlineIata),
            "airline_name" to truncate(airlineName)
        )
    )

    /**
     * The two lists are cut separately, and nothing checks that their lengths match. A long names
     * text can therefore be cut while the shorter codes text is kept whole, so the entries no
     * longer line up.
     */
    class FilterAirportsEvent(
        airportIata: List<String>?,
        airportName: List<String>?,
    ): AnalyticsEvent(
        eventName = "filter_airports",
        parameters = mapOf(
            "airport_iata" to truncate(airportIata),
            "airport_name" to truncate(airportName)
        )
    )

    /**
     * The list goes into the map as a List, with no truncation, under the singular key
     * "hotel_chain". An empty list is stored as an empty List.
     */
    class FilterChainsEvent(
        hotelChains: List<String>
    ): AnalyticsEvent(
        eventName = "filter_chains",
        parameters = mapOf("hotel_chain" to hotelChains)
    )

    /**
     * Both lists are stored as List values without truncation. Nothing checks that the ids and
     * names have the same length or order.
     */
    class FilterDistrictsEvent(
        districtsIds: List<Int>,
        districtsNames: List<String>,
    ): AnalyticsEvent(
        eventName = "filter_districts",
        parameters = mapOf(
            "district_id" to districtsIds,
            "district_name" to districtsNames
        )
    )

    /**
     * Of the 22 parameters, the five list parameters pass through truncate. Those five are never
     * null in the map: a null list is stored as the text "null". The other 17 go in as given, so a
     * null argument is stored as a null value under its key rather than being left out.
     */
    class FilterFlightsEvent(
        transfersCount: Int?,
        transfersDuration: Double?,
        transfersAirports: List<String>?,
        withoutAirportChange: Boolean?,
        withoutNightTransfers: Boolean?,
        leaveMinDepartureTime: String?,
        leaveMaxDepartureTime: String?,
        leaveMinArrivalTime: String?,
        leaveMaxArrivalTime: String?,
        leaveTripDuration: Int?,
        returnMinDepartureTime: String?,
        returnMaxDepartureTime: String?,
        returnMinArrivalTime: String?,
        returnMaxArrivalTime: String?,
        returnTripDuration: Int?,
        baggageIncluded: Boolean?,
        maxPrice: Double?,
        maxPriceCurrency: String?,
        airportsDeparture: List<String>?,
        airportsArrival: List<String>?,
        airlines: List<String>?,
        agents: List<String>?
    ): AnalyticsEvent(
        eventName = "filter_flights",
        parameters = mapOf(
            "transfers_count" to transfersCount,
            "transfers_duration" to transfersDuration,
            "transfers_airports" to truncate(transfersAirports),
            "without_airport_change" to withoutAirportChange,
            "without_night_transfers" to withoutNightTransfers,
            "leave_min_departure_time" to leaveMinDepartureTime,
            "leave_max_departure_time" to leaveMaxDepartureTime,
            "leave_min_arrival_time" to leaveMinArrivalTime,
            "leave_max_arrival_time" to leaveMaxArrivalTime,
            "leave_trip_duration" to leaveTripDuration,
            "return_min_departure_time" to returnMinDepartureTime,
            "return_max_departure_time" to returnMaxDepartureTime,
            "return_min_arrival_time" to returnMinArrivalTime,
            "return_max_arrival_time" to returnMaxArrivalTime,
            "return_trip_duration" to returnTripDuration,
            "baggage_included" to baggageIncluded,
            "max_price" to maxPrice,
            "max_price_currency" to maxPriceCurrency,
            "airports_departure" to truncate(airportsDeparture),
            "airports_arrival" to truncate(airportsArrival),
            "airlines" to truncate(airlines),
            "agents" to truncate(agents)
        )
    )

    /**
     * The flights agent lists are truncated into text. The hotels agents event uses the same
     * "agent_id" and "agent_name" keys but stores raw Lists, and its ids are Ints. Anything that
     * reads these keys must therefore handle both a String and a List.
     */
    class FilterFlightsAgentsEvent(
        agentId: List<String>?,
        agentName: List<String>?,
    ): AnalyticsEvent(
        eventName = "filter_flights_agents",
        parameters = mapOf(
            "agent_id" to truncate(agentId),
            "agent_name" to truncate(agentName)
        )
    )

    /**
     * Unlike the flights agents event, these values stay as List<Int> and List<String>, with no
     * cap on their length.
     */
    class FilterHotelsAgentsEvent(
        agents: List<Int>,
        agentsNames: List<String>,
    ): AnalyticsEvent(
        eventName = "filter_hotels_agents",
        parameters = mapOf(
            "agent_id" to agents,
            "agent_name" to agentsNames
        )
    )

    /**
     * The hotel name is stored as given, without truncation.
     */
    class FilterHotelNameEvent(hotelName: String): AnalyticsEvent(
        eventName = "filter_hotel_name",
        parameters = mapOf("hotel_name" to hotelName)
    )

    /**
     * Every argument here is non-null, and all six list arguments go into the map as Lists without
     * truncation. The "reviews_count" key holds a List<Int> here but a single Int in the hotel
     * reviews event. Prices are Ints here, whereas the flight filter's max price is a Double.
     */
    class FilterHotelsEvent(
        minPrice: Int,
        maxPrice: Int,
        hotelsCurrency: String,
        minRating: Float,
        distanceToCenter: Int,
        foodAndPayment: List<String>,
        propertyType: List<String>,
        hideDormitories: Boolean,
        hideUnavailable: Boolean,
        starsCount: List<Int>,
        vibe: List<String>,
        amenitiesRoom: List<String>,
        amenitiesHotel: List<String>,
        reviewsCount: List<Int>
    ) : AnalyticsEvent(
        eventName = "filter_hotels",
        parameters = mapOf(
            "min_price" to minPrice,
            "max_price" to maxPrice,
            "hotels_currency" to hotelsCurrency,
            "min_rating" to minRating,
            "distance_to_center" to distanceToCenter,
            "food_and_payment" to foodAndPayment,
            "property_type" to propertyType,
            "hide_dormitories" to hideDormitories,
            "hide_unavailable" to hideUnavailable,
            "stars_count" to starsCount,
            "vibe" to vibe,
            "amenities_room" to amenitiesRoom,
            "amenities_hotel" to amenitiesHotel,
            "reviews_count" to reviewsCount,
        )
    )

    data object FilterHotelsLocationEvent: AnalyticsEvent(
        eventName = "filter_hotels_location"
    ) {
        override fun toString(): String = "FilterHotelsLocation"
    }

    data object FlightsPricesAllPassengersEvent: AnalyticsEvent(
        eventName = "flights_prices_all_passengers"
    ) {
        override fun toString(): String = "FlightsPricesAllPassengers"
    }

    data object FlightsPricesOnePassengerEvent: AnalyticsEvent(
        eventName = "flights_prices_one_passenger"
    ) {
        override fun toString(): String = "FlightsPricesOnePassenger"
    }

    /** A point chosen in the hotels' "distance to" dialog (not the city centre). */
    object HotelDistanceTo {
        /**
         * Because this object is nested inside the plain object HotelDistanceTo, it is referenced
         * as AnalyticsEvent.HotelDistanceTo.SELECTED. It is still a direct subtype of the sealed
         * class.
         */
        data object SELECTED: AnalyticsEvent(
            eventName = "hotel_distance_to_selected"
        ) {
            override fun toString(): String = "HotelDistanceToSelected"
        }
    }

    data object HotelsCalendarEvent: AnalyticsEvent(
        eventName = "hotels_calendar"
    ) {
        override fun toString(): String = "HotelsCalendar"
    }

    data object HotelsLocationEvent: AnalyticsEvent(
        eventName = "hotels_location"
    ) {
        override fun toString(): String = "HotelsLocation"
    }

    data object HotelsPricesAllNightsEvent: AnalyticsEvent(
        eventName = "hotels_prices_all_nights"
    ) {
        override fun toString(): String = "HotelsPricesAllNights"
    }

    data object HotelsPricesOneNightEvent: AnalyticsEvent(
        eventName = "hotels_prices_one_night"
    ) {
        override fun toString(): String = "HotelsPricesOneNight"
    }

    /**
     * Each of these overrides returns the object's name with the Event suffix dropped. For
     * example, OpenAboutAppEvent prints as "OpenAboutApp".
     */
    data object OpenAboutAppEvent: AnalyticsEvent(eventName = "open_about_app") {
        override fun toString(): String = "OpenAboutApp"
    }
    data object OpenAllCurrenciesEvent: AnalyticsEvent(eventName = "open_all_currencies") {
        override fun toString(): String = "OpenAllCurrencies"
    }

    data object OpenCountriesEvent: AnalyticsEvent(eventName = "open_countries") {
        override fun toString(): String = "OpenCountries"
    }
    data object OpenCurrenciesEvent : AnalyticsEvent(eventName = "open_currencies") {
        override fun toString(): String = "OpenCurrencies"
    }

    /**
     * Passing the event name by position is the same as naming eventName, because it is the first
     * constructor parameter. The parameters property keeps its default of null.
     */
    data object OpenDestinationSelectionEvent: AnalyticsEvent("open_destination_selection") {
        override fun toString(): String = "OpenDestinationSelection"
    }
    data object OpenFavoriteFlightsEvent: AnalyticsEvent("open_favourite_flights") {
        override fun toString(): String = "OpenFavoriteFlights"
    }
    data object OpenFavoriteHotelsEvent: AnalyticsEvent("open_favourite_hotels") {
        override fun toString(): String = "OpenFavoriteHotels"
    }
    data object OpenFavouritesEvent: AnalyticsEvent("open_favourites") {
        override fun toString(): String = "OpenFavourites"
    }

    data object OpenFlightsEvent: AnalyticsEvent("open_flights") {
        override fun toString(): String = "OpenFlights"
    }

    data object OpenFlightsCalendarEvent: AnalyticsEvent("open_flights_calendar") {
        override fun toString(): String = "OpenFlightsCalendar"
    }
    data object OpenFlightsFilterScreenEvent: AnalyticsEvent("open_flights_filter_screen") {
        override fun toString(): String = "OpenFlightsFilterScreen"
    }
    data object OpenGuestsSelectionEvent: AnalyticsEvent("open_guests_selection") {
        override fun toString(): String = "OpenGuestsSelection"
    }
    /**
     * The photo count is stored as an Int. Zero is accepted as it is.
     */
    class OpenHotelPhotosEvent(photosCount: Int) : AnalyticsEvent(
        eventName = "open_hotel_photos",
        parameters = mapOf("photos_count" to photosCount)
    )
    /**
     * The rating is stored as a Float and the count as an Int, under the same "reviews_count" key
     * that holds a List in the hotel filter event.
     */
    class OpenHotelReviewsEvent(
        reviewsRating: Float,
        reviewsCount: Int
    ) : AnalyticsEvent(
        eventName = "open_hotel_reviews",
        parameters = mapOf(
            "reviews_rating" to reviewsRating,
            "reviews_count" to reviewsCount,
        )
    )

    class OpenHotelRoomsEvent(roomsCount: Int): AnalyticsEvent(
        eventName = "open_hotel_rooms",
        parameters = mapOf("rooms_count" to roomsCount)
    )

    /**
     * Here the rating is a String, while the reviews event uses a Float for its rating.
     */
    class OpenHotelScreenEvent(
        hotelId: String,
        hotelName: String,
        propertyType: String,
        rating: String
    ): AnalyticsEvent(
        eventName = "open_hotel_screen",
        parameters = mapOf(
            "hotel_id" to hotelId,
            "hotel_name" to hotelName,
            "property_type" to propertyType,
            "rating" to rating
        )
    )

    data object OpenHotelsEvent: AnalyticsEvent(eventName = "open_hotels") {
        override fun toString(): String = "OpenHotels"
    }

    data object OpenHotelsFilterScreenEvent: AnalyticsEvent("open_hotels_filter_screen") {
        override fun toString(): String = "OpenHotelsFilterScreen"
    }

    data object OpenInformationEvent: AnalyticsEvent("open_information") {
        override fun toString(): String = "OpenInformation"
    }
    data object OpenOriginSelectionEvent: AnalyticsEvent("open_origin_selection") {
        override fun toString(): String = "OpenOriginSelection"
    }
    data object OpenPassengersSelectionEvent: AnalyticsEvent("open_passengers_selection") {
        override fun toString(): String = "OpenPassengersSelection"
    }
    data object OpenPriceChartEvent: AnalyticsEvent("open_price_chart") {
        override fun toString(): String = "OpenPriceChart"
    }
    data object OpenPricesViewEvent: AnalyticsEvent("open_prices_view") {
        override fun toString(): String = "OpenPricesView"
    }
    data object OpenRegionalSettingsEvent: AnalyticsEvent(eventName = "open_regional_settings") {
        override fun toString(): String = "OpenRegionalSettings"
    }

    data object OpenTicketProposalsEvent: AnalyticsEvent(eventName = "open_ticket_proposals") {
        override fun toString(): String = "OpenTicketProposals"
    }
    /**
     * Only the two per-leg durations are nullable, and a null is stored as a null value under its
     * key. The price is a String and the total duration an Int, both passed through unchanged.
     */
    class OpenTicketScreenEvent(
        ticketId: String,
        ticketPrice: String,
        ticketCurrency: String,
        ticketOrigin: String,
        ticketDestination: String,
        transfersCount: Int,
        tripDuration: Int,
        baggageIncluded: Boolean,
        ticketLeaveTripDuration: Int?,
        ticketReturnTripDuration: Int?
    ) : AnalyticsEvent(
        eventName = "open_ticket_screen",
        parameters = mapOf(
            "ticket_id" to ticketId,
            "ticket_price" to ticketPrice,
            "ticket_currency" to ticketCurrency,
            "ticket_origin" to ticketOrigin,
            "ticket_destination" to ticketDestination,
            "transfers_count" to transfersCount,
            "trip_duration" to tripDuration,
            "baggage_included" to baggageIncluded,
            "ticket_leave_trip_duration" to ticketLeaveTripDuration,
            "ticket_return_trip_duration" to ticketReturnTripDuration
        )
    )

    data object OpenTicketShareScreenEvent: AnalyticsEvent(eventName = "open_ticket_share_screen") {
        override fun toString(): String = "OpenTicketShareScreen"
    }

    data object ProposalsBaggageIncludedEvent: AnalyticsEvent(
        eventName = "proposals_baggage_included") {
        override fun toString(): String = "ProposalsBaggageIncluded"
    }

    /**
     * The return date is a non-null String here, whereas the price-chart search event accepts a
     * null return date.
     */
    class SaveFlightsSearchEvent(
        savedOrigin: String,
        savedDestination: String,
        savedLeaveDate: String,
        savedReturnDate: String
    ): AnalyticsEvent(
        eventName = "save_flights_search",
        parameters = mapOf(
            "saved_origin" to savedOrigin,
            "saved_destination" to savedDestination,
            "saved_leave_date" to savedLeaveDate,
            "saved_return_date" to savedReturnDate
        )
    )

    class SaveHotelsSearchEvent(
        savedLocation: String,
        savedCheckIn: String,
        savedCheckOut: String
    ): AnalyticsEvent(
        eventName = "save_hotels_search",
        parameters = mapOf(
            "saved_location" to savedLocation,
            "saved_check_in" to savedCheckIn,
            "saved_check_out" to savedCheckOut
        )
    )

    /**
     * The passenger-count keys and "trip_class" are the same keys that the passengers selection
     * event sends.
     */
    class SearchFlightsEvent(
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        passengersAdultsCount: Int,
        passengersChildrenCount: Int,
        passengersInfantsCount: Int,
        tripClass: String
    ): AnalyticsEvent(
        eventName = "search_flights",
        parameters = mapOf(
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "passengers_adults_count" to passengersAdultsCount,
            "passengers_children_count" to passengersChildrenCount,
            "passengers_infants_count" to passengersInfantsCount,
            "trip_class" to tripClass
        )
    )

    /**
     * "flights_search_id" is also the key under which the buy-ticket event sends its search id.
     */
    class SearchFlightsResultsEvent(
        flightsSearchId: String,
        ticketsCount: Int
    ): AnalyticsEvent(
        eventName = "search_flights_results",
        parameters = mapOf(
            "flights_search_id" to flightsSearchId,
            "tickets_count" to ticketsCount
        )
    )

    /**
     * The keys do not follow the argument names: isDirectFlightOnly is sent as
     * "direct_flights_only" and includeBaggage as "baggage_included". Null dates are stored as
     * null values.
     */
    class SearchFromPriceChartEvent(
        leaveDate: String?,
        returnDate: String?,
        isDirectFlightOnly: Boolean,
        includeBaggage: Boolean
    ): AnalyticsEvent(
        eventName = "search_from_price_chart",
        parameters = mapOf(
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "direct_flights_only" to isDirectFlightOnly,
            "baggage_included" to includeBaggage
        )
    )

    /**
     * The adult and child counts are sent as "guests_adults_count" and "guests_children_count",
     * the same keys the guests selection event uses.
     */
    class SearchHotelsEvent(
        locationName: String,
        checkIn: String,
        checkOut: String,
        adultsCount: Int,
        childrenCount: Int
    ): AnalyticsEvent(
        eventName = "search_hotels",
        parameters = mapOf(
            "location_name" to locationName,
            "check_in" to checkIn,
            "check_out" to checkOut,
            "guests_adults_count" to adultsCount,
            "guests_children_count" to childrenCount
        )
    )

    /**
     * "hotels_search_id" is also the key the hotel booking event uses for its search id.
     */
    class SearchHotelsResultsEvent(
        hotelsSearchId: String,
        hotelsCount: Int
    ): AnalyticsEvent(
        eventName = "search_hotels_results",
        parameters = mapOf(
            "hotels_search_id" to hotelsSearchId,
            "hotels_count" to hotelsCount
    )
    )

    class SelectCheckInDateEvent(checkIn: String): AnalyticsEvent(
        eventName = "select_check_in_date",
        parameters = mapOf("check_in" to checkIn)
    )

    class SelectCheckOutDateEvent(checkOut: String): AnalyticsEvent(
        eventName = "select_check_out_date",
        parameters = mapOf("check_out" to checkOut)
    )

    /**
     * The argument is sent under "country_name" and not under a name-free key.
     */
    class SelectCountryEvent(country: String): AnalyticsEvent(
        eventName = "select_country",
        parameters = mapOf("country_name" to country)
    )

    class SelectCurrencyEvent(currencyCode: String): AnalyticsEvent(
        eventName = "select_currency",
        parameters = mapOf("currency_code" to currencyCode)
    )

    class SelectDestinationEvent(destinationPlace: String): AnalyticsEvent(
        eventName = "select_destination",
        parameters = mapOf("destination_place" to destinationPlace)
    )

    class SelectGuestsEvent(
        adultsCount: Int,
        childrenCount: Int
    ): AnalyticsEvent(
        eventName = "select_guests",
        parameters = mapOf(
            "guests_adults_count" to adultsCount,
            "guests_children_count" to childrenCount
        )
    )

    /**
     * "room_id" is a String here but an Int in the hotel booking event, so the same key can carry
     * two types.
     */
    class SelectHotelRoomEvent(
        hotelId: String,
        roomId: String,
        roomName: String
    ): AnalyticsEvent(
        eventName = "select_hotel_room",
        parameters = mapOf(
            "hotel_id" to hotelId,
            "room_id" to roomId,
            "room_name" to roomName
        )
    )

    class SelectLeaveDateEvent(leaveDate: String): AnalyticsEvent(
        eventName = "select_leave_date",
        parameters = mapOf("leave_date" to leaveDate)
    )

    class SelectLocationEvent(locationName: String): AnalyticsEvent(
        eventName = "select_location",
        parameters = mapOf("location_name" to locationName)
    )

    class SelectOriginEvent(originPlace: String): AnalyticsEvent(
        eventName = "select_origin",
        parameters = mapOf("origin_place" to originPlace)
    )

    /**
     * These are the same four keys as the flight search event, without the places and dates.
     */
    class SelectPassengersEvent(
        adultsCount: Int,
        childrenCount: Int,
        infantsCount: Int,
        tripClass: String
    ): AnalyticsEvent(
        eventName = "select_passengers",
        parameters = mapOf(
            "passengers_adults_count" to adultsCount,
            "passengers_children_count" to childrenCount,
            "passengers_infants_count" to infantsCount,
            "trip_class" to tripClass
        )
    )

    class SelectRecommendedHotelEvent(recommendedHotelId: String): AnalyticsEvent(
        eventName = "select_recommended_hotel",
        parameters = mapOf("recommended_hotel_id" to recommendedHotelId)
    )

    class SelectReturnDateEvent(returnDate: String): AnalyticsEvent(
        eventName = "select_return_date",
        parameters = mapOf("return_date" to returnDate)
    )

    data object ShareTicketEvent: AnalyticsEvent(eventName = "share_ticket") {
        override fun toString(): String = "ShareTicket"
    }

    data object ShowHotelOnMapEvent: AnalyticsEvent(eventName = "show_hotel_on_map") {
        override fun toString(): String = "ShowHotelOnMap"
    }

    data object ShowResultsOnMapEvent: AnalyticsEvent(eventName = "show_results_on_map") {
        override fun toString(): String = "ShowResultsOnMap"
    }

    /**
     * The event name is passed by position, which is equivalent to naming eventName.
     */
    data object TapConfidentialityEvent: AnalyticsEvent( "tap_confidentiality") {
        override fun toString(): String = "TapConfidentiality"
    }
    data object TapFeedbackEvent: AnalyticsEvent(eventName = "tap_feedback") {
        override fun toString(): String = "TapFeedback"
    }
    data object TapRateAppEvent: AnalyticsEvent(eventName = "tap_rate_app") {
        override fun toString(): String = "TapRateApp"
    }
    data object TapShareAppEvent: AnalyticsEvent(eventName = "tap_share_app") {
        override fun toString(): String = "TapShareApp"
    }

    /**
     * Eleven values go in unchanged. The rating and the price are Strings, while roomId is an Int.
     * hotelSearchId is sent under "hotels_search_id".
     */
    class BookHotelEvent(
        hotelAgent: String,
        hotelSearchId: String,
        hotelId: String,
        hotelName: String,
        hotelRating: String,
        roomId: Int,
        roomName: String,
        checkIn: String,
        checkOut: String,
        bookingPrice: String,
        bookingCurrency: String
    ): AnalyticsEvent(
        eventName = "book_hotel",
        parameters = mapOf(
            "hotel_agent" to hotelAgent,
            "hotels_search_id" to hotelSearchId,
            "hotel_id" to hotelId,
            "hotel_name" to hotelName,
            "hotel_rating" to hotelRating,
            "room_id" to roomId,
            "room_name" to roomName,
            "check_in" to checkIn,
            "check_out" to checkOut,
            "booking_price" to bookingPrice,
            "booking_currency" to bookingCurrency
        )
    )

    /**
     * flightSearchId is sent under "flights_search_id", the same key as the flight results event.
     * The price is a String and baggage a Boolean. Every argument is non-null, so no map value is
     * null.
     */
    class BuyTicketEvent(
        flightAgent: String,
        flightSearchId: String,
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        purchasePrice: String,
        purchaseCurrency:String,
        baggageIncluded: Boolean,
    ): AnalyticsEvent(
        eventName = "buy_ticket",
        parameters = mapOf(
            "flight_agent" to flightAgent,
            "flights_search_id" to flightSearchId,
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "purchase_price" to purchasePrice,
            "purchase_currency" to purchaseCurrency,
            "baggage_included" to baggageIncluded
        )
    )
}
