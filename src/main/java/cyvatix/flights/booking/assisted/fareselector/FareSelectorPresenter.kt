/*
 * Drives the fare selector sheet. On attach it sends fare models to the view on the main thread,
 * rebuilt from each init data emission together with the booking params read at that moment. It
 * turns view actions into a fare change in BookingParamsRepository or a close of the sheet through
 * AppRouter. A fare change by itself does not re-emit fares, since only the init data stream
 * triggers the rebuild. Both subscriptions go into the presenter's disposables.
 */
package cyvatix.flights.booking.assisted.fareselector

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.fareselector.mapper.FareModelMapper
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * The fare selector sheet: choosing a fare books it and closes the sheet; choosing the booked one
 * just closes it.
 */
class FareSelectorPresenter(
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val appRouter: AppRouter,
    private val statistics: FareSelectorStatistics,
) : BasePresenter<FareSelectorMvpView>() {

    override fun attachView(view: FareSelectorMvpView) {
        super.attachView(view)

        // Fares are rebuilt whenever the init data changes, e.g. after a tariff is repriced.
        initDataRepository.observeInitData()
            .map { initData -> FareModelMapper.fares(initData, bookingParamsRepository.getBookingParams()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fares -> view.bind(FareSelectorMvpView.State(fares)) },
                { error -> Timber.e(error, "Failed to show fares") }
            )
            .addTo(disposables)

        // There is no observeOn here, so actions are handled on the thread the view emits them on.
        view.observeActions()
            .subscribe { action ->
                when (action) {
                    is FareSelectorMvpView.Action.FareItemClicked -> onFareSelected(action.fare)
                    FareSelectorMvpView.Action.BackButtonClicked -> close()
                }
            }
            .addTo(disposables)
    }

    /**
     * The params are read fresh on each click. Example: with "f1" booked, clicking "f2" tracks f1
     * to f2, then stores a copy with fareId "f2"; clicking "f1" tracks nothing.
     */
    private fun onFareSelected(fare: FareModel) {
        val bookingParams = bookingParamsRepository.getBookingParams()
        if (fare.id != bookingParams.fareId) {
            statistics.trackFareChangedEvent(previousFareId = bookingParams.fareId, fareId = fare.id)
            bookingParamsRepository.setBookingParams(bookingParams.copy(fareId = fare.id))
        }
        close()
    }

    private fun close() {
        appRouter.closeModalBottomSheet()
    }
}
