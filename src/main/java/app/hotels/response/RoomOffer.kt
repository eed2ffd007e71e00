/*
 * Gson model of one room offer: its ids, a price defaulting to 0.0, a lateinit deeplink and
 * optional ProposalOptionsResponse options.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class RoomOffer {
    @SerializedName("name")
    var roomName: String? = null
    @SerializedName("gate_id")
    var gateId: Int = 0
    @SerializedName("internal_type_id")
    lateinit var internalTypeId: String
    @SerializedName("room_id")
    var roomId: Int = 0
    @SerializedName("price")
    var price: Double = 0.0
    /**
     * Nullable, unlike price, so a missing USD figure stays null rather than zero.
     */
    @SerializedName("price_usd")
    var priceUsd: Double? = null
    @SerializedName("deeplink")
    lateinit var deeplink: String
    @SerializedName("options")
    var options: ProposalOptionsResponse? = null
}
