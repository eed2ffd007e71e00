/*
 * Gson model holding the list of id-and-price suggestion bodies.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class SuggestionsResponse {
    @SerializedName("suggests") lateinit var suggests: List<IdPriceBody>
}
