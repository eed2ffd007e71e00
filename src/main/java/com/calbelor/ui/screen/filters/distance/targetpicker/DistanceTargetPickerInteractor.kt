/*
 * Builds the picker's rows from each Search.Results emission and applies a picked target. items()
 * skips non-result states and rebuilds the list on every result, reading the current target each
 * time so the selected row follows the filter or the sort. selectTarget writes to the distance
 * filter or to the sort type, depending on the open source. For the filter, it also works out
 * which distance limit to keep.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.core.R
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.title
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/**
 * The targets offered for the current results, and applying the picked one: to the distance
 * filter when opened from the filters, to the sort order when opened from the sort menu.
 */
class DistanceTargetPickerInteractor(
    private val openSource: DistanceTargetPickerOpenSource,
    private val searchRepository: SearchRepository,
    private val filters: Filters,
    private val sort: Sort,
    private val stringProvider: StringProvider
) {

    /**
     * ofType drops every search state that is not Search.Results, so nothing is emitted until
     * results exist.
     */
    fun items(): Observable<List<DistanceTargetPickerItemModel>> =
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .map(::prepareItems)

    fun selectTarget(target: DistanceTarget) {
        when (openSource) {
            DistanceTargetPickerOpenSource.FILTERS -> {
                // Example with a slider range of 0–10 000 m: a filter at 3 000 m keeps 3 000. A
                // filter at 10 000 m, or no filter, takes the farthest hotel's distance from the
                // new target. With no results either, the method returns and the filter is left
                // unchanged.
                val distanceFilter = filters.distanceFilter
                // A distance set (short of the slider's end) stays the limit; with none, the new
                // target's farthest hotel is, so the target alone hides nothing.
                val distance = distanceFilter.params?.distance
                    ?.takeIf { it < (distanceFilter.availableDistanceRange?.endInclusive ?: Double.MAX_VALUE) }
                    ?: (searchRepository.searchStream.value as? Search.Results)?.hotels?.distanceRangeTo(target)?.endInclusive
                    ?: return
                // Reached only when a distance was found, so setParams never gets a null limit.
                distanceFilter.setParams(distance, target)
            }
            // The sort takes the target alone and needs no results, so this branch always applies.
            DistanceTargetPickerOpenSource.SORT -> sort.type = Sort.Type.ByDistance(target)
        }
    }

    /**
     * Null when the filter has no params or the sort is not by distance; then no row compares
     * equal and none is marked selected.
     */
    private fun currentTarget(): DistanceTarget? =
        when (openSource) {
            DistanceTargetPickerOpenSource.FILTERS -> filters.distanceFilter.params?.distanceTarget
            DistanceTargetPickerOpenSource.SORT -> (sort.type as? Sort.Type.ByDistance)?.distanceTarget
        }

    private fun prepareItems(results: Search.Results): List<DistanceTargetPickerItemModel> {
        val selected = currentTarget()
        val items = mutableListOf<DistanceTargetPickerItemModel>()
        // The user-location row is always first, whatever the results contain.
        items.add(DistanceTargetPickerItemModel.UserLocation(selected is DistanceTarget.SingleLocation.UserLocation))

        val destinationTargets = mutableListOf<DistanceTarget>()
        // The selector picks the searched target from the search's destination data and seasons
        // info; that target leads the destination group.
        val searched = CardsDistanceTargetSelector().select(
            results.initialData.searchParams.destinationData,
            results.seasonsInfo
        )
        // A user-location result is left out because the first row already offers it.
        if (searched !is DistanceTarget.SingleLocation.UserLocation) destinationTargets.add(searched)
        // Adds one city-centre target per city that has points of interest. A city already present
        // as the searched target is skipped by matching cityId, so it is not listed twice.
        results.pois.keys
            .map { city -> DistanceTarget.SingleLocation.CityCenter(city.id, city.name, city.location) }
            .filterNot { center -> destinationTargets.any { it is DistanceTarget.SingleLocation.CityCenter && it.cityId == center.cityId } }
            .forEach { destinationTargets.add(it) }
        // The group title is added only when at least one row goes under it.
        if (destinationTargets.isNotEmpty()) {
            items.add(DistanceTargetPickerItemModel.GroupTitle(stringProvider.getString(R.string.hl_distance_target_group_destination)))
            destinationTargets.forEach { target ->
                items.add(DistanceTargetPickerItemModel.DestinationPoint(target, target.title(stringProvider), target == selected))
            }
        }

        // Merges the points of interest of all cities and removes duplicates by id, keeping the
        // first one seen; airports get their own target type.
        val poiTargets = results.pois.values.flatten()
            .distinctBy { it.id }
            .map { poi ->
                if (poi.isAirport()) DistanceTarget.SingleLocation.Airport(poi) else DistanceTarget.SingleLocation.Poi(poi)
            }
        // As with destinations, an empty group gets no title. Each row is marked selected by
        // equality with the current target.
        if (poiTargets.isNotEmpty()) {
            items.add(DistanceTargetPickerItemModel.GroupTitle(stringProvider.getString(R.string.hl_distance_target_group_poi)))
            poiTargets.forEach { target ->
                items.add(DistanceTargetPickerItemModel.Poi(target, target.title(stringProvider), target == selected))
            }
        }
        return items
    }
}
