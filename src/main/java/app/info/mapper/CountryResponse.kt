/*
 * Gson target for one country entry; every field stays null when missing from the JSON, so mappers
 * must check each.
 */
package app.info.mapper

import com.google.gson.annotations.SerializedName

internal class CountryResponse {

    @SerializedName("code")
    val code: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("name_translations")
    val nameTranslations: TranslationResponse? = null

    @SerializedName("cases")
    val cases: CasesResponse? = null
}
