/*
 * Module-internal per-flight terms, stored as the values of
 * TicketProposalsResponseBody.flightTerms; Gson maps each snake_case key onto a nullable camelCase
 * property.
 */
package com.welvono.sdk.flights.services.response

/**
 * baggage and handbags share the Baggage type, told apart only by their JSON key; seatsAvailable
 * is Int?, so a missing count reads as null, not zero.
 */
internal data class TicketProposalsFlightTermResponseBody(
    @field:com.google.gson.annotations.SerializedName("fare_code") val fareCode: String?,
    @field:com.google.gson.annotations.SerializedName("trip_class") val tripClass: String?,
    @field:com.google.gson.annotations.SerializedName("seats_available") val seatsAvailable: Int?,
    @field:com.google.gson.annotations.SerializedName("marketing_carrier_designator") val marketingCarrierDesignator: MarketingCarrierDesignatorResponseBody?,
    @field:com.google.gson.annotations.SerializedName("baggage") val baggage: Baggage?,
    @field:com.google.gson.annotations.SerializedName("handbags") val handbags: Baggage?,
    @field:com.google.gson.annotations.SerializedName("additional_tariff_info") val additionalTariffInfo: AdditionalTariffInfoResponseBody?,
    @field:com.google.gson.annotations.SerializedName("is_charter") val isCharter: Boolean?,
    @field:com.google.gson.annotations.SerializedName("merged_terms_info") val mergedTermsInfo: MergedTermsInfoResponseBody?,
)
