/*
 * Baggage choices. NO_BAGGAGE carries no option name (null).
 */
package com.welvono.sdk.flights.utils

enum class BaggageOptions(
    val optionName: String?,
) {
    FULL_BAGGAGE("full_baggage"),
    NO_BAGGAGE(null)
}
