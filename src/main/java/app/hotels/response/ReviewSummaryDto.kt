/*
 * Required review summary fields, copied one-to-one into ReviewSummary by mapReviewSummary.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class ReviewSummaryDto(
    @SerializedName("reviews_count") val reviewsCount: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("popularity") val popularity: Int,
    @SerializedName("text") val text: String,
)
