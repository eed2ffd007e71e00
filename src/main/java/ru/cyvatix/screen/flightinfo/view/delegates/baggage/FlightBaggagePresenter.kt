package ru.cyvatix.screen.flightinfo.view.delegates.baggage

import ru.cyvatix.core.search.`object`.BaggageInfo

/**
 * Turns a per-passenger baggage allowance into totals for all passengers of the search.
 */
class FlightBaggagePresenter(private val interactor: FlightBaggageInteractor) {

    /** Checked bags for everyone, or 0 when none are included. */
    fun totalBags(baggageInfo: BaggageInfo): Int =
        if (baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            interactor.getBaggageCountForAllPassengers(baggageInfo.maxBags)
        } else {
            0
        }

    /** Hand bags for everyone: at least one per passenger. */
    fun totalHandbags(baggageInfo: BaggageInfo): Int =
        interactor.getHandbagsCountForAllPassengers(baggageInfo.maxHandbags)

    fun passengersCount(): Int = interactor.getPassengersCount()
}
