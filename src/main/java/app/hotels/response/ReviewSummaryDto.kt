package app.hotels.response

import V2.c_2

/**
 * Review summary; all fields are required.
 */
class ReviewSummaryDto(
    @c_2("reviews_count") val reviewsCount: Int,
    @c_2("score") val score: Int,
    @c_2("popularity") val popularity: Int,
    @c_2("text") val text: String,
)
