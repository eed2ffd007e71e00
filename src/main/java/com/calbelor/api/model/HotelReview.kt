package com.calbelor.api.model

/**
 * A guest review as the server sends it; [Gate] is the booking site the review was collected on.
 */
data class HotelReview(
    val author: String,
    val text: String,
    val rating: Int,
    val gate: Gate
) {
    data class Gate(
        val id: Int,
        val name: String,
        val logo: String
    )
}
