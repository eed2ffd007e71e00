/*
 * Holds the current room filter as observable state and filters hotel proposals against a
 * hotel-level filter and a room-level filter. Callers change the room filter through update or
 * reset, observe it through filterFlow, or read it once through roomFilter. filterProposals takes
 * both filters as arguments instead of reading the stored state. It keeps a proposal only when
 * every applicable check passes. When the room filter sets disableCommonFilters, only its option
 * and bed type checks apply; otherwise the hotel-level checks run as well.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.collectOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HotelProposalFilter {

    private val roomFilterState = MutableStateFlow(HotelRoomFilter.createDefault())

    val filterFlow: StateFlow<HotelRoomFilter> = roomFilterState.asStateFlow()

    /**
     * Retries compareAndSet until no other writer changed the value between the read and the
     * write. Because of this, block may run more than once, so it should derive its result only
     * from its argument and have no side effects.
     */
    fun update(block: (HotelRoomFilter) -> HotelRoomFilter) {
        while (true) {
            val current = roomFilterState.value
            if (roomFilterState.compareAndSet(current, block(current))) break
        }
    }

    fun reset() {
        while (true) {
            val current = roomFilterState.value
            if (roomFilterState.compareAndSet(current, HotelRoomFilter.createDefault())) break
        }
    }

    val roomFilter: HotelRoomFilter get() = roomFilterState.value

    fun filterProposals(
        proposals: List<FoundHotelProposal>,
        hotelFilter: HotelFilter,
        roomFilter: HotelRoomFilter,
    ): List<FoundHotelProposal> {
        // An empty proposals list yields an empty result.
        return proposals.filter { proposal ->
            if (roomFilter.disableCommonFilters) {
                matchesOptionFilters(proposal, roomFilter) && matchesRoomBedTypeFilters(proposal, roomFilter)
            } else {
                // The && chain short-circuits: once one check fails, the later checks and their
                // collectOptions calls are skipped.
                matchesAnyOptionFilter(proposal, hotelFilter, roomFilter) &&
                    matchesCommonRoomsFilter(proposal, hotelFilter) &&
                    matchesPriceFilter(proposal, hotelFilter) &&
                    matchesAgencyFilter(proposal, hotelFilter) &&
                    matchesRoomOptionFilters(proposal, roomFilter) &&
                    matchesBedTypeFilters(proposal, roomFilter)
            }
        }
    }

    private fun matchesCommonRoomsFilter(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        // A null dormitory counts as not a dormitory, so such proposals are kept even when common
        // rooms are hidden.
        return if (filter.hideCommonRoomsFilter) proposal.dormitory != true else true
    }

    private fun matchesPriceFilter(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        // An empty priceRangeFilter gives bounds of 0 and Float.MAX_VALUE.
        val minPrice = filter.priceRangeFilter.firstOrNull() ?: 0F
        val maxPrice = filter.priceRangeFilter.lastOrNull() ?: Float.MAX_VALUE

        // Bounds are widened by one on each side before comparing
        return if (filter.hideNoAvailableFilter || filter.priceChanged) {
            // For a range [100, 200], only prices strictly between 99 and 201 pass, so both
            // endpoints are included. In this branch a proposal with null available is dropped
            // even if its price lies in range.
            proposal.available != null && proposal.price > (minPrice - 1F) && proposal.price < (maxPrice + 1F)
        } else {
            true
        }
    }

    private fun matchesAgencyFilter(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        // An empty selectedAgencies set means no agency restriction.
        return if (filter.selectedAgencies.isNotEmpty()) {
            filter.selectedAgencies.contains(proposal.gateId)
        } else {
            true
        }
    }

    private fun matchesAnyOptionFilter(
        proposal: FoundHotelProposal,
        filter: HotelFilter,
        roomFilter: HotelRoomFilter,
    ): Boolean {
        // This check runs only when hotel-level option filters are set. One option found in any of
        // the three sets is then enough. For example, a proposal whose only option is a selected
        // bed type passes even if it has none of the hotel options.
        return if (filter.optionFilters.isNotEmpty()) {
            proposal.collectOptions().any {
                it in filter.optionFilters || it in roomFilter.optionFilters || it in roomFilter.bedTypeFilters
            }
        } else {
            true
        }
    }

    private fun matchesRoomOptionFilters(proposal: FoundHotelProposal, filter: HotelRoomFilter): Boolean {
        return if (filter.optionFilters.isNotEmpty()) {
            proposal.collectOptions().any {
                it in filter.optionFilters
            }
        } else {
            true
        }
    }

    private fun matchesBedTypeFilters(proposal: FoundHotelProposal, filter: HotelRoomFilter): Boolean {
        return if (filter.bedTypeFilters.isNotEmpty()) {
            proposal.collectOptions().any {
                it in filter.bedTypeFilters
            }
        } else {
            true
        }
    }

    /**
     * Used only when disableCommonFilters is set. An empty optionFilters set accepts every
     * proposal.
     */
    private fun matchesOptionFilters(proposal: FoundHotelProposal, filter: HotelRoomFilter): Boolean {
        return if (filter.optionFilters.isNotEmpty()) {
            proposal.collectOptions().any { it in filter.optionFilters }
        } else {
            true
        }
    }

    private fun matchesRoomBedTypeFilters(proposal: FoundHotelProposal, filter: HotelRoomFilter): Boolean {
        return if (filter.bedTypeFilters.isNotEmpty()) {
            proposal.collectOptions().any {
                it in filter.bedTypeFilters
            }
        } else {
            true
        }
    }
}
