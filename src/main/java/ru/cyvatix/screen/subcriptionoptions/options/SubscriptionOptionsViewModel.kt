package ru.cyvatix.screen.subcriptionoptions.options

/**
 * What the options sheet of a direction subscription shows: the route with its dates and whether
 * the neighbouring days are watched too.
 */
data class SubscriptionOptionsViewModel(
    val directionTitle: String,
    val withFlexibility: Boolean,
)
