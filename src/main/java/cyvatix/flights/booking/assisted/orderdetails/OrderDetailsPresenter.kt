/*
 * Shows the order details by combining each init data emission with the current booking params,
 * booked extras and chosen fare into one model. attachView sets up two subscriptions, both kept in
 * disposables. The first binds the model stream on the main thread; the second routes either edit
 * action back to booking.
 */
package cyvatix.flights.booking.assisted.orderdetails

import cyvatix.flights.booking.assisted.orderdetails.mapper.OrderDetailsModelMapper
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * The order as it will be paid: itinerary, contacts, passengers and prices with the chosen
 * extras. Editing anything returns to the booking screen.
 */
class OrderDetailsPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: OrderDetailsRouter,
    private val statistics: OrderDetailsStatistics,
) : BasePresenter<OrderDetailsMvpView>() {

    override fun attachView(view: OrderDetailsMvpView) {
        super.attachView(view)

        // Only the init data is observed, and the other repositories are read at each emission, so
        // a change in them alone does not re-render. The mapping runs on the emitting thread, and
        // only the binding moves to the main thread.
        initDataRepository.observeInitData()
            .map { initData ->
                val bookingParams = bookingParamsRepository.getBookingParams()
                // first throws NoSuchElementException when no tariff has the booking's fareId.
                // Thrown inside map, the exception reaches the error callback below, which logs
                // it, and the stream ends.
                OrderDetailsModelMapper.OrderDetailsModel(
                    bookingParams = bookingParams,
                    bookedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage(),
                    bookedAdditionalServices = additionalServicesRepository.getAdditionalServices(),
                    bookedInsurances = insurancesRepository.getInsurances(),
                    bookedFare = initData.tariffs.first { it.id == bookingParams.fareId },
                    ticket = initData.ticket,
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model -> view.bind(OrderDetailsMvpView.State(model)) },
                { error -> Timber.e(error, "Failed to show the order details") }
            )
            .addTo(disposables)

        view.observeActions()
            .subscribe { action ->
                when (action) {
                    OrderDetailsMvpView.Action.EditFlight,
                    OrderDetailsMvpView.Action.EditPassengerInfo -> {
                        // For either edit action, the booking screen opens before the return event
                        // is tracked.
                        router.openBookingScreen()
                        statistics.trackReturnToBookingEvent()
                    }
                }
            }
            .addTo(disposables)
    }
}
