package app.hotel.search

/**
 * negativeCount is private with no getter, so outside code can read only totalCount and
 * positiveCount.
 */
class ReviewSummary(
    val totalCount: Int,
    val positiveCount: Int,
    private val negativeCount: Int,
    val text: String
)
