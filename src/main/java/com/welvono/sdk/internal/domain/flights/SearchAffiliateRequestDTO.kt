package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The affiliate search request before it is put on the wire: who searches (citizenship, market,
 * languages), for whom (host and marker of the white label), in which currency, what, and the
 * signature over all of it.
 */
@Keep
data class SearchAffiliateRequestDTO(
    val citizenship: String,
    val clientFeatures: ClientFeaturesRequestDTO,
    val host: String,
    val marker: String,
    val currencyCode: String,
    val languages: Map<String, Int>,
    val marketCode: String,
    val searchParams: SearchParamsRequestDTO,
    val signature: String,
)
