package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.utils.FoundHotelProposal

/** A hotel room type: its id (a proposal's internalTypeId) and its name. */
internal class RoomType(val id: Int, private val name: String) {
    fun name(): String = name
}

/** Room types of the found proposals, named after the room of the first proposal of each type. */
internal class RoomTypes(private val proposals: List<FoundHotelProposal>) {

    /** The room type with this id, or null for a null id or one that no proposal has. */
    fun find(id: Int?): RoomType? {
        id ?: return null
        val proposal = proposals.firstOrNull { it.internalTypeId == id.toString() } ?: return null
        return RoomType(id, proposal.hotelRoom.orEmpty())
    }
}

/** Room types of the proposals of the hotels found by the current search. */
internal fun HotelsLocalApi.roomTypes(): RoomTypes = RoomTypes(resultsManager.getProposals())
