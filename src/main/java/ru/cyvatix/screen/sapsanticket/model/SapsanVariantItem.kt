/*
 * Describes one ticket variant row. Its ticketSign identifies the ticket when the row reports a
 * tap.
 */
package ru.cyvatix.screen.sapsanticket.model

data class SapsanVariantItem(
    val ticketSign: String,
    val departureTime: String,
    val arrivalTime: String,
    val durationInMinutes: Int,
    val price: Long,
    val passengersCount: Int,
    val selected: Boolean,
) : SapsanItem
