/*
 * Immutable value that pairs a code with a display name and city name.
 */
package ru.cyvatix.screen.ticket.domain.model

data class Location(
    val iata: String,
    val name: String,
    val cityName: String
)
