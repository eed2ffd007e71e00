package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Reading suggests before it is set throws, so the response must contain the field.
 */
class SuggestionsResponse {
    @ApiField("suggests") lateinit var suggests: List<IdPriceBody>
}
