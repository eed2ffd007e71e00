/*
 * Drives the paid services step from shared booking repositories. On attach it renders the current
 * state, then subscribes to view actions and adds that subscription to disposables. Toggling a
 * service rewrites the booked list in AdditionalServicesRepository and renders again; proceeding
 * opens payment and logs the event. Each render rebuilds the whole ServicesDataModel from the init
 * data, the fare of the booking params and the booked baggage, services and insurances.
 */
package cyvatix.flights.booking.assisted.services

import com.ixdelia.utils.resources.StringProvider
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.services.mapper.ServicesDataModelMapper
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The paid services step: toggling a service books or drops it, and proceeding opens payment.
 */
class ServicesPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: ServicesRouter,
    private val statistics: ServicesStatistics,
    private val stringProvider: StringProvider,
) : BasePresenter<ServicesMvpView>() {

    override fun attachView(view: ServicesMvpView) {
        super.attachView(view)
        // Renders before subscribing, so the view gets state even if no action ever arrives. The
        // booking params must already be set, or getBookingParams throws IllegalStateException.
        bindState()
        view.observeActions()
            .subscribe { action ->
                when (action) {
                    is ServicesMvpView.Action.AdditionalServiceCheckedChanged ->
                        onServiceCheckedChanged(action.model, action.isChecked)
                    ServicesMvpView.Action.ProceedButtonClicked -> {
                        router.openPaymentScreen()
                        statistics.trackOpenPaymentScreenEvent()
                    }
                }
            }
            .addTo(disposables)
    }

    private fun onServiceCheckedChanged(model: AdditionalServiceItemModel, isChecked: Boolean) {
        val offered = initDataRepository.getInitData().additionalFeatures.services
        // An id that is not among the offered services is ignored and nothing is re-rendered. What
        // gets booked is the offered service object, not the row's model.
        val service = offered.firstOrNull { it.id == model.additionalService.id } ?: return
        // Removing the id first means the list never holds the service twice. With booked [A, B],
        // checking B gives [A, B] and unchecking A gives [B]; re-checking A moves it to the end,
        // giving [B, A].
        val booked = additionalServicesRepository.getAdditionalServices().filter { it.id != service.id }
        additionalServicesRepository.setAdditionalServices(if (isChecked) booked + service else booked)
        bindState()
    }

    private fun bindState() {
        val initData = initDataRepository.getInitData()
        val fareId = bookingParamsRepository.getBookingParams().fareId
        // first throws NoSuchElementException when no tariff has the booked fareId.
        val data = ServicesDataModelMapper.ServicesDataModel(
            additionalServices = initData.additionalFeatures.services,
            bookedAdditionalServices = additionalServicesRepository.getAdditionalServices(),
            bookedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage(),
            bookedInsurances = insurancesRepository.getInsurances(),
            bookedFare = initData.tariffs.first { it.id == fareId },
            gateInfo = initData.gateInfo,
            stringProvider = stringProvider,
        )
        // While no view is attached, the built state is dropped.
        view?.bind(ServicesMvpView.State(data))
    }
}
