/*
 * Turns one response chunk into a SearchResult by mapping its parts in dependency order. Carriers
 * come first, then countries, then cities that look up countries, then airports that look up
 * cities, then gates. Flights need the airlines and the airports, and tickets need the flights.
 * Tickets that map to null are dropped.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.engine.processing.internal.model.Airlines
import cyvatix.flights.search.engine.processing.internal.model.SearchResultImpl
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto

object SearchResultMapper {

    fun map(
        dto: ChunkDto,
        searchSign: String,
        language: String,
        passengersCount: Int,
    ): SearchResult {
        val carriers = CarriersMapper.map(dto.airlines, language)
        // Gives later mappers a lookup that returns the carrier for a key, or null when the chunk
        // has none.
        val airlines = Airlines { carriers[it] }
        val countries = CountriesMapper.map(dto.places.countries, language)
        val cities = CitiesMapper.map(dto.places.cities, countries, language)
        val airports = AirportsMapper.map(dto.places.airports, cities, language)
        val gates = GatesMapper.map(dto.agents, language)
        val flights = dto.flight_legs.map { FlightsMapper.map(it, airlines, airports) }
        val tickets = dto.tickets.mapNotNull { TicketsMapper.map(it, flights, airports, airlines, passengersCount) }
        // Tickets sold only by gates that hide their proposals are kept apart from the others.
        val (hiddenGatesTickets, visibleTickets) = tickets.partition { ticket ->
            ticket.proposals.all.all { gates[it.gateId]?.hideProposals == true }
        }
        // A ticket with no proposals goes to hiddenGatesTickets, because all() on an empty list is
        // true. A proposal whose gate is absent from gates counts as visible, because null == true
        // is false.
        return SearchResultImpl(
            id = SearchResultId(dto.chunk_id ?: searchSign),
            searchSign = searchSign,
            tags = emptyList(),
            countries = countries,
            airports = airports,
            cities = cities,
            carriers = carriers,
            gates = gates,
            tickets = visibleTickets,
            hiddenGatesTickets = hiddenGatesTickets,
            flights = flights,
            currencyRates = emptyMap(),
        )
    }
}
