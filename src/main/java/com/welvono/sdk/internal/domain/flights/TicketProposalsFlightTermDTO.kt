package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * What a seller's fare includes on one flight leg.
 */
@Keep
data class TicketProposalsFlightTermDTO(
    val fareCode: String,
    val tripClass: String,
    val seatsAvailable: Int?,
    val marketingCarrierDesignator: MarketingCarrierDesignatorDTO?,
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val additionalTariffInfo: AdditionalTariffInfoDTO?,
    val isCharter: Boolean,
    val mergedTermsInfo: MergedTermsInfoDTO,
)
