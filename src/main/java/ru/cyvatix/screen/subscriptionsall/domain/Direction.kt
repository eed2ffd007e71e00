package ru.cyvatix.screen.subscriptionsall.domain

/**
 * One priced trip to the destination of a flexible subscription, from the min-prices calendar;
 * dates as the calendar gives them (yyyy-MM-dd), duration in days for round trips, isCheaper on
 * the cheapest one.
 */
data class Direction(
    val originIata: String,
    val destinationIata: String,
    val cityTo: String,
    val countryTo: String,
    val countryCode: String,
    val isDirect: Boolean,
    val price: Long,
    val tripClass: String,
    val isOneWay: Boolean,
    val departDate: String,
    val returnDate: String?,
    val isCheaper: Boolean,
    val duration: Int?
)
