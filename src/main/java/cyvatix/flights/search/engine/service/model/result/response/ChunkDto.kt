/*
 * Describes the JSON of one results chunk as read with kotlinx.serialization. A property with a
 * default may be missing from the JSON and then takes that default. Properties without one must be
 * present, or decoding fails: ticket and proposal ids, prices, agent ids, route endpoints,
 * timestamps, carriers, codes and coordinates.
 */
package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/**
 * One portion of search results. Tickets refer to flights by their index in flight_legs and to
 * gates by agent id; airlines and places are the dictionaries for the codes used in this chunk.
 * is_last marks the final chunk of the search.
 */
@Serializable
data class ChunkDto(
    val chunk_id: String? = null,
    val tickets: List<TicketDto> = emptyList(),
    val flight_legs: List<FlightLegDto> = emptyList(),
    val airlines: Map<String, AirlineDto> = emptyMap(),
    val agents: Map<String, AgentDto> = emptyMap(),
    val places: PlacesDto = PlacesDto(),
    val is_last: Boolean = false,
) {

    /**
     * Only id is required; a ticket with no proposals or segments still decodes, with empty lists.
     */
    @Serializable
    data class TicketDto(
        val id: String,
        val signature: String? = null,
        val segments: List<SegmentDto> = emptyList(),
        val proposals: List<ProposalDto> = emptyList(),
        val popularity: Double = 0.0,
        val rating: Double = 0.0,
        val tags: List<String> = emptyList(),
    )

    /**
     * Both lists default to empty, so a segment given as {} decodes with no flights.
     */
    @Serializable
    data class SegmentDto(
        val flights: List<Int> = emptyList(),
        val transfers: List<TransferDto> = emptyList(),
    )

    /**
     * visa_rules is null when absent, which is distinct from an object whose required flag is
     * false.
     */
    @Serializable
    data class TransferDto(
        val night_transfer: Boolean = false,
        val recheck_baggage: Boolean = false,
        val visa_rules: VisaRulesDto? = null,
        val tags: List<String> = emptyList(),
    )

    @Serializable
    data class VisaRulesDto(val required: Boolean = false)

    /**
     * price and agent_id are required; unified_price stays null when the server sends only the
     * price.
     */
    @Serializable
    data class ProposalDto(
        val id: String,
        val price: PriceDto,
        val unified_price: PriceDto? = null,
        val agent_id: Int,
        val flight_terms: Map<String, FlightTermDto> = emptyMap(),
        val weight: Double = 0.0,
    )

    @Serializable
    data class PriceDto(
        val currency_code: String,
        val value: Double,
    )

    /**
     * Every field may be absent; seats_available then stays null rather than 0.
     */
    @Serializable
    data class FlightTermDto(
        val fare_code: String? = null,
        val trip_class: String? = null,
        val seats_available: Int? = null,
        val marketing_carrier_designator: CarrierDesignatorDto? = null,
        val baggage: BaggageDto? = null,
        val handbags: BaggageDto? = null,
        val is_charter: Boolean = false,
    )

    /**
     * count defaults to 0 while weight stays null when absent, so a missing weight differs from a
     * weight of 0.
     */
    @Serializable
    data class BaggageDto(
        val count: Int = 0,
        val weight: Double? = null,
    )

    /**
     * Only carrier is required.
     */
    @Serializable
    data class CarrierDesignatorDto(
        val carrier: String,
        val airline_id: String? = null,
        val number: String = "",
    )

    /**
     * Endpoints, both timestamps and the operating carrier are required; equipment may be null and
     * technical_stops empty.
     */
    @Serializable
    data class FlightLegDto(
        val origin: String,
        val destination: String,
        val departure_unix_timestamp: Long,
        val arrival_unix_timestamp: Long,
        val operating_carrier_designator: CarrierDesignatorDto,
        val equipment: EquipmentDto? = null,
        val technical_stops: List<TechnicalStopDto> = emptyList(),
        val signature: String? = null,
    )

    @Serializable
    data class EquipmentDto(
        val code: String? = null,
        val type: String? = null,
        val name: String? = null,
    )

    /**
     * airport_code may be null, so a stop can be listed without its airport.
     */
    @Serializable
    data class TechnicalStopDto(val airport_code: String? = null)

    /**
     * Only iata is required; name maps each key to a NameDto in one language, and brand_color
     * stays null when absent.
     */
    @Serializable
    data class AirlineDto(
        val iata: String,
        val name: Map<String, NameDto> = emptyMap(),
        val brand_color: String? = null,
    )

    /**
     * Only id is required; the boolean flags default to false when the server omits them.
     */
    @Serializable
    data class AgentDto(
        val id: Int,
        val gate_name: String? = null,
        val label: Map<String, NameDto> = emptyMap(),
        val payment_methods: List<String> = emptyList(),
        val mobile_version: Boolean = false,
        val hide_proposals: Boolean = false,
        val assisted: Boolean = false,
    )

    /**
     * All three maps default to empty, so a chunk without places still decodes.
     */
    @Serializable
    data class PlacesDto(
        val airports: Map<String, AirportDto> = emptyMap(),
        val cities: Map<String, CityDto> = emptyMap(),
        val countries: Map<String, CountryDto> = emptyMap(),
    )

    /**
     * coordinates may be absent, but when present both lat and lng are required.
     */
    @Serializable
    data class AirportDto(
        val code: String,
        val name: Map<String, NameDto> = emptyMap(),
        val city_code: String? = null,
        val coordinates: CoordinatesDto? = null,
    )

    @Serializable
    data class CoordinatesDto(val lat: Double, val lng: Double)

    /**
     * Only code is required; country and timezone stay null when absent.
     */
    @Serializable
    data class CityDto(
        val code: String,
        val name: Map<String, NameDto> = emptyMap(),
        val country: String? = null,
        val timezone: String? = null,
        val airports: List<String> = emptyList(),
    )

    @Serializable
    data class CountryDto(
        val code: String,
        val name: Map<String, NameDto> = emptyMap(),
    )

    /**
     * A place or company name in one language, in its grammatical forms.
     */
    @Serializable
    data class NameDto(
        val default: String? = null,
        val from: String? = null,
        val look_at: String? = null,
        val to: String? = null,
        val where: String? = null,
    )
}
