package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class RoomOffer {
    @ApiField("name")
    var roomName: String? = null
    @ApiField("gate_id")
    var gateId: Int = 0
    @ApiField("internal_type_id")
    lateinit var internalTypeId: String
    @ApiField("room_id")
    var roomId: Int = 0
    @ApiField("price")
    var price: Double = 0.0
    /**
     * Nullable, unlike price, which defaults to 0.0 when missing.
     */
    @ApiField("price_usd")
    var priceUsd: Double? = null
    @ApiField("deeplink")
    lateinit var deeplink: String
    @ApiField("options")
    var options: ProposalOptionsResponse? = null
}
