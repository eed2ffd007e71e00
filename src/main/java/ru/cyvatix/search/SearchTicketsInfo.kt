package ru.cyvatix.search

/**
 * How many valid tickets the search has found so far and the lowest price among them
 * (Long.MAX_VALUE while there is none).
 */
data class SearchTicketsInfo(
    val ticketsCount: Int,
    val minPrice: Long
)
