/*
 * Gson holder for an English translation, null when absent.
 */
package app.info.mapper

import com.google.gson.annotations.SerializedName

internal class TranslationResponse {

    @SerializedName("en")
    val en: String? = null
}
