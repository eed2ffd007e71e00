/*
 * Holds one category's score and count, with its highlights and summary sentences.
 */
package app.hotel.search

class SentimentScore(
    val score: Int,
    val count: Int,
    val categoryName: String,
    private val shortText: String,
    val highlights: List<Highlight>,
    val summarySentences: List<SummarySentence>
)
