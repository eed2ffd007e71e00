/*
 * Review analysis for one hotel: optional sentiment scores and a required summary, mapped by
 * mapHotelReviews.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class HotelReviewsDto(
    @SerializedName("sentiment_score_list") val sentimentScoreList: List<SentimentScoreDto>?,
    @SerializedName("summary") val summary: ReviewSummaryDto,
)
