package cyvatix.explore.direction.offers.domain

import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersType
import io.reactivex.Single
import org.threeten.bp.DayOfWeek

class DirectionOffersInteractor(
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    private val navigator: DirectionOffersExternalNavigator,
) {

    /**
     * Offers for the current layover filters, cheapest first.
     */
    fun loadOffers(): Single<List<OffersDirection>> =
        navigator.loadOffers(filterParamsRepository.filterParams)
            .map { offers -> offers.sortedBy(OffersDirection::price) }

    /**
     * The offers whose departure falls on one of the selected days; all of them when none is
     * selected.
     */
    fun filterByDays(offers: List<OffersDirection>): List<OffersDirection> {
        val days = filterParamsRepository.selectedDays
        return if (days.isEmpty()) offers else offers.filter { it.departDate.dayOfWeek in days }
    }

    /**
     * Departure days that have at least one offer.
     */
    fun availableDays(offers: List<OffersDirection>): Set<DayOfWeek> =
        offers.mapTo(mutableSetOf()) { it.departDate.dayOfWeek }

    fun selectDays(days: Set<DayOfWeek>) {
        filterParamsRepository.setSelectedDays(days)
        navigator.handleWeekDayFilterApplying(days)
    }

    fun selectLayovers(isDirect: Boolean, isConvenient: Boolean) {
        filterParamsRepository.setLayovers(isDirect = isDirect, isConvenient = isConvenient)
    }

    fun chooseOffer(offer: OffersDirection, type: DirectionOffersType) {
        navigator.handleOfferDirectionChosen(offer, type)
    }
}
