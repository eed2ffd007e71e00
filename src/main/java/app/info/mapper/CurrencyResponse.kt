package app.info.mapper

import com.google.gson.annotations.SerializedName

/**
 * One entry of the currencies list. Every field is nullable because any key may be missing from
 * the response; validation happens in toCurrencyDto.
 */
internal class CurrencyResponse {

    @SerializedName("code")
    val code: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("symbol")
    val symbol: String? = null

    @SerializedName("format")
    val format: String? = null

    @SerializedName("popular")
    val popular: Boolean? = null

    @SerializedName("abbreviation")
    val abbreviation: String? = null
}
