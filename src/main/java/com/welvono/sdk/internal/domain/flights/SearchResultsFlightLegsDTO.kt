package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One flight of a ticket; segments refer to it by its index in the results' flightLegs.
 */
@Keep
data class SearchResultsFlightLegsDTO(
    val origin: String,
    val destination: String,
    val localDepartureDateTime: String,
    val localArrivalDateTime: String,
    val departureUnixTimestamp: Long,
    val arrivalUnixTimestamp: Long,
    val operatingCarrierDesignator: OperatingCarrierDesignatorDTO,
    val equipment: EquipmentDTO,
    val technicalStops: List<TechnicalStopsDTO>,
    val signature: String,
)
