package ru.cyvatix.screen.agencies.model

/**
 * Marks shown next to a gate's name in the agencies list.
 */
enum class Badge {
    AIRLINE,
    INSTANT_BOOKING,
    MOBILE_VERSION,
    AUTOFILL
}
