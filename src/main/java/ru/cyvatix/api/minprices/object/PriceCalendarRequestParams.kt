/*
 * Immutable query inputs for a price calendar request, with nullable minimum and maximum trip
 * durations.
 */
package ru.cyvatix.api.minprices.`object`

data class PriceCalendarRequestParams(
    val origin: String,
    val destination: String,
    val onlyDirect: Boolean,
    val tripClass: Int,
    val maxTripDuration: Int?,
    val minTripDuration: Int?,
    val oneWay: Boolean
)
