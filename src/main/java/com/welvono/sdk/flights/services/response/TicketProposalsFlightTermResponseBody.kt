package com.welvono.sdk.flights.services.response

/**
 * Seat count and charter flag are nullable, so an absent value is not zero or false.
 */
internal data class TicketProposalsFlightTermResponseBody(
    @field:V2.ApiField("fare_code") val fareCode: String?,
    @field:V2.ApiField("trip_class") val tripClass: String?,
    @field:V2.ApiField("seats_available") val seatsAvailable: Int?,
    @field:V2.ApiField("marketing_carrier_designator") val marketingCarrierDesignator: MarketingCarrierDesignatorResponseBody?,
    @field:V2.ApiField("baggage") val baggage: Baggage?,
    @field:V2.ApiField("handbags") val handbags: Baggage?,
    @field:V2.ApiField("additional_tariff_info") val additionalTariffInfo: AdditionalTariffInfoResponseBody?,
    @field:V2.ApiField("is_charter") val isCharter: Boolean?,
    @field:V2.ApiField("merged_terms_info") val mergedTermsInfo: MergedTermsInfoResponseBody?,
)
