/*
 * Represents one priced room proposal from a hotel search and converts it into the SDK's
 * FoundHotelProposal. The conversion copies the scalar fields directly and lifts each option out
 * of the nested HotelProposalOptions. A null options object therefore yields null for every option
 * field of the result.
 */
package app.hotel.search

import com.welvono.sdk.hotels.utils.FoundHotelProposal

/**
 * Only price is public, so other code reaches the remaining fields only through
 * toFoundHotelProposal or toString.
 */
data class HotelProposal(
    private val name: String?,
    private val gateId: Int,
    private val internalTypeId: String,
    private val roomId: Int,
    val price: Double,
    private val priceUsd: Double?,
    private val deeplink: String,
    private val options: HotelProposalOptions?
) {

    fun toFoundHotelProposal(): FoundHotelProposal {
        // Named arguments pair the fields: name becomes hotelRoom, and available comes from
        // options rather than from this class.
        return FoundHotelProposal(
            available = this.options?.available,
            hotelRoom = this.name,
            gateId = this.gateId,
            internalTypeId = this.internalTypeId,
            roomId = this.roomId,
            deeplink = this.deeplink,
            price = this.price,
            refundable = this.options?.refundable,
            breakfast = this.options?.breakfast,
            cardRequired = this.options?.cardRequired,
            deposit = this.options?.deposit,
            freeWifi = this.options?.freeWifi,
            smoking = this.options?.smoking,
            penthouse = this.options?.penthouse,
            allInclusive = this.options?.allInclusive,
            airConditioner = this.options?.airConditioner,
            fan = this.options?.fan,
            balcony = this.options?.balcony,
            terrace = this.options?.terrace,
            privateBathroom = this.options?.privateBathroom,
            viewSentence = this.options?.viewSentence,
            withoutCardRequired = this.options?.withoutCardRequired,
            withoutDeposit = this.options?.withoutDeposit,
            halfBoard = this.options?.halfBoard,
            fullBoard = this.options?.fullBoard,
            ultraAllInclusive = this.options?.ultraAllInclusive,
            payLater = this.options?.payLater,
            payNow = this.options?.payNow,
            privatePool = this.options?.privatePool,
            bedrooms = this.options?.bedrooms,
            bedsDouble = this.options?.bedsDouble,
            bedsTwin = this.options?.bedsTwin,
            dormitory = this.options?.dormitory
        )
    }

    /**
     * Replaces the generated data-class string with one labelled SearchResultProposalDTO that
     * prints all eight constructor fields, including the private ones.
     */
    override fun toString(): String {
        return "SearchResultProposalDTO(name=$name, gateId=$gateId, internalTypeId=$internalTypeId, roomId=$roomId, price=$price, priceUsd=$priceUsd, deeplink=$deeplink, options=$options)"
    }

}
