/*
 * Turns hotel DTOs into FoundHotel search-card models, and turns single proposals into option sets
 * and display badges. toFoundHotels reads flags, badges, rank, search results, districts and
 * search state from the given HotelsLocalApi for every hotel. It therefore needs those sources to
 * already hold the data for the current search. The has* helpers answer whether any proposal in a
 * list carries a given meal or payment option. collectOptions maps one proposal's fields to
 * ProposalOption values, and buildBadges maps the same kind of fields to localized, theme-coloured
 * BadgesView badges in a fixed order, using the supplied Context.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.hotels.ui.views.BadgesView
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.pmap
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import java.time.Duration

/**
 * Builds one FoundHotel per DTO through pmap. The api sources are queried again for each hotel
 * rather than read once up front.
 */
internal suspend fun List<HotelDTO>.toFoundHotels(
    api: HotelsLocalApi,
    searchId: String?,
    isSandbox: Boolean,
): List<FoundHotel> {
    val hotels = this

    return hotels.pmap { hotel ->
        val flags = api.filters().flagsFor(hotel.id)
            .filter { it.showOnSearchCard }
            .map { it.code }

        // badges() is keyed by flag code, so a hotel gets a badge only for a shown flag code that
        // also has a badge definition. Flags without one are dropped silently.
        val badges = api.filters().badges()
            .filterKeys { flags.contains(it) }
            .values
            .map { FoundHotelBadge(it.label, it.color, it.order) }

        // No search result for the hotel leaves proposals null, which later becomes an empty list
        // and a null price.
        val searchResult = api.searchResults().byHotelId()[hotel.id]

        // The district is looked up from the hotel's first district id only. If no district
        // matches, the card's district name is null.
        val district = api.locations().districts().find { it.id == hotel.districtsIds.firstOrNull() }

        // The same list serves as both proposals and rooms
        val proposals: List<FoundHotelProposal>? =
            searchResult?.proposals?.map { it.toFoundHotelProposal() }

        // The cheapest proposal among those with a non-null available value; proposals with a null
        // available value are never selected. On a price tie, minByOrNull keeps the first such
        // proposal in list order. If no proposal qualifies, both selectedProposal and price end up
        // null.
        val bestProposal: FoundHotelProposal? = proposals?.filter { it.available != null }
            ?.minByOrNull { it.price }

        val checkIn = api.searchState().requirements()?.periodDates?.checkIn
        val checkOut = api.searchState().requirements()?.periodDates?.checkOut
        // Nights count, 0 while the dates are not chosen
        val days = if (checkIn != null && checkOut != null) {
            // Both dates are taken at start of day, so the difference is a whole number of days.
            // For example, a check-out three days after check-in gives 3 nights.
            Duration.between(checkIn.atStartOfDay(), checkOut.atStartOfDay()).toDays().toInt()
        } else 0

        // filteredProposals and allProposals start as the same list. Badges are sorted by
        // BadgeOrderComparator and cut to the three with the lowest order values. A missing rating
        // becomes 0.0, and a hotel without photos gets an empty photoId.
        FoundHotel(
            id = hotel.id.toString(),
            selectedProposal = bestProposal,
            filteredProposals = proposals.orEmpty(),
            allProposals = proposals.orEmpty(),
            lat = hotel.location.lat,
            lon = hotel.location.lon,
            name = hotel.name,
            distanceToCenter = hotel.distanceToCenter,
            distanceToMyLocation = api.searchState().distanceTo(hotel),
            rating = hotel.rating ?: 0.0,
            stars = hotel.stars,
            ratingReviewsCount = hotel.ratingReviewsCount,
            reviewsCount = hotel.reviewsCount,
            rank = api.filters().rank(hotel.id),
            district = district?.name,
            currency = api.searchState().currency(),
            price = bestProposal?.price,
            nights = days,
            priceForOneNight = api.searchState().priceForOneNight(),
            photoId = hotel.photosIds.firstOrNull() ?: "",
            hotelBadges = badges.sortedWith(BadgeOrderComparator()).take(3),
            propertyType = hotel.propertyType,
            amenities = hotel.amenities,
            popularity = hotel.popularity,
            popularity2 = hotel.popularity2,
            poisDistances = hotel.poisDistances,
            chain = hotel.chain,
            districtsIds = hotel.districtsIds,
            nearestPoiByCategory = hotel.nearestPoiByCategory
        )
    }
}

