/*
 * Derives search-related facts about hotels and their price proposals: room availability, a
 * default ranking of offers, an offer type, and upsale candidates. defaultOffersComparator orders
 * offers for bestMinOffer and sortedByDefault. The GodHotel upsale helpers filter offers with the
 * has* predicates against minPriceOffer, then take the first match in that default order. They
 * return null when minPriceOffer is null.
 */
package com.calbelor.sdk.kotlin

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Poi
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.kotlin.DateUtils
import kotlin.math.roundToLong

fun Hotel.getRoomAvailability(
    offers: List<Proposal>,
    searchParams: SearchParams,
    trustResults: Boolean
): RoomsAvailability {
    // Any offer at all wins over every other signal, so HAS_ROOMS is chosen before the sold-out
    // checks.
    val hasAnyOffersData = offers.isNotEmpty()
    // True when a known guest combination has the same adult count and the same number of kids as
    // the request; a null knownGuests counts as false.
    val hasNoOffersData =
        knownGuests?.any {
            it.adults == searchParams.guestsData.adults &&
                    it.children == searchParams.guestsData.kids.size
        } ?: false
    // Check-in must fall strictly before today plus three months; a check-in four months ahead
    // yields NO_ROOMS instead of SOLD_OUT.
    val isInAvailableRange = DateUtils.today()
        .plusMonths(3)
        .let { availableTo ->
            searchParams.calendarData.checkIn < availableTo
        }
    return when {
        hasAnyOffersData -> RoomsAvailability.HAS_ROOMS
        // SOLD_OUT needs all three conditions; if any one fails, the result falls back to
        // NO_ROOMS.
        hasNoOffersData && isInAvailableRange && trustResults -> RoomsAvailability.SOLD_OUT
        else -> RoomsAvailability.NO_ROOMS
    }
}

/**
 * Cheapest first, using price rounded to a whole number, so 9.6 and 10.4 tie at 10. Ties then
 * prefer more room photos, a higher meal rank, refundable, a higher bed rank, more labels, a
 * discount, a highlight, and finally a lower gate order.
 */
fun defaultOffersComparator(hotel: Hotel): Comparator<Proposal> =
    compareBy<Proposal> { it.price.roundToLong() }
        .thenByDescending { hotel.roomPhotoIds(it).size }
        .thenByDescending { it.options.mealType.rank }
        .thenByDescending { it.options.refundable }
        .thenByDescending { it.options.bedType.rank }
        .thenByDescending { it.options.labelsSize() }
        .thenByDescending { it.discount != null }
        .thenByDescending { it.highlight != null }
        .thenBy { it.gate.order }

fun List<Proposal>.bestMinOffer(hotel: Hotel): Proposal? =
    minWithOrNull(defaultOffersComparator(hotel))

fun List<Proposal>.sortedByDefault(hotel: Hotel): List<Proposal> =
    sortedWith(defaultOffersComparator(hotel))

fun Proposal.determineOfferType(): OfferType = when {
    // Discount is checked first, so an offer that qualifies for both types is labelled DISCOUNT.
    hasValidDiscount() -> OfferType.DISCOUNT
    hasSpecialOffer() -> OfferType.SPECIAL_OFFER
    else -> OfferType.DEFAULT
}

/**
 * Needs a discount object, the DISCOUNT highlight and a change of -5 or lower; a change of -4 does
 * not qualify.
 */
fun Proposal.hasValidDiscount(): Boolean = discount?.let {
    highlight == SearchResultResponse.Highlight.DISCOUNT && it.changePercentage <= -5
} ?: false

fun Proposal.hasSpecialOffer(): Boolean =
    highlight == SearchResultResponse.Highlight.PRIVATE || highlight == SearchResultResponse.Highlight.MOBILE

/**
 * Offers without a room type, or with a type that has no photo entry, count as having zero photos.
 */
fun Hotel.roomPhotoIds(offer: Proposal): List<Long> = offer.roomType?.let { hotelRoomType ->
    photoIdsByRoomType[hotelRoomType.id]
} ?: emptyList()

/**
 * Counts the true flags and adds a fixed 2, so any non-null options score above null, which scores
 * 0.
 */
