package app.info.mapper

import com.google.gson.annotations.SerializedName

/**
 * A country name in the six grammatical cases, keyed by the case abbreviations the API uses
 * (the same keys as LocalizedTexts of the flights responses).
 */
internal class CasesResponse {

    @SerializedName("su")
    val nominative: String? = null

    @SerializedName("ro")
    val genitive: String? = null

    @SerializedName("da")
    val dative: String? = null

    @SerializedName("vi")
    val accusative: String? = null

    @SerializedName("tv")
    val instrumental: String? = null

    @SerializedName("pr")
    val prepositional: String? = null
}
