/*
 * Keeps the list of shown hotels in step with the search. On new results, a filter change or a
 * sort change, it filters and sorts the hotels and pushes the list to
 * filteredAndSortedHotelsStream. Results and filter changes also refresh the agency, chain and
 * district options and the distance slider's range, and results publish their sorted minimum
 * prices. When a new search starts, filters in use are saved through FiltersPreferences before
 * filters and sort are reset, and the restore methods read that snapshot back. All of this starts
 * from subscriptions made in init.
 */
package com.calbelor.core.filters.impl

import com.calbelor.app.di.AppModule
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.filter.ChainFilter
import com.calbelor.core.filters.filter.ChoiceFilter
import com.calbelor.core.filters.filter.ChoiceFilterGroup
import com.calbelor.core.filters.filter.DistrictFilter
import com.calbelor.core.filters.filter.GateNameFilter
import com.calbelor.core.filters.filter.OfficialHotelWebsiteAgencyFilter
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.filters.kotlin.distanceToHotel
import com.calbelor.core.filters.usecase.CheckShouldDowngradeHotelsUseCase
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.filters.base.Filter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Named

/**
 * Applies the filters and the sort to the hotels of the running search. A new search starts with
 * fresh filters; the filters of the one before are kept so that they can be restored.
 */
class FiltersRepositoryImpl(
    private val developerPreferences: DeveloperPreferences,
    private val favoritesRepository: FavoritesRepository,
    private val filtersPreferences: FiltersPreferences,
    private val profilePreferences: ProfilePreferences,
    @Named(AppModule.FIREBASE) private val remoteConfigRepository: HlRemoteConfigRepository,
    @Named(AppModule.FLAGR) private val flagrRemoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val checkShouldDowngradeHotels: CheckShouldDowngradeHotelsUseCase
) : FiltersRepository {

    /**
     * Holds the latest filtered and sorted list and replays it to new subscribers. It has no
     * initial value, so nothing is emitted before the first results have gone through
     * filterAndSort.
     */
    override val filteredAndSortedHotelsStream: BehaviorRelay<List<GodHotel>> = BehaviorRelay.create()

    /**
     * One instance for the repository's lifetime. It is reset per search rather than replaced, so
     * the subscriptions to its observe() made in init keep working.
     */
    override val filters: Filters = Filters()

    override val sort: Sort = Sort()

    /**
     * Sorted minimum-offer prices of all hotels of the latest results, before any filter is
     * applied; hotels without a cheapest offer are left out.
     */
    override val priceFilterDataStream: BehaviorRelay<List<Double>> = BehaviorRelay.create()

    /**
     * Search.Initial leads to onNewSearch, and each Search.Results feeds the three chains below.
     */
    init {
        searchRepository.searchStream
            .ofType<Search.Initial>()
            .subscribeBy(onError = Timber::e) { onNewSearch() }

        // Hotel lists of the results, subscribed to separately by the filter-and-sort chain and by
        // the price chain.
        val results = searchRepository.searchStream
            .ofType<Search.Results>()
            .map { it.hotels }
        // combineLatest emits only after results, a filters change and a sort type have each
        // arrived once, then reruns filterAndSort whenever any of them changes. The filters value
        // is ignored because filterAndSort reads the shared filters directly.
        Observables.combineLatest(
            results,
            filters.observe(),
            sort.observeSortType()
        ) { hotels, _, sortType -> filterAndSort(hotels, sortType) }
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(onError = Timber::e, onNext = filteredAndSortedHotelsStream::accept)

        // Example: minimum prices 120, 80, none and 95 give [80.0, 95.0, 120.0].
        results
            .map { hotels -> hotels.mapNotNull { it.minPriceOffer?.price }.sorted() }
            .subscribeBy(onError = Timber::e, onNext = priceFilterDataStream::accept)

        // Re-offers the options after every results or filters change, so a change of distance
        // target also refreshes the slider range.
        Observables.combineLatest(searchRepository.searchStream.ofType<Search.Results>(), filters.observe()) { search, _ -> search }
            .subscribeBy(onError = Timber::e, onNext = ::offerResultsOptions)
    }

    /**
     * The choice filters offer the agencies, chains and districts of the results (an option already
     * offered keeps its state), and the distance filter spans the hotels' distances to its target.
     */
    private fun offerResultsOptions(search: Search.Results) {
        val hotels = search.hotels
        // One GateNameFilter per distinct agency name across all offers, in the order first met.
        val gates = hotels.flatMap { hotel -> hotel.offers.map { it.gate.name } }.distinct().map(::GateNameFilter)
        val official = OfficialHotelWebsiteAgencyFilter().apply {
            // The official-website option is always passed to offer, but it is available only when
            // some offer of the results comes from a hotel website.
            state = if (hotels.any { hotel -> hotel.offers.any { it.options.hotelWebsite } }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
        }
        filters.agencyFilters.offer(gates + official)
        // groupBy keeps first-appearance order, so chains come in the order of their first hotel,
        // and each ChainFilter gets the ids of that chain's hotels.
        filters.chainFilters.offer(hotels.groupBy { it.hotel.chain }.map { (chain, of) -> ChainFilter(chain, of.map { it.hotel.id }.toSet()) })
        // Districts are made distinct by equality, and each gets the ids of the hotels that list
        // it; this scans all hotels once per district.
        filters.districtFilters.offer(hotels.flatMap { it.hotel.districts }.distinct().map { district ->
            DistrictFilter(district, hotels.filter { district in it.hotel.districts }.map { it.hotel.id }.toSet())
        })
        // A target already set in the distance filter wins; only without one does the default from
        // CardsDistanceTargetSelector apply.
        val target = filters.distanceFilter.params?.distanceTarget
            ?: CardsDistanceTargetSelector().select(search.initialData.searchParams.destinationData, search.seasonsInfo)
        filters.distanceFilter.availableDistanceRange = hotels.distanceRangeTo(target)
    }

    /**
     * Replaces a group's options while keeping checks by tag. Example: current [gate:A checked,
     * gate:B] and options [gate:B, gate:C] give [the existing gate:B, a new gate:C], and the check
     * on A is lost.
     */
    private fun <F : ChoiceFilter> ChoiceFilterGroup<F>.offer(options: List<F>) {
        // With the same tags in the same order the group is left untouched, so its filter objects
        // and checked states stay.
        if (options.map { it.tag } != childFilters.map { it.tag }) {
            // Takes the new order, reusing the existing filter for any tag still present; if tags
            // repeat, find returns the first.
            childFilters = options.map { option -> childFilters.find { it.tag == option.tag } ?: option }
        }
    }

    /**
     * Does nothing when no snapshot is stored; otherwise hands the stored tag-to-state map to
     * filters.
     */
    override fun restoreFiltersFromPreviousSearchSnapshot() {
        filtersPreferences.previousSearchFilters?.let(filters::restoreStateFromSnapshot)
    }

    /**
     * An empty stored map counts as no snapshot.
     */
    override fun hasPreviousSearchFiltersSnapshot(): Boolean =
        !filtersPreferences.previousSearchFilters.isNullOrEmpty()

    /**
     * Offered only while no filter is in use, so restoring never overwrites filters the user has
     * already set.
     */
    override fun canFiltersBeRestoredFromPreviousSearchSnapshot(): Boolean =
        hasPreviousSearchFiltersSnapshot() && !filters.isEnabled

    /**
     * Removes the stored key, so both checks above return false afterwards.
     */
    override fun removePreviousSearchFiltersSnapshot() {
        filtersPreferences.previousSearchFilters = null
    }

    /**
     * The filters in use are kept as the previous search's before they are reset for the new one.
     */
    private fun onNewSearch() {
        // Only a search with filters in use replaces the snapshot; a search without filters leaves
        // the older snapshot in place.
        if (filters.isEnabled) {
            filtersPreferences.previousSearchFilters = filters.takeSnapshot()
        }
        // Must come after takeSnapshot, which would otherwise save the reset state.
        filters.reset()
        sort.reset()
    }

    private fun filterAndSort(hotels: List<GodHotel>, sortType: Sort.Type): List<GodHotel> {
        // Read once per run, not per hotel, so every hotel of one list is judged with the same
        // setting.
        val downgradeEnabled = remoteConfigRepository.soldOutHotelsDowngradeEnabled()
        // A hotel is kept when the combined match is above zero; each filter shown returns 0.0 or
        // 1.0.
        val matched = hotels.filter { filters.isMatch(it) > 0.0 }
        val sorted = when (sortType) {
            // Hotels without a rank go last; ByTrendingSpeed below uses the same order.
            Sort.Type.ByRank -> matched.sortedBy { it.rank ?: Int.MAX_VALUE }
            // Hotels without a cheapest offer go last.
            Sort.Type.ByPrice -> matched.sortedBy { it.minPriceOffer?.price ?: Double.MAX_VALUE }
            Sort.Type.ByRating -> matched.sortedByDescending { it.hotel.rating }
            Sort.Type.ByReviewsCount -> matched.sortedByDescending { it.hotel.reviewsCount }
            // The key is the best discount percentage among the hotel's proposals; a missing
            // discount, or no proposals, counts as 0.
            Sort.Type.ByDiscount -> matched.sortedByDescending { hotel ->
                hotel.proposals.maxOfOrNull { it.discount?.changePercentage ?: 0 } ?: 0
            }
            Sort.Type.ByTrendingSpeed -> matched.sortedBy { it.rank ?: Int.MAX_VALUE }
            is Sort.Type.ByDistance -> matched.sortedBy {
                // Hotels whose distance to the sort's target cannot be computed go last.
                sortType.distanceTarget.distanceToHotel(it.hotel) ?: Double.MAX_VALUE
            }
        }
        // Sold-out hotels keep their order among themselves, after all the others.
        return sorted.sortedBy { checkShouldDowngradeHotels(it, downgradeEnabled) }
    }

}
