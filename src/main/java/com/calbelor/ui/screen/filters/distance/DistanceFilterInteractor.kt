/*
 * Builds the distance row's state and turns slider input into filter changes. viewModel() merges
 * full states, rebuilt whenever the search or any filter changes, with label-only states pushed
 * while the slider is dragged. changeDistance and resetDistance write the filter, whose change
 * re-emits through filters.observe(). Reads and writes share currentTarget(), so both measure to
 * the same target.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The distance row of the filters: the farthest distance a hotel may be from the target. The
 * target is the one the filter measures to, or, before the filter is set, the point the search
 * was made for; the slider spans the hotels' distances to it.
 */
class DistanceFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
    private val profilePreferences: ProfilePreferences,
    private val distanceFormatter: DistanceFormatter
) : DistanceFilterContract.Interactor {

    private val distanceFilter = filters.distanceFilter
    private val filters = filters
    /**
     * A PublishRelay keeps nothing: a drag label reaches only current subscribers, and the next
     * full state replaces it.
     */
    private val trackingRelay = PublishRelay.create<DistanceFilterViewModel>()

    override fun viewModel(): Observable<DistanceFilterViewModel> =
        Observable.merge(
            Observables.combineLatest(searchRepository.searchStream, filters.observe()) { search, _ ->
                prepareViewModel(search)
            },
            trackingRelay
        )

    /**
     * Committed values set the filter, measured to the current target; the results and the row
     * follow the filter's change.
     */
    override fun changeDistance(distance: Double) {
        // With no target yet (filter unset and the latest search not Results), the committed value
        // is dropped.
        val target = currentTarget() ?: return
        distanceFilter.setParams(distance, target)
    }

    override fun changeDistanceTracking(distance: Double) {
        trackingRelay.accept(DistanceFilterViewModel.DistanceLabel(format(distance)))
    }

    override fun resetDistance() {
        distanceFilter.reset()
    }

    private fun prepareViewModel(search: Search): DistanceFilterViewModel {
        val target = currentTarget()
        val results = search as? Search.Results
        // The filter's own range wins; only without one is the range worked out from the hotels'
        // distances to the target.
        val range = distanceFilter.availableDistanceRange
            ?: if (results != null && target != null) results.hotels.distanceRangeTo(target) else null
        val targetTitle = target?.cardTitle(stringProvider).orEmpty()

        // A range alone is not enough: the slider appears only once the search is final.
        return if (results != null && results.isFinal && range != null) {
            // Example: with range 0.5..12.0 and no params, the value is 12.0. With params of 20.0,
            // the slider is clamped to 12.0 while the label is formatted from 20.0.
            val value = distanceFilter.params?.distance ?: range.endInclusive
            DistanceFilterViewModel.Initialized(
                sliderRange = range,
                sliderValue = value.coerceIn(range.start, range.endInclusive),
                distanceLabel = format(value),
                isEnabled = distanceFilter.isEnabled,
                targetTitle = targetTitle
            )
        } else {
            DistanceFilterViewModel.NotInitialized(
                distanceLabel = range?.let { format(it.endInclusive) }.orEmpty(),
                targetTitle = targetTitle
            )
        }
    }

    /**
     * The filter's target wins. Otherwise a new selector picks one from the latest search's
     * destination data and seasons info, or the result is null if the latest search has no
     * results.
     */
    private fun currentTarget(): DistanceTarget? =
        distanceFilter.params?.distanceTarget
            ?: (searchRepository.searchStream.value as? Search.Results)?.let { results ->
                CardsDistanceTargetSelector().select(
                    results.initialData.searchParams.destinationData,
                    results.seasonsInfo
                )
            }

    /**
     * toInt() truncates toward zero, so 1234.9 becomes 1234; the unit system is read on each call,
     * so a changed preference shows at the next format.
     */
    private fun format(distance: Double): String =
        distanceFormatter.formatShortWithFirstKmScaledToMeters(distance.toInt(), profilePreferences.unitSystem.get())
}
