/*
 * Converts one polled hotel-search response into the domain search result. Gates and hotels keep
 * their map keys, each hotel's room offers become proposals, and each offer's options are
 * unwrapped field by field. Every option arrives as a map read at its "val" key, so a missing
 * wrapper or a missing key gives null rather than an error.
 */
package app.hotels.response

import app.hotel.search.GateResult
import app.hotel.search.HotelProposal
import app.hotel.search.HotelProposalOptions
import app.hotel.search.HotelSearchResult
import app.hotel.search.SearchResult

/**
 * Missing hotels become an empty map, so callers never see null; gates must be present.
 */
fun SearchResultResponseBody.toDomainSearchResult(): SearchResult {
    return SearchResult(
        gates = gates.mapValues { it.value.toDomainGate() },
        stop = stop,
        hotels = hotels?.mapValues { it.value.toDomainHotel() } ?: emptyMap()
    )
}

/**
 * Only name and id are copied, so every gate comes out with isActive left at its default of true.
 */
internal fun Gate.toDomainGate(): GateResult {
    return GateResult(
        name = name,
        id = id,
    )
}

internal fun Hotel.toDomainHotel(): HotelSearchResult {
    // rooms is read directly, so it must be non-null on every Hotel.
    return HotelSearchResult(rooms.map { it.toDomainRoom() })
}

internal fun RoomOffer.toDomainRoom(): HotelProposal {
    return HotelProposal(
        name = roomName,
        gateId = gateId,
        internalTypeId = internalTypeId,
        roomId = roomId,
        price = price,
        priceUsd = priceUsd,
        deeplink = deeplink,
        options = options?.toDomainOptions(),
    )
}

/**
 * Beds arrive as one wrapped map whose "double" and "twin" entries become two separate values,
 * each null when absent. Example: {"val": {"double": 1}} gives bedsDouble 1 and bedsTwin null.
 */
internal fun ProposalOptionsResponse.toDomainOptions(): HotelProposalOptions {
    return HotelProposalOptions(
        refundable = refundable.val_,
        available = available.val_,
        breakfast = breakfast.val_,
        cardRequired = cardRequired.val_,
        deposit = deposit.val_,
        freeWifi = freeWifi.val_,
        smoking = smoking.val_,
        penthouse = penthouse.val_,
        allInclusive = allInclusive.val_,
        airConditioner = airConditioner.val_,
        fan = fan.val_,
        balcony = balcony.val_,
        terrace = terrace.val_,
        privateBathroom = privateBathroom.val_,
        viewSentence = viewSentence.val_,
        withoutCardRequired = withoutCardRequired.val_,
        withoutDeposit = withoutDeposit.val_,
        halfBoard = halfBoard.val_,
        fullBoard = fullBoard.val_,
        ultraAllInclusive = ultraAllInclusive.val_,
        payLater = payLater.val_,
        payNow = payNow.val_,
        privatePool = privatePool.val_,
        bedrooms = bedrooms.val_,
        bedsDouble = beds.val_?.get("double"),
        bedsTwin = beds.val_?.get("twin"),
        dormitory = dormitory.val_,
    )
}

// Each option arrives wrapped as {"val": ...}
private val <T> Map<String, T>?.val_: T? get() = this?.get("val")
