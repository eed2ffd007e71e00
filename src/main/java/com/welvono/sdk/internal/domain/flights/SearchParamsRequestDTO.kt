package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Route legs in flight order, passengers and the cabin class ("Y" economy, "C" business) of a
 * search request.
 */
@Keep
data class SearchParamsRequestDTO(
    val directions: List<DirectionsRequestDTO>,
    val passengers: PassengersRequestDTO,
    val tripClass: String,
)
