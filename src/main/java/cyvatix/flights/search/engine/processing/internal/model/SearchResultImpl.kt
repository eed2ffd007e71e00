/*
 * Holds one search result as lookup maps keyed by country code, IATA code and gate id, plus lists
 * of tickets, hidden-gate tickets and flights. copyOf in the companion turns any SearchResult into
 * this class, optionally with another ticket list. CopySearchResultUseCaseImpl uses it to put in
 * copied tickets while every other field keeps the same object reference.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.travelrestrictions.model.SearchResultTag
import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.places.Airport
import cyvatix.shared.places.City
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata
import cyvatix.shared.price.Currency

/**
 * Equality and hashCode cover all twelve fields, id included, so two results that differ only in
 * id are not equal.
 */
internal data class SearchResultImpl(
    override val id: SearchResultId,
    override val searchSign: String,
    override val tags: List<SearchResultTag>,
    override val countries: Map<CountryCode, Country>,
    override val airports: Map<LocationIata, Airport>,
    override val cities: Map<LocationIata, City>,
    override val carriers: Map<CarrierIata, Carrier>,
    override val gates: Map<GateId, Gate>,
    override val tickets: List<Ticket>,
    override val hiddenGatesTickets: List<Ticket>,
    override val flights: List<Flight>,
    override val currencyRates: Map<Currency, Double>,
) : SearchResult {

    companion object {
        /**
         * An extension on any SearchResult, not only this class. Called with no argument, it
         * rebuilds the same content with the same id, so the copy does not get an id of its own.
         */
        fun SearchResult.copyOf(tickets: List<Ticket> = this.tickets): SearchResultImpl =
            SearchResultImpl(
                id = id,
                searchSign = searchSign,
                tags = tags,
                countries = countries,
                airports = airports,
                cities = cities,
                carriers = carriers,
                gates = gates,
                tickets = tickets,
                hiddenGatesTickets = hiddenGatesTickets,
                flights = flights,
                currencyRates = currencyRates,
            )
    }
}
