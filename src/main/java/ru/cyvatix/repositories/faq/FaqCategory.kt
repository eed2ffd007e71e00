package ru.cyvatix.repositories.faq

import com.google.gson.annotations.SerializedName

/**
 * A help category and its questions, as the mobile-info server sends them.
 */
data class FaqCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("questions") val questions: List<FaqQuestion> = emptyList()
)

data class FaqQuestion(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String
)
