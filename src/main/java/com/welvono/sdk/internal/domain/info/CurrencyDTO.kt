package com.welvono.sdk.internal.domain.info

/**
 * A currency the user can pick. format places the amount and the sign, for example
 * "{value} {sign}"; popular ones are listed first. The selected one is stored in the common
 * preferences as JSON.
 */
data class CurrencyDTO(
    val code: String,
    val name: String,
    val sign: String,
    val format: String,
    val popular: Boolean,
    val abbreviation: String?,
)
