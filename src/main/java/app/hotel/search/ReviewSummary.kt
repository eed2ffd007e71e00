package app.hotel.search

/**
 * The review summary of a hotel: how many reviews, the overall score and popularity, and a short
 * text.
 */
class ReviewSummary(
    val reviewsCount: Int,
    val score: Int,
    val popularity: Int,
    val text: String
)