/**
 * True only if some proposal's breakfast is exactly the string "true"; an empty list gives false.
 * Free-text breakfast values do not count here, unlike in collectOptions.
 */
internal fun List<FoundHotelProposal>.hasBreakfast(): Boolean {
    return any { it.breakfast == "true" }
}

/**
 * True if any proposal explicitly marks breakfast as "false". A null breakfast value is not
 * treated as "without breakfast".
 */
internal fun List<FoundHotelProposal>.hasWithoutBreakfast(): Boolean {
    return any { it.breakfast == "false" }
}

/**
 * Null fullBoard values count as absent, so only an explicit true matches. The same holds for the
 * following boolean helpers.
 */
internal fun List<FoundHotelProposal>.hasFullBoard(): Boolean {
    return any { it.fullBoard == true }
}

internal fun List<FoundHotelProposal>.hasHalfBoard(): Boolean {
    return any { it.halfBoard == true }
}

internal fun List<FoundHotelProposal>.hasUltraAllInclusive(): Boolean {
    return any { it.ultraAllInclusive == true }
}

internal fun List<FoundHotelProposal>.hasPayLater(): Boolean {
    return any { it.payLater == true }
}

internal fun List<FoundHotelProposal>.hasPayNow(): Boolean {
    return any { it.payNow == true }
}

internal fun List<FoundHotelProposal>.hasWithoutCardRequired(): Boolean {
    return any { it.withoutCardRequired == true }
}

/**
 * Each field check is independent, so one proposal can yield many options. For example, payLater =
 * true with bedsDouble = 1 and bedsTwin = 0 gives {PAY_LATER, BEDS_DOUBLE}. mutableSetOf keeps
 * insertion order, so the set iterates in the order of the checks below.
 */
internal fun FoundHotelProposal.collectOptions(): Set<ProposalOption> {
    val options = mutableSetOf<ProposalOption>()
    // Any non-null breakfast value other than "false", including free text, counts as breakfast.
    // So exactly one of the two breakfast options is added unless breakfast is null.
    if (breakfast != null && breakfast != "false") options.add(ProposalOption.BREAKFAST)
    if (breakfast == "false") options.add(ProposalOption.WITHOUT_BREAKFAST)
    if (withoutCardRequired == true) options.add(ProposalOption.WITHOUT_CARD_REQUIRED)
    if (halfBoard == true) options.add(ProposalOption.HALF_BARD)
    if (fullBoard == true) options.add(ProposalOption.FULL_BOARD)
    if (ultraAllInclusive == true) options.add(ProposalOption.ULTRA_ALL_INCLUSIVE)
    if (payLater == true) options.add(ProposalOption.PAY_LATER)
    if (payNow == true) options.add(ProposalOption.PAY_NOW)
    // Null bed counts are treated as 0, so only a positive count adds a bed option.
    if ((bedsDouble ?: 0) > 0) options.add(ProposalOption.BEDS_DOUBLE)
    if ((bedsTwin ?: 0) > 0) options.add(ProposalOption.BEDS_TWIN)
    if (freeWifi == true) options.add(ProposalOption.FREE_WIFI)
    if (smoking == true) options.add(ProposalOption.SMOKING)
    if (airConditioner == true) options.add(ProposalOption.AIR_CONDITIONER)
    if (fan == true) options.add(ProposalOption.FAN)
    if (privatePool == true) options.add(ProposalOption.PRIVATE_POOL)

    // An empty set means none of the checked fields was set to a qualifying value.
    return options
}

