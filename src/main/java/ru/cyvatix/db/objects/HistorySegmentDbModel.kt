package ru.cyvatix.db.objects

/**
 * One leg of a search in the history: IATA codes, their place types
 * ([ru.cyvatix.core.search.params.Segment.TYPE_CITY] or TYPE_AIRPORT) and the date (yyyy-MM-dd).
 */
data class HistorySegmentDbModel(
    val origin: String,
    val destination: String,
    val date: String,
    val originType: Int,
    val destinationType: Int
)

/**
 * A history leg as older app versions stored it, without the place types.
 */
data class NullableHistorySegmentDbModel(
    val origin: String,
    val destination: String,
    val date: String,
    val originType: Int? = null,
    val destinationType: Int? = null
)
