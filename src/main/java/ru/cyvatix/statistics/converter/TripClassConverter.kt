package ru.cyvatix.statistics.converter

import ru.cyvatix.core.search.params.SearchParams

object TripClassConverter {

    /**
     * The trip class code of search params as the statistics name it; unknown codes pass through.
     */
    @JvmStatic
    fun convert(value: String?): String? = when (value) {
        SearchParams.TRIP_CLASS_ECONOMY -> "Economy"
        SearchParams.TRIP_CLASS_BUSINESS -> "Business"
        SearchParams.TRIP_CLASS_PREMIUM_ECONOMY_VALUE -> "Premium Economy"
        else -> value
    }
}
