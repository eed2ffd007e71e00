/*
 * Holds a baggage allowance as a piece count plus optional weight and dimension values.
 */
package ru.cyvatix.screen.ticket.features.baggage.domain.model

data class Baggage(
    val count: Int,
    val weight: Double?,
    val totalWeight: Double?,
    val length: Double?,
    val width: Double?,
    val height: Double?,
    val sumDimension: Double?
)