fun Proposal.Options?.labelsSize(): Int =
    this?.let {
        listOf(
            it.privatePool,
            it.viewSentence.isNotBlank(),
            it.sharedBathroom,
            it.freeWifi,
            it.smoking,
            it.hotelWebsite,
            it.payLater,
            it.payNow,
            it.cardNotRequired,
            it.privatePrice,
            it.available != 0
        ).sumOf { it.toInt() } + 2
    } ?: 0

fun Poi.isAirport(): Boolean = category == "airport"

fun GodHotel.updateWithSearch(search: Search): GodHotel {
    // A search for another city leaves the hotel unchanged.
    if (search.initialData.searchParams.destinationData.cityId != hotel.city.id) return this

    return when (search) {
        is Search.Initial, is Search.Progress -> copy(roomsAvailability = RoomsAvailability.LOADING)
        is Search.Results -> search.hotels.find { it.hotel.id == hotel.id } ?: this
        else -> this
    }
}

/**
 * Walks the upsales in default order. The first meal upsale returns at once, ahead of any
 * refundable upsale; otherwise the first refundable upsale is remembered and returned.
 */
fun GodHotel.upsaleOfferWithBetterMealOrRefundable(): Proposal? {
    var refundableUpsale: Proposal? = null
    minPriceOffer?.let { minOffer ->
        offers
            .filter { hasUpsale(minOffer, it) }
            .sortedByDefault(hotel)
            .forEach {
                if (hasMealUpsale(minOffer, it))
                    return@upsaleOfferWithBetterMealOrRefundable it
                if (refundableUpsale == null && hasRefundableUpsale(minOffer, it))
                    refundableUpsale = it
            }
    }
    return refundableUpsale
}

fun GodHotel.upsaleOfferWithAnotherBed(guestsCount: Int): Proposal? {
    val minOffer = minPriceOffer
    return minOffer?.let {
        offers
            .filter { hasBedUpsale(minOffer, it, guestsCount) }
            .sortedByDefault(hotel)
            .firstOrNull()
    }
}

fun GodHotel.upsaleOfferWithBetterOptions(
    upsaleOfferWithBetterMealOrRefundable: Proposal,
    upsaleOfferWithAnotherBed: Proposal
): Proposal? = offers
    .filter {
        // Keeps offers that match the meal and refundable flag of the first candidate and the bed
        // type of the second.
        hasSameUpsaleParams(it, upsaleOfferWithBetterMealOrRefundable)
                && hasSameBed(it, upsaleOfferWithAnotherBed)
    }
    .sortedByDefault(hotel)
    .firstOrNull()

/**
 * Returns the target's meal type only when it differs from the source's; otherwise NONE.
 */
fun upsaleMeal(from: Proposal, to: Proposal): Proposal.MealType =
    to.options.mealType.takeIf {
        it != from.options.mealType
    } ?: Proposal.MealType.NONE

fun hasUpsale(from: Proposal, to: Proposal): Boolean =
    hasRefundableUpsale(from, to) || hasMealUpsale(from, to)

fun hasRefundableUpsale(from: Proposal, to: Proposal): Boolean =
    !from.options.refundable && to.options.refundable

fun hasMealUpsale(from: Proposal, to: Proposal): Boolean =
    from.options.mealType.rank < to.options.mealType.rank

/**
 * A source bed of UNKNOWN never counts. A change to TWIN counts only for more than one guest, and
 * a change to DOUBLE always counts.
 */
fun hasBedUpsale(from: Proposal, to: Proposal, guestsCount: Int): Boolean =
    from.options.bedType.let { fromBedType ->
        fromBedType != Proposal.BedType.UNKNOWN && to.options.bedType.let { toBedType ->
            toBedType != fromBedType && when {
                guestsCount > 1 && toBedType == Proposal.BedType.TWIN -> true
                toBedType == Proposal.BedType.DOUBLE -> true
                else -> false
            }
        }
    }

fun hasSameMeal(o1: Proposal, o2: Proposal): Boolean =
    o1.options.mealType == o2.options.mealType

fun hasSameRefundable(o1: Proposal, o2: Proposal): Boolean =
    o1.options.refundable == o2.options.refundable

fun hasSameUpsaleParams(o1: Proposal, o2: Proposal): Boolean =
    hasSameMeal(o1, o2) && hasSameRefundable(o1, o2)

fun hasSameBed(o1: Proposal, o2: Proposal): Boolean =
    o1.options.bedType == o2.options.bedType

fun Boolean.toInt(): Int = if (this) 1 else 0
