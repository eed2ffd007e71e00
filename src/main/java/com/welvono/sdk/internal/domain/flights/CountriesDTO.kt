package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A country named by the results.
 */
@Keep
data class CountriesDTO(
    val code: String,
    val name: Map<String, NameDTO>,
)
