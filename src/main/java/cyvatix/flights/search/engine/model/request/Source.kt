package cyvatix.flights.search.engine.model.request

/**
 * Where the search was started from; origin is the value sent to statistics and the server.
 */
enum class Source(val origin: String) {
    SEARCH_FORM("search_form"),
    PRICE_MAP("price_map"),
    SUBSCRIPTIONS("subscriptions"),
    PROMO("promo"),
    WIDGET("widget"),
    HISTORY("history"),
    PRICE_CALENDAR("price_calendar"),
    ALERT("alert"),
    DIRECT_FLIGHTS_CARD("direct_flights_card"),
    CHEAPER_ROUTE_CARD("cheaper_route_card"),
    NEAREST_DATES_CARD("nearest_dates_card"),
    SHORTCUT("shortcut"),
}
