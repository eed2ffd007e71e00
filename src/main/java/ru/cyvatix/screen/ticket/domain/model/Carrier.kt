/*
 * Holds a carrier's code, name and optional color; equality compares all three.
 */
package ru.cyvatix.screen.ticket.domain.model

data class Carrier(
    val iata: String,
    val name: String,
    val color: String?
)
