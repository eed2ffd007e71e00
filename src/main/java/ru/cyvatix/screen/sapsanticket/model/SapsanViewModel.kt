/*
 * Bundles list rows with a price and passenger count for display.
 */
package ru.cyvatix.screen.sapsanticket.model

class SapsanViewModel(
    val items: List<SapsanItem>,
    val price: Long,
    val passengersCount: Int,
)
