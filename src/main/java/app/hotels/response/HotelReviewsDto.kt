package app.hotels.response

import V2.c_2

/**
 * Review analysis per hotel; the score list may be absent.
 */
class HotelReviewsDto(
    @c_2("sentiment_score_list") val sentimentScoreList: List<SentimentScoreDto>?,
    @c_2("summary") val summary: ReviewSummaryDto,
)
