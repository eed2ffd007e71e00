package com.calbelor.ui.screen.hotel.repo.entity

import org.threeten.bp.LocalDate

/**
 * A review ready for display: its comments split by sentiment, the rating (0..100, 0 = none) and
 * the gate it came from, with the gate's logo and the review's page on the gate's site.
 */
data class HotelReview(
    val author: String,
    val review: List<Comment>,
    val date: LocalDate,
    val rating: Int,
    val gateLogoUrl: String,
    val gate: com.calbelor.api.model.HotelReview.Gate,
    val url: String
) {
    data class Comment(
        val type: CommentType,
        val text: String
    )

    enum class CommentType {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }
}
