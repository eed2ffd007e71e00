/*
 * Handles the payment success screen's actions. On back, it records the finish event in statistics
 * and then closes the booking through the router. The action subscription is kept in the
 * presenter's disposables.
 */
package cyvatix.flights.booking.assisted.success

import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

class PaymentSuccessPresenter(
    private val router: PaymentSuccessRouter,
    private val statistics: PaymentSuccessStatistics
) : BasePresenter<PaymentSuccessMvpView>() {

    override fun attachView(view: PaymentSuccessMvpView) {
        super.attachView(view)

        view.observeActions()
            .subscribe { action ->
                when (action) {
                    PaymentSuccessMvpView.Action.BackButtonClicked -> finishAssistedBooking()
                }
            }
            .addTo(disposables)
    }

    /**
     * Statistics are sent first, and then the router closes the booking, so the event is recorded
     * before the activity is finished.
     */
    private fun finishAssistedBooking() {
        statistics.trackFinishAssistedBookingEvent()
        router.finishAssistedBooking()
    }
}
