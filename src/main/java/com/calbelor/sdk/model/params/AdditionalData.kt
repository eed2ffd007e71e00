package com.calbelor.sdk.model.params

/**
 * Search settings besides destination, dates and guests: the currency prices are shown in.
 */
data class AdditionalData(
    val currency: String
)
