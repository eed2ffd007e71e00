/*
 * Feeds the cheaper dates offers screen for one fixed route and trip class. It filters the
 * router's offers by the chosen week days and the direct-only setting, and forwards the chosen
 * offer's dates to the callback. The week-day set is stored by handleWeekDayFilterApplying and
 * read by later loadOffers calls.
 */
package ru.cyvatix.screen.results

import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.domain.model.DirectionOffersFilterParams
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/**
 * The cheaper dates screen opened from the results tip: it lists the cheaper dates of the searched
 * route, and a chosen offer hands its dates back through [onDatesSelected].
 */
class OffersNavigator(
    private val router: ResultsRouter,
    private val originIata: String,
    private val destinationIata: String,
    private val tripClass: String,
    private val onDatesSelected: (LocalDate, LocalDate?) -> Unit
) : DirectionOffersExternalNavigator {

    /**
     * An empty set means no week-day filter. The set is read when a load runs, so a filter applied
     * later affects only later loads.
     */
    private var weekDays: Set<DayOfWeek> = emptySet()

    override fun loadOffers(filterParams: DirectionOffersFilterParams): Single<List<OffersDirection>> =
        Single
            .fromCallable {
                // Runs on io inside fromCallable, so the router call happens off the subscribing
                // thread. For example, with weekDays {SATURDAY} and isConvenient set, only direct
                // offers departing on a Saturday remain.
                router.cheaperDatesOffers(originIata, destinationIata, tripClass)
                    .filter { weekDays.isEmpty() || it.departDate.dayOfWeek in weekDays }
                    .filter { !filterParams.isConvenient || it.isDirect }
            }
            .subscribeOn(Schedulers.io())

    override fun handleOfferDirectionChosen(direction: OffersDirection, offersType: DirectionOffersType) {
        onDatesSelected(direction.departDate, direction.returnDate)
    }

    override fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>) {
        this.weekDays = weekDays
    }
}
