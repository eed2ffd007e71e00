package cyvatix.explore.direction.offers.domain

import cyvatix.explore.direction.offers.domain.model.DirectionOffersFilterParams
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersType
import io.reactivex.Single
import org.threeten.bp.DayOfWeek

/**
 * Supplied by the screen that opens direction offers: it loads the offers and handles the user's
 * choices there.
 */
interface DirectionOffersExternalNavigator {

    fun loadOffers(filterParams: DirectionOffersFilterParams): Single<List<OffersDirection>>

    fun handleOfferDirectionChosen(direction: OffersDirection, offersType: DirectionOffersType)

    fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>)
}
