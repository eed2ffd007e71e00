/*
 * Holds the text of one entry in a SentimentScore's highlights list.
 */
package app.hotel.search

class Highlight(
    val text: String
)
