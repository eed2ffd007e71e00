/*
 * Holds the text of one entry in a SentimentScore's summarySentences list.
 */
package app.hotel.search

class SummarySentence(
    val text: String
)
