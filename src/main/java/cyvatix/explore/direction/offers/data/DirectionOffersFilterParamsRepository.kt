package cyvatix.explore.direction.offers.data

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.explore.direction.offers.domain.model.DirectionOffersFilterParams
import io.reactivex.Observable
import org.threeten.bp.DayOfWeek

/**
 * Filters of one direction offers screen: the layover filters sent with the offers request, and
 * the departure days the loaded offers are narrowed to. Starts from the values the screen was
 * opened with and no selected days (all days).
 */
class DirectionOffersFilterParamsRepository(
    isDirect: Boolean,
    isConvenient: Boolean,
) {

    private val paramsRelay = BehaviorRelay.createDefault(
        DirectionOffersFilterParams(isDirect = isDirect, isConvenient = isConvenient)
    )
    private val daysRelay = BehaviorRelay.createDefault(emptySet<DayOfWeek>())

    val filterParams: DirectionOffersFilterParams
        get() = requireNotNull(paramsRelay.value)

    /**
     * Empty means every day.
     */
    val selectedDays: Set<DayOfWeek>
        get() = requireNotNull(daysRelay.value)

    fun observeFilterParams(): Observable<DirectionOffersFilterParams> =
        paramsRelay.distinctUntilChanged()

    fun setLayovers(isDirect: Boolean, isConvenient: Boolean) {
        paramsRelay.accept(DirectionOffersFilterParams(isDirect = isDirect, isConvenient = isConvenient))
    }

    fun setSelectedDays(days: Set<DayOfWeek>) {
        daysRelay.accept(days)
    }

    /**
     * True while every filter is at its widest.
     */
    fun isDefault(): Boolean =
        !filterParams.isDirect && !filterParams.isConvenient && selectedDays.isEmpty()
}
