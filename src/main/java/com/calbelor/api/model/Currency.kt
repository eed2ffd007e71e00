package com.calbelor.api.model

/**
 * A currency with its ISO code, its display name and its rate against the base currency of the
 * prices the server sends.
 */
data class Currency(
    val code: String,
    val name: String,
    val rate: Double
)
