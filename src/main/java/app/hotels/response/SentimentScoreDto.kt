package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * One review category from TrustYou (e.g. "location", "service"): its score, how many reviews
 * mention it, a short text, highlights and summary sentences. Sentences may be absent.
 */
class SentimentScoreDto(
    @SerializedName("score") val score: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("short_text") val shortText: String,
    @SerializedName("highlight_list") val highlights: List<TextDto>,
    @SerializedName("summary_sentence_list") val summarySentences: List<TextBody>?
)
