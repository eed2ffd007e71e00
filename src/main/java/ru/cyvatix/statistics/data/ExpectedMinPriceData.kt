package ru.cyvatix.statistics.data

/**
 * The lowest price the user saw before starting a search (for example on the price chart), in the
 * default currency; search statistics report it next to the prices found.
 */
data class ExpectedMinPriceData(val value: Long, val signature: String? = null)
