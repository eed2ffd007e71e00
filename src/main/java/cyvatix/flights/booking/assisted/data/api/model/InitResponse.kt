/*
 * Models the JSON body of an init call as nested immutable data classes decoded with
 * kotlinx.serialization. The top-level response holds a status plus an optional success payload
 * and an optional error payload. The success payload bundles the order and click ids, one ticket
 * with its segments and flights, string-keyed airport and airline maps, agent settings, tariffs,
 * pricing reused from RepriceResponse, and currency rates. @SerialName maps snake_case JSON keys
 * onto camelCase properties. Any required field that is absent fails the whole decode, while
 * defaulted fields fall back silently.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields have defaults, so an empty JSON object decodes to UNKNOWN with both payloads
 * null. Nothing ties status to which payload is present, so a SUCCESS status with a null success
 * payload still decodes, and callers must null-check success and error themselves.
 */
@Serializable
data class InitResponse(
    val status: InitStatusDto = InitStatusDto.UNKNOWN,
    val success: InitSuccessDto? = null,
    val error: ApiErrorDto? = null,
) {

    /**
     * Each constant matches its exact lowercase JSON string. An unlisted string becomes the
     * UNKNOWN property default only when the Json instance coerces input values; otherwise
     * decoding throws.
     */
    @Serializable
    enum class InitStatusDto {
        @SerialName("success") SUCCESS,
        @SerialName("unavailable") UNAVAILABLE,
        /**
         * ERROR is only a status value. It does not require the separate error payload, which may
         * still be null.
         */
        @SerialName("error") ERROR,
        /**
         * UNKNOWN covers both a literal "unknown" in the JSON and a missing status key, because it
         * is also the property default.
         */
        @SerialName("unknown") UNKNOWN,
    }

    /**
     * Everything except document_types and additionalFeatures is required, including the nested
     * ticket, agentInfo and tariffsPriceInfo objects. The document_types property keeps its
     * snake_case Kotlin name. Decoding does not check that selectedTariffId equals the id of any
     * entry in tariffs, and an empty tariffs list decodes without error.
     */
    @Serializable
    data class InitSuccessDto(
        @SerialName("order_id")
        val orderId: String,
        @SerialName("str_click_id")
        val clickId: String,
        val ticket: TicketDto,
        val airports: Map<String, AirportDto>,
        val airlines: Map<String, AirlineDto>,
        @SerialName("selected_tariff_id")
        val selectedTariffId: String,
        @SerialName("agent_info")
        val agentInfo: AgentInfoDto,
        @SerialName("passengers_count")
        val passengersCount: PassengersCountDto,
        val tariffs: List<TariffDto>,
        @SerialName("tariffs_price_info")
        val tariffsPriceInfo: RepriceResponse.PricingInfoDto,
        @SerialName("currency_rates")
        val currencyRates: Map<String, Double>,
        @SerialName("document_types")
        val document_types: List<DomesticCountriesDto>? = null,
        @SerialName("additional_features")
        val additionalFeatures: AdditionalFeaturesDto? = null,
    )

    /**
     * All nine fields are required with no defaults. The colour, URL and phone fields are plain
     * strings whose format is not checked during decoding, so any string value is accepted.
     */
    @Serializable
    data class AgentInfoDto(
        @SerialName("id") val id: Int,
        @SerialName("label") val label: String,
        @SerialName("primary_color") val primaryColor: String,
        @SerialName("secondary_color") val secondaryColor: String,
        @SerialName("legal_url") val legalUrl: String,
        @SerialName("international_number") val internationalNumber: String,
        @SerialName("contact_number") val contactNumber: String,
        @SerialName("tariff_link") val tariffLink: String,
        @SerialName("features") val features: AgentInfoFeaturesDto
    )

    /**
     * A missing "reprice_allowed" fails decoding rather than defaulting to false.
     */
    @Serializable
    data class AgentInfoFeaturesDto(
        @SerialName("reprice_allowed") val repriceAllowed: Boolean,
    )

    /**
     * Airport entry; rates, averageRate and cases may be absent and default to null, while
     * coordinates is required.
     */
    @Serializable
    data class AirportDto(
        val name: String,
        val city: String,
        @SerialName("city_code")
        val cityCode: String,
        val country: String,
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("time_zone")
        val timeZone: String,
        val rates: Float? = null,
        @SerialName("average_rate")
        val averageRate: Float? = null,
        val cases: Map<String, String>? = null,
        val coordinates: Map<String, Float>,
    )

    /**
     * Only name has no default, so a JSON object without "name" fails to decode; every other field
     * falls back to null when absent.
     */
    @Serializable
    data class AirlineDto(
        val id: Int? = null,
        val name: String,
        @SerialName("alliance_name")
        val allianceName: String? = null,
        @SerialName("site_name")
        val siteName: String? = null,
        val rates: Float? = null,
        @SerialName("average_rate")
        val averageRate: Float? = null,
        @SerialName("lowcost")
        val lowCost: Boolean? = null
    )

    /**
     * All fields are required with no defaults, so a tariff missing any of them fails decoding.
     */
    @Serializable
    data class TariffDto(
        val id: String,
        val name: String,
        val link: String,
        @SerialName("tariff_code")
        val tariffCode: String,
        val features: TariffFeaturesDto,
    )

    /**
     * The main, baggage and handbags fields are required, while other may be absent and become
     * null. An empty main list still decodes, so callers cannot assume at least one main feature.
     */
    @Serializable
    data class TariffFeaturesDto(
        val main: List<TariffFeatureValueDto>,
        val other: List<String>? = null,
        val baggage: String,
        val handbags: String
    )

    /**
     * A missing status becomes UNKNOWN, but an explicit status that is not listed is not mapped to
     * UNKNOWN by this default.
     */
    @Serializable
    data class TariffFeatureValueDto(
        val key: String,
        val status: TariffFeatureStatusDto = TariffFeatureStatusDto.UNKNOWN,
        val value: String? = null
    )

    /**
     * Seven JSON strings map one-to-one onto these constants. Matching is exact and case-sensitive
     * unless the Json instance enables case-insensitive enum decoding, so "Allowed" would not
     * become ALLOWED.
     */
    @Serializable
    enum class TariffFeatureStatusDto {
        @SerialName("allowed") ALLOWED,
        @SerialName("not_allowed") NOT_ALLOWED,
        @SerialName("value") VALUE,
        @SerialName("free") FREE,
        @SerialName("paid") PAID,
        @SerialName("restrict") RESTRICT,
        @SerialName("unknown") UNKNOWN
    }

    /**
     * Terms and xterms keys arrive as JSON object-key strings and are parsed to Int, so a
     * non-numeric key fails decoding.
     */
    @Serializable
    data class TicketDto(
        val terms: Map<Int, TermDto>,
        @SerialName("xterms") val xTerms: Map<Int, Map<String, TermDto>>? = null,
        @SerialName("validating_carrier") val validatingCarrier: String,
        @SerialName("segment") val segments: List<SegmentDto>,
        @SerialName("total_duration") val totalDuration: Long,
        @SerialName("stops_airports") val stopsAirports: List<String>,
        @SerialName("is_charter") val isCharter: Boolean = false,
        @SerialName("max_stops") val maxStops: Int,
        @SerialName("max_stop_duration") val maxStopDuration: Int,
        @SerialName("min_stop_duration") val minStopDuration: Int? = null,
        val carriers: List<String>,
        @SerialName("segment_durations") val segmentDurations: List<Long>,
        @SerialName("segments_time") val segmentsTime: List<List<Long>>,
        @SerialName("segments_airports") val segmentAirports: List<List<String>>,
        val sign: String,
        @SerialName("is_direct") val isDirect: Boolean,
        @SerialName("flight_weight") val flightWeight: Double? = null,
        val popularity: Double? = null,
        @SerialName("is_mixed") val isMixed: List<String>? = null,
        val segmentsRating: Double? = null,
        val tags: List<String>? = null,
    ) {

        /**
         * Price entry of a proposal; for the same entry, price is in currency and unifiedPrice is
         * the same offer in one shared unit, so offers in different currencies compare by
         * unifiedPrice.
         */
        @Serializable
        data class TermDto(
            val currency: String,
            val price: Int,
            @SerialName("unified_price")
            val unifiedPrice: Int,
            val url: Int,
            val multiplier: Double? = null,
            @SerialName("proposal_multiplier")
            val proposalMultiplier: Double? = null,
        )

        /**
         * The JSON key is the singular "flight", but it holds a list that is bound to flights. A
         * missing transfers key gives null, which callers see as different from an empty list.
         */
        @Serializable
        data class SegmentDto(
            @SerialName("flight")
            val flights: List<FlightDto>,
            val rating: SegmentRatingDto? = null,
            val transfers: List<TransferDto>? = null,
        )

        /**
         * Both fields are nullable with defaults, so an empty object decodes with total and
         * detailed both null. The detailed map takes arbitrary string keys with double values.
         */
        @Serializable
        data class SegmentRatingDto(
            val total: Double? = null,
            val detailed: Map<String, Double>? = null,
        )

        /**
         * Each instant arrives three ways (date and time strings, a timestamp, and a local
         * timestamp), and all are required, so a response missing any of them fails to decode.
         */
        @Serializable
        data class FlightDto(
            val number: String,
            val aircraft: String? = null,
            val arrival: String,
            @SerialName("arrival_date")
            val arrivalDate: String,
            @SerialName("arrival_time")
            val arrivalTime: String,
            @SerialName("arrival_timestamp")
            val arrivalTimestamp: Long,
            @SerialName("local_arrival_timestamp")
            val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            @SerialName("departure_date")
            val departureDate: String,
            @SerialName("departure_time")
            val departureTime: String,
            @SerialName("departure_timestamp")
            val departureTimestamp: Long,
            @SerialName("local_departure_timestamp")
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String? = null,
            @SerialName("marketing_carrier")
            val marketingCarrier: String,
            @SerialName("operating_carrier")
            val operatingCarrier: String,
            @SerialName("operated_by")
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStopDto>? = null,
            @SerialName("trip_class")
            val tripClass: String,
            val seats: Int? = null,
            val isTrain: Boolean? = null,
            val isBus: Boolean? = null,
            val isBoat: Boolean? = null,
        )

        /**
         * All four fields are required. The arrival and departure values are Long while duration
         * is an Int, and decoding does not relate these values to one another.
         */
        @Serializable
        data class TechnicalStopDto(
            val airport: String,
            val duration: Int,
            val arrival: Long,
            val departure: Long,
        )

        /**
         * visaRules and nightTransfer are required, but recheckBaggage and duration default to
         * null. The duration property reads the JSON key "transfer_duration", so a plain
         * "duration" key in a transfer object is not bound to it. Such a key counts as unknown and
         * fails decoding unless the Json instance ignores unknown keys.
         */
        @Serializable
        data class TransferDto(
            val at: String,
            val to: String,
            val airports: List<String>,
            val airlines: List<String>,
            @SerialName("country_code") val countryCode: String,
            @SerialName("city_code") val cityCode: String,
            @SerialName("visa_rules") val visaRules: VisaRulesDto,
            @SerialName("recheck_baggage") val recheckBaggage: Boolean? = null,
            @SerialName("night_transfer") val nightTransfer: Boolean,
            @SerialName("transfer_duration") val duration: Long? = null,
        ) {
            // Only the "required" flag is read from visa_rules, and it has no default. A
            // visa_rules object without that flag makes the enclosing transfer, and therefore the
            // whole response, fail to decode.
            @Serializable
            data class VisaRulesDto(
                val required: Boolean,
            )
        }
    }

    /**
     * Both fields are required; an empty domestic_countries list still decodes and yields an empty
     * list.
     */
    @Serializable
    data class DomesticCountriesDto(
        @SerialName("nationality")
        val nationality: String,
        @SerialName("domestic_countries")
        val domesticCountries: List<String>,
    )
}
