/*
 * Keeps the distance filter card's latest model in a BehaviorRelay and writes slider input back
 * into the distance filter. The init block and changeDistance both end in emitFull, which reads
 * the target from the filter. changeDistance first raises a too-small value to the range's start,
 * then stores it with the current target. resetDistance commits the range's end through
 * changeDistance, and changeDistanceTracking only emits a label without touching the filter.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/**
 * The distance card over the distance filter as it is set: its target, range and distance. The
 * card shows only once the filter has a target and a range; until then no model is emitted.
 */
internal class DistanceFilterCardInteractor(
    filtersRepository: FiltersRepository,
    private val distanceFormatter: DistanceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider
) : DistanceFilterCardContract.Interactor {

    /**
     * Replays its last model to each new subscriber, so a view that subscribes after init still
     * gets the card.
     */
    private val viewModelRelay: BehaviorRelay<DistanceFilterCardModel> = BehaviorRelay.create()
    /**
     * Taken once at construction; its params and range are read anew on each call.
     */
    private val distanceFilter: DistanceFilter = filtersRepository.filters.distanceFilter

    init {
        val params = distanceFilter.params
        val range = distanceFilter.availableDistanceRange
        if (params != null && range != null) emitFull(params.distance, range)
    }

    override fun viewModel(): Observable<DistanceFilterCardModel> = viewModelRelay

    override fun changeDistance(distance: Double) {
        val params = distanceFilter.params ?: return
        val range = distanceFilter.availableDistanceRange ?: return
        // No hotel is closer than the range's start: the limit moves up to it and the user is told.
        val applied = if (distance < range.start) {
            viewModelRelay.accept(DistanceFilterCardModel.Adjustment(format(range.start)))
            range.start
        } else {
            distance
        }
        // Only the distance changes; the target already in the filter is written back unchanged.
        distanceFilter.setParams(applied, params.distanceTarget)
        // Follows any Adjustment, so the view gets the notice before the card with the raised
        // distance.
        emitFull(applied, range)
    }

    override fun changeDistanceTracking(distance: Double) {
        viewModelRelay.accept(DistanceFilterCardModel.TrackingModel(format(distance)))
    }

    override fun resetDistance() {
        val range = distanceFilter.availableDistanceRange ?: return
        // The end of the range gives isEnabled false in emitFull, e.g. 10.0 < 10.0 for range
        // 0.5..10.0.
        changeDistance(range.endInclusive)
    }

    private fun emitFull(distance: Double, range: ClosedFloatingPointRange<Double>) {
        val target = distanceFilter.params?.distanceTarget ?: return
        viewModelRelay.accept(
            DistanceFilterCardModel.FullModel(
                availableDistanceRange = range,
                distance = distance,
                distanceLabel = format(distance),
                targetTitle = target.cardTitle(stringProvider),
                isEnabled = distance < range.endInclusive
            )
        )
    }

    /**
     * toInt truncates, so 2.9 is formatted as 2; the unit system is read on every call, so a
     * changed preference shows in the next label.
     */
    private fun format(distance: Double): String =
        distanceFormatter.formatShortWithFirstKmScaledToMeters(distance.toInt(), profilePreferences.unitSystem.get())
}
