package com.calbelor.api.model

import org.threeten.bp.LocalDate

/**
 * A guest review as the server sends it: what the guest liked ([text]) and did not like
 * ([negativeText]), the rating (0..100) and the review's page on the site of [Gate], the booking
 * site the review was collected on.
 */
data class HotelReview(
    val author: String,
    val text: String,
    val negativeText: String,
    val date: LocalDate,
    val rating: Int,
    val gate: Gate,
    val url: String
) {
    data class Gate(
        val id: Int,
        val name: String,
        val logo: String
    )
}
