/*
 * Gson model pairing an integer id and price, each defaulting to zero.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class IdPriceBody {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("price")
    var price: Int = 0
}
