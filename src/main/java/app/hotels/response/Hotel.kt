package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * One hotel of a search result with the room offers found so far.
 */
class Hotel {
    @SerializedName("rooms")
    lateinit var rooms: List<RoomOffer>
}
