package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * One hotel of a search result with the room offers found so far.
 */
class Hotel {
    @ApiField("rooms")
    lateinit var rooms: List<RoomOffer>
}
