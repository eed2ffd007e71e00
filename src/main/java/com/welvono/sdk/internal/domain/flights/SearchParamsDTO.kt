package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * What the results were searched for.
 */
@Keep
data class SearchParamsDTO(
    val passengers: PassengersDTO,
    val tripClass: String,
    val sourceKind: String,
)
