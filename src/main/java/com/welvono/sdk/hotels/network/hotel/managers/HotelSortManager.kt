/*
 * Reorders the hotel entries of a mixed item list by the chosen sort type. sortHotels keeps only
 * HotelItem entries and hands them to one private method per type. Most of these methods split
 * hotels into four buckets, by whether the sort key is present and whether a selected proposal
 * exists. They sort each bucket and concatenate the buckets in a fixed order. Distance sorting
 * splits on the proposal only and leaves the order to the sort extension, using the current filter
 * state from FilterManager.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.ui.items.HotelItem
import com.welvono.sdk.hotels.ui.items.sort
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.internal.ui.base.Item

internal class HotelSortManager(private val filterManager: FilterManager) {
    // Each sort puts hotels with a selected proposal ahead of those without one.
    fun sortHotels(items: List<Item>, type: HotelSortType): List<Item> {
        // Items that are not HotelItem are dropped here, so the returned list holds hotels only
        // and never the other entries of the input.
        val list = items.filterIsInstance<HotelItem>()
        // The when has no else branch, so a new HotelSortType value will not compile until a
        // branch is added here.
        return when (type) {
            HotelSortType.RECOMMEND -> sortByRecommendation(list)
            HotelSortType.POPULARITY -> sortByPopularity(list)
            HotelSortType.GAINING_POPULARITY -> sortByGainingPopularity(list)
            HotelSortType.RATINGS -> sortByRating(list)
            HotelSortType.DISTANCE_TO_CENTER -> sortByDistance(list)
            HotelSortType.PRICE -> sortByPrice(list)
        }
    }

    /**
     * Bucket order is rank and proposal, then proposal only, then rank only, then neither. Rank
     * sorts ascending, and equal ranks keep input order because sortedWith is stable. Unranked
     * buckets sort by id. Example: ranks 3 and 1 with proposals, id 9 with a proposal but no rank,
     * and rank 2 without a proposal give rank 1, rank 3, id 9, rank 2.
     */
    private fun sortByRecommendation(list: List<HotelItem>): List<HotelItem> {
        val withRankAndPrice = mutableListOf<HotelItem>()
        val withRankNotPrice = mutableListOf<HotelItem>()
        val withPriceNotRank= mutableListOf<HotelItem>()
        val withoutBoth = mutableListOf<HotelItem>()

        list.forEach {
            when {
                it.hotel.rank != null && it.hotel.selectedProposal != null -> withRankAndPrice.add(it)
                it.hotel.rank == null && it.hotel.selectedProposal != null -> withRankNotPrice.add(it)
                // Reached only when selectedProposal is null, so this bucket holds ranked hotels
                // that lack a selected proposal.
                it.hotel.rank != null -> withPriceNotRank.add(it)
                else -> withoutBoth.add(it)
            }
        }

        return listOf(
            withRankAndPrice.sortedWith { o1, o2 -> compareValues(o1.hotel.rank, o2.hotel.rank)},
            withRankNotPrice.sortedBy { order -> order.hotel.id },
            withPriceNotRank.sortedWith { o1, o2 -> compareValues(o1.hotel.rank, o2.hotel.rank)},
            withoutBoth.sortedBy { order -> order.hotel.id }
        ).flatten()
    }

    /**
     * Uses the same four-bucket layout as recommendation, but popularity sorts descending because
     * the comparator passes o2 before o1. Popularity 10 and 50 come out as 50, then 10.
     */
    private fun sortByPopularity(list: List<HotelItem>): List<HotelItem> {
        val withPopularityAndPrice = mutableListOf<HotelItem>()
        val withPopularityNotPrice = mutableListOf<HotelItem>()
        val withPriceNotPopularity= mutableListOf<HotelItem>()
        val withoutBoth = mutableListOf<HotelItem>()

        list.forEach {
            when {
                it.hotel.popularity != null && it.hotel.selectedProposal != null -> withPopularityAndPrice.add(it)
                it.hotel.popularity == null && it.hotel.selectedProposal != null -> withPopularityNotPrice.add(it)
                it.hotel.popularity != null -> withPriceNotPopularity.add(it)
                else -> withoutBoth.add(it)
            }
        }

        return listOf(
            withPopularityAndPrice.sortedWith { o1, o2 -> compareValues(o2.hotel.popularity, o1.hotel.popularity)},
            withPopularityNotPrice.sortedBy { order -> order.hotel.id },
            withPriceNotPopularity.sortedWith { o1, o2 -> compareValues(o2.hotel.popularity, o1.hotel.popularity)},
            withoutBoth.sortedBy { order -> order.hotel.id }
        ).flatten()
    }

    /**
     * Identical to sortByPopularity except that the key is popularity2, also sorted descending.
     */
    private fun sortByGainingPopularity(list: List<HotelItem>): List<HotelItem> {
        val withPopularityAndPrice = mutableListOf<HotelItem>()
        val withPopularityNotPrice = mutableListOf<HotelItem>()
        val withPriceNotPopularity= mutableListOf<HotelItem>()
        val withoutBoth = mutableListOf<HotelItem>()

        list.forEach {
            when {
                it.hotel.popularity2 != null && it.hotel.selectedProposal != null -> withPopularityAndPrice.add(it)
                it.hotel.popularity2 == null && it.hotel.selectedProposal != null -> withPopularityNotPrice.add(it)
                it.hotel.popularity2 != null -> withPriceNotPopularity.add(it)
                else -> withoutBoth.add(it)
            }
        }

        return listOf(
            withPopularityAndPrice.sortedWith { o1, o2 -> compareValues(o2.hotel.popularity2, o1.hotel.popularity2)},
            withPopularityNotPrice.sortedBy { order -> order.hotel.id },
            withPriceNotPopularity.sortedWith { o1, o2 -> compareValues(o2.hotel.popularity2, o1.hotel.popularity2)},
            withoutBoth.sortedBy { order -> order.hotel.id }
        ).flatten()
    }

    /**
     * Rating has no null case here. A rating of zero or below counts as missing, so those hotels
     * fall into the id-sorted buckets. Present ratings sort descending: 4.5, 0.0 and 3.8, all with
     * proposals, give 4.5, 3.8, then the 0.0 hotel.
     */
    private fun sortByRating(list: List<HotelItem>): List<HotelItem> {
        val withRatingAndPrice = mutableListOf<HotelItem>()
        val withRatingNotPrice = mutableListOf<HotelItem>()
        val withPriceNotRating= mutableListOf<HotelItem>()
        val withoutBoth = mutableListOf<HotelItem>()

        list.forEach {
            when {
                it.hotel.rating > 0.0 && it.hotel.selectedProposal != null -> withRatingAndPrice.add(it)
                it.hotel.rating <= 0.0 && it.hotel.selectedProposal != null -> withRatingNotPrice.add(it)
                it.hotel.rating > 0 -> withPriceNotRating.add(it)
                else -> withoutBoth.add(it)
            }
        }

        return listOf(
            withRatingAndPrice.sortedWith { o1, o2 -> compareValues(o2.hotel.rating, o1.hotel.rating)},
            withRatingNotPrice.sortedBy { order -> order.hotel.id },
            withPriceNotRating.sortedWith { o1, o2 -> compareValues(o2.hotel.rating, o1.hotel.rating) },
            withoutBoth.sortedBy { order -> order.hotel.id }
        ).flatten()
    }

    /**
     * Only the proposal split happens here. The order inside each half comes from the sort
     * extension, applied with FilterManager's filter state, which is read once for each half.
     */
    private fun sortByDistance(list: List<HotelItem>): List<HotelItem> {
        val hotelsWithPrice = mutableListOf<HotelItem>()
        val hotelsWithoutPrice = mutableListOf<HotelItem>()

        list.forEach {
            if (it.hotel.selectedProposal != null) {
                hotelsWithPrice.add(it)
            } else {
                hotelsWithoutPrice.add(it)
            }
        }

        return hotelsWithPrice.sort(filterManager.getFilterState()) +
                hotelsWithoutPrice.sort(filterManager.getFilterState())
    }

    /**
     * Price sorts ascending, cheapest first. The buckets test price where the other sorts test
     * their key, and hotels with neither a price nor a proposal are ordered by id.
     */
    private fun sortByPrice(list: List<HotelItem>): List<HotelItem> {
        val withPriceAndRank = mutableListOf<HotelItem>()
        val withPriceNotRank = mutableListOf<HotelItem>()
        val withRankNotPrice= mutableListOf<HotelItem>()
        val withoutBoth = mutableListOf<HotelItem>()

        list.forEach {
            when {
                it.hotel.price != null && it.hotel.selectedProposal != null -> withPriceAndRank.add(it)
                it.hotel.price == null && it.hotel.selectedProposal != null-> withPriceNotRank.add(it)
                // Holds priced hotels that have no selected proposal.
                it.hotel.price != null -> withRankNotPrice.add(it)
                else -> withoutBoth.add(it)
            }
        }

        return listOf(
            withPriceAndRank.sortedWith { o1, o2 -> compareValues(o1.hotel.price, o2.hotel.price)},
            withPriceNotRank.sortedBy { order -> order.hotel.id },
            withRankNotPrice.sortedWith { o1, o2 -> compareValues(o1.hotel.price, o2.hotel.price)},
            withoutBoth.sortedBy { order -> order.hotel.id }
        ).flatten()
    }
}
