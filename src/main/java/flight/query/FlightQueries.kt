/*
 * Builds GraphQL query text by string interpolation. Each price method returns one aliased field,
 * query<index>: ..., and batchQueries wraps several of these in a single query { } block so they
 * go out as one request. ticketSchedule returns a complete query by itself. Arguments are placed
 * into the text exactly as passed, unchecked and unescaped.
 */
package flight.query

object FlightQueries {

    /**
     * Asks for one departure date against a window of return dates, sorted by price ascending and
     * capped at 30 results.
     */
    fun roundTripOnDate(
        index: Int,
        origin: String,
        destination: String,
        departDate: String,
        returnDateMin: String,
        returnDateMax: String,
        currency: String?,
    ): String {
        return """query$index: prices_round_trip( params: { origin: "$origin" destination: "$destination" depart_dates: ["$departDate"] return_date_min: "$returnDateMin" return_date_max: "$returnDateMax" no_lowcost: false } sorting: VALUE_ASC paging: { limit: 30, offset: 0 } currency: "$currency" ) { value currency segments { departure_at, flight_legs { origin } } }"""
    }

    fun roundTripRange(
        index: Int,
        origin: String,
        destination: String,
        departDateMin: String,
        departDateMax: String,
        returnDateMin: String,
        returnDateMax: String,
        currency: String?,
        offset: Int,
        limit: Int,
        direct: Boolean,
        withBaggage: Boolean,
    ): String {
        // Paging comes from the caller here, so pages are walked by raising offset in steps of
        // limit (limit 30: offsets 0, 30, 60).
        return """query$index: prices_round_trip( params: { origin: "$origin" destination: "$destination" depart_date_min: "$departDateMin" depart_date_max: "$departDateMax" return_date_min: "$returnDateMin" return_date_max: "$returnDateMax" with_baggage: $withBaggage direct: $direct no_lowcost: false } sorting: VALUE_ASC paging: { limit: $limit, offset: $offset } currency: "$currency" ) { departure_at value segments { departure_at } }"""
    }

    fun oneWayRange(
        index: Int,
        origin: String,
        destination: String,
        departDateMin: String,
        departDateMax: String,
        currency: String?,
        direct: Boolean = false,
        withBaggage: Boolean = false,
    ): String {
        return """query$index: prices_one_way( params: { origin: "$origin" destination: "$destination" depart_date_min: "$departDateMin" depart_date_max: "$departDateMax" with_baggage: $withBaggage direct: $direct no_lowcost: false } sorting: VALUE_ASC paging: { limit: 365, offset: 0 } currency: "$currency" ) { departure_at value currency }"""
    }

    /**
     * Joins the fragments in list order, each followed by a space: ["a","b"] gives "query { a b }"
     * and an empty list gives "query { }". Fragments built with the same index would share an
     * alias.
     */
    fun batchQueries(queries: List<String>): String {
        var q = "query { "
        for (inner in queries) {
            q += "$inner "
        }
        q += "}"

        return q
    }

    fun ticketSchedule(
        searchId: String,
        locale: String,
        market: String,
        filters: String,
        signature: String,
        directFlightGroupKey: String,
        includeSchedule: Boolean = true
    ): String {
        // filters goes in without quotes, so it must already be GraphQL input text. A false
        // includeSchedule makes @include drop the schedule block.
        return """query { search(searchId: "$searchId", locale: "$locale", market: "$market", filters: $filters) { ticket( signature: "$signature" directFlightGroupKey: "$directFlightGroupKey" ) { directFlightsSchedule @include(if: $includeSchedule) { departures { datetime priceDiff { currencyCode value } signature isAvailable isCurrent } returns { datetime priceDiff { currencyCode value } signature isAvailable isCurrent } } signature groupCarriers } } }"""
    }
}