/**
 * The badge order in the result follows the order of the checks below. Room and amenity badges
 * come first and use the secondary surface colour. Payment, deposit and cancellation badges come
 * next in the success colours, and the availability badge comes last. The background is resolved
 * to a colour here, while the third Badge argument is passed on as a theme attribute id.
 */
internal fun buildBadges(
    proposal: FoundHotelProposal?,
    context: Context
): List<BadgesView.Badge> {
    // A missing proposal, such as a hotel with no selected proposal, produces no badges.
    if (proposal == null) return emptyList()

    return mutableListOf<BadgesView.Badge>().apply {
        if ((proposal.bedsTwin ?: 0) > 0) {
            add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_beds_twin),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )
        }
        if ((proposal.bedsDouble ?: 0) > 0) {
            add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_beds_double),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )
        }

        // The bedroom count serves both as the plural quantity and as the text inserted into the
        // string. For example, 2 bedrooms selects the plural form for 2 with "2" filled in. The !!
        // relies on the guard above having seen a non-null positive value.
        if ((proposal.bedrooms ?: 0) > 0) {
            add(
                BadgesView.Badge(
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_hotels_option_bedrooms,
                        proposal.bedrooms!!,
                        proposal.bedrooms.toString()
                    ),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )
        }

        // "true" and "false" map to fixed localized texts. Null or empty values give no badge, and
        // any other value is shown verbatim as the badge text.
        when (proposal.breakfast) {
            "true" -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_breackfast_included),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            "false" -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_without_breakfast),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            // No breakfast badge when the value is missing or blank.
            null, "" -> {}

            else -> add(
                BadgesView.Badge(
                    proposal.breakfast,
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )
        }

        when (proposal.freeWifi) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_free_wifi),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        // Smoking is tri-state: true and false each get their own badge, and null gets none.
        when (proposal.smoking) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_can_smoke),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            false -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_cant_smoke),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.penthouse) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_penthouse),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.allInclusive) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_all_inclusive),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.airConditioner) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_air_conditioner),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.fan) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_fan),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.balcony) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_balcony),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.terrace) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_terrace),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        // Only an explicit false produces the shared-bathroom badge; true and null add nothing.
        when (proposal.privateBathroom) {
            false -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_shared_bathroom),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        // Any non-null view sentence is shown as-is, without a localized resource.
        when (proposal.viewSentence) {
            null -> {}

            else -> add(
                BadgesView.Badge(
                    proposal.viewSentence,
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )
        }

        when (proposal.halfBoard) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_half_board),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.fullBoard) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_full_board),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.ultraAllInclusive) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_ultra_all_inclusive),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        when (proposal.privatePool) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_private_pool),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_onSurfacePrimary
                )
            )

            else -> {}
        }

        // From here on, the payment and cancellation badges use the success background and success
        // text colours.
        when (proposal.cardRequired) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_card_required),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        when (proposal.deposit) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_with_deposit),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        // Refundability is tri-state like smoking: free cancellation for true, no cancellation for
        // false, and nothing for null.
        when (proposal.refundable) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_free_cancelation),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            false -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_without_cancelation),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        when (proposal.withoutCardRequired) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_without_card_required),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        when (proposal.withoutDeposit) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_without_deposit),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        when (proposal.payLater) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_pay_later),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        when (proposal.payNow) {
            true -> add(
                BadgesView.Badge(
                    context.getString(ResourceIds.string.ta_hotels_option_pay_now),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSuccess),
                    ResourceIds.attr.ta_success
                )
            )

            else -> {}
        }

        // Added only for a positive count, and drawn with the error text colour. For example,
        // available = 1 selects the singular plural form with "1" filled in. A null or zero
        // available value adds no badge.
        if ((proposal.available ?: 0) > 0) {
            add(
                BadgesView.Badge(
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_hotels_option_available,
                        proposal.available!!,
                        proposal.available.toString()
                    ),
                    context.getColorFromAttr(ResourceIds.attr.ta_surfaceSecondary),
                    ResourceIds.attr.ta_error
                )
            )
        }
    }
}
