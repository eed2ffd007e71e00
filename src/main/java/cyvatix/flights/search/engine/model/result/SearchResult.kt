/*
 * Holds one search result: its id and search sign, lookup maps of countries, airports, cities,
 * carriers and gates keyed by their codes or ids, the tickets and flights, and currency rates.
 */
package cyvatix.flights.search.engine.model.result

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.travelrestrictions.model.SearchResultTag
import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.places.Airport
import cyvatix.shared.places.City
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata
import cyvatix.shared.price.Currency

interface SearchResult {

    val id: SearchResultId

    val searchSign: String

    /**
     * Tags for search
     * @see SearchResultTag
     */
    val tags: List<SearchResultTag>

    val countries: Map<CountryCode, Country>

    val airports: Map<LocationIata, Airport>

    val cities: Map<LocationIata, City>

    val carriers: Map<CarrierIata, Carrier>

    val gates: Map<GateId, Gate>

    val tickets: List<Ticket>

    /**
     * SearchResultMapper puts a ticket here when each of its proposals comes from a gate whose
     * hideProposals is true.
     */
    val hiddenGatesTickets: List<Ticket>

    val flights: List<Flight>

    /**
     * SearchResultMapper leaves this map empty, and it leaves tags empty too.
     */
    val currencyRates: Map<Currency, Double>
}
