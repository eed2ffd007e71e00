package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A city named by the results, with its name in each language and its airports' codes.
 */
@Keep
data class CitiesDTO(
    val code: String,
    val name: Map<String, NameDTO>,
    val country: String,
    val timezone: String,
    val airports: List<String>,
)
