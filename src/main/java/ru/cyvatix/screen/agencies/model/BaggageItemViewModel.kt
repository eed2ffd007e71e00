package ru.cyvatix.screen.agencies.model

/**
 * A baggage row of an offer; title names the segments it covers and is null for a one-way trip.
 */
data class BaggageItemViewModel(
    val baggageDescription: BaggageDescription,
    val title: String?
)
