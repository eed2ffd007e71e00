/*
 * Pairs per-category sentiment scores with the hotel's overall review summary.
 */
package app.hotel.search

class ReviewAnalysis(
    val sentimentScores: List<SentimentScore>,
    val summary: ReviewSummary
)
