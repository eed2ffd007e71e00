/*
 * Holds the distance-target card's state and turns slider input into view models published on a
 * BehaviorRelay. At construction it reads the current search results, picks a distance target, and
 * chooses the slider range and starting distance. If the filter is already set for that target, it
 * reuses the filter's stored range and distance. Otherwise it takes the range from the hotels'
 * distances to the target and starts at its maximum. changeDistance writes to the filter, while
 * tracking and reset only emit models, and all three rely on that initial setup having run.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

internal class DistanceTargetCardInteractor(
    searchRepository: SearchRepository,
    filtersRepository: FiltersRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
    private val distanceFormatter: DistanceFormatter
) : DistanceTargetCardContract.Interactor {

    /**
     * BehaviorRelay replays its latest model, so a view that subscribes after construction still
     * gets the initial FullModel.
     */
    private val viewModelRelay: BehaviorRelay<DistanceTargetCardModel> = BehaviorRelay.create()
    /**
     * Filters must already be loaded when the interactor is created, or checkNotNull throws
     * IllegalStateException.
     */
    private val distanceFilter: DistanceFilter = checkNotNull(filtersRepository.filters).distanceFilter
    /**
     * These two are only assigned in prepareInitialModel, so they stay unset if the search stream
     * did not hold results at construction.
     */
    private lateinit var availableDistanceRange: ClosedFloatingPointRange<Double>
    private lateinit var distanceTarget: DistanceTarget

    init {
        // A search that is not in the Results state fails the safe cast, and then no model is
        // emitted at all.
        val searchResults = searchRepository.searchStream.value as? Search.Results
        searchResults?.let(this::prepareInitialModel)
    }

    private fun prepareInitialModel(searchResults: Search.Results) {
        distanceTarget = CardsDistanceTargetSelector().select(
            searchResults.initialData.searchParams.destinationData,
            searchResults.seasonsInfo
        )
        // For example, if the filter holds this same target at 3.0 with a stored range of
        // 0.0..12.0, the slider starts at 3.0. With a different target, the range comes from the
        // hotels and the slider starts at its top, meaning no limit.
        val distance: Double = if (checkNotNull(distanceFilter.params).distanceTarget == distanceTarget) {
            availableDistanceRange = checkNotNull(distanceFilter.availableDistanceRange)
            checkNotNull(distanceFilter.params).distance
        } else {
            availableDistanceRange = searchResults.hotels.distanceRangeTo(distanceTarget)
            availableDistanceRange.endInclusive
        }

        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableDistanceRange,
                distance,
                distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                distanceTarget.cardTitle(stringProvider),
                checkEnabled(distance),
                checkDefaultState(distance)
            )
        )
    }


    override fun viewModel(): Observable<DistanceTargetCardModel> = viewModelRelay

    /**
     * Stores the new distance together with this card's target in the filter, then publishes a
     * full model so the whole card rebinds.
     */
    override fun changeDistance(distance: Double) {
        distanceFilter.setParams(distance, distanceTarget)
        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableDistanceRange,
                distance,
                distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                distanceTarget.cardTitle(stringProvider),
                checkEnabled(distance),
                checkDefaultState(distance)
            )
        )
    }

    /**
     * Used during a drag, so the filter is left untouched and only the label and state flags are
     * published.
     */
    override fun changeDistanceTracking(distance: Double) {
        viewModelRelay.accept(
            DistanceTargetCardModel.TrackingModel(
                checkEnabled(distance),
                checkDefaultState(distance),
                distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                )
            )
        )
    }

    /**
     * Moves the card back to the range maximum but does not call setParams, so the filter keeps
     * its previous distance.
     */
    override fun resetDistance() {
        val distance = availableDistanceRange.endInclusive
        viewModelRelay.accept(
            DistanceTargetCardModel.FullModel(
                availableDistanceRange,
                distance,
                distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    distance.toInt(),
                    profilePreferences.unitSystem.get()
                ),
                distanceTarget.cardTitle(stringProvider),
                checkEnabled(distance),
                checkDefaultState(distance)
            )
        )
    }

    /**
     * When the filter already uses this target, the label is checked only if the distance differs
     * from the stored one. Otherwise it is checked only below the maximum. For example, with a
     * range of 0.0..20.0 and another target, 20.0 gives false and 15.0 gives true.
     */
    private fun checkEnabled(distance: Double): Boolean {
        return when {
            checkNotNull(distanceFilter.params).distanceTarget == distanceTarget -> {
                distance != checkNotNull(distanceFilter.params).distance
            }
            distance < availableDistanceRange.endInclusive -> true
            else -> false
        }
    }

    /**
     * Uses exact Double equality, so only a value equal to the range end counts as the default,
     * such as the one resetDistance emits.
     */
    private fun checkDefaultState(distance: Double): Boolean {
        return distance == availableDistanceRange.endInclusive
    }

}
