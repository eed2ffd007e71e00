package ru.cyvatix.screen.subcriptionoptions.confirmation

/**
 * What the confirmation screen shows about the subscribed direction: city names (or IATA codes
 * when a city has no name), the trip dates as stored in the search params (yyyy-MM-dd) and whether
 * the subscription also watches the neighbouring days.
 */
data class SubscriptionConfirmationViewModel(
    val origin: String,
    val destination: String,
    val isComplexSearch: Boolean,
    val departureDate: String?,
    val returnDate: String?,
    val withFlexibility: Boolean,
)
