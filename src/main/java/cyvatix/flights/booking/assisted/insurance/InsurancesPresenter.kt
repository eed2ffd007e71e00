/*
 * Drives the insurances screen by rendering the offered insurances against the booked ones and
 * editing the booked list as the user toggles rows. attachView renders once and then routes each
 * view action. A toggle rewrites InsurancesRepository and renders again from fresh repository
 * reads, so the repositories, not the presenter, hold the state.
 */
package cyvatix.flights.booking.assisted.insurance

import cyvatix.flights.booking.assisted.insurance.mapper.InsurancesDataModelMapper
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The insurances step: checking an insurance books it (dropping the ones it is incompatible
 * with), and proceeding opens services when the order offers any, else payment.
 */
class InsurancesPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: InsurancesRouter,
    private val statistics: InsurancesStatistics,
) : BasePresenter<InsurancesMvpView>() {

    override fun attachView(view: InsurancesMvpView) {
        // bindState reads the presenter's view, so it runs only after super.attachView.
        super.attachView(view)
        bindState()
        // Clicking the info link of a row whose insurance has no infoLink does nothing.
        view.observeActions()
            .subscribe { action ->
                when (action) {
                    is InsurancesMvpView.Action.InfoLinkClicked ->
                        action.model.insurance.infoLink?.let(router::openInsuranceInfo)
                    is InsurancesMvpView.Action.InsuranceCheckedChanged ->
                        onInsuranceCheckedChanged(action.model, action.isChecked)
                    InsurancesMvpView.Action.ProceedButtonClicked -> proceed()
                }
            }
            .addTo(disposables)
    }

    private fun onInsuranceCheckedChanged(model: InsuranceItemModel, isChecked: Boolean) {
        val offered = initDataRepository.getInitData().additionalFeatures.insurances
        // A model whose id is not among the offered insurances changes nothing and does not
        // re-render.
        val insurance = offered.firstOrNull { it.id == model.insurance.id } ?: return
        // Removing the toggled id first keeps it in the list at most once and makes unchecking a
        // plain removal.
        val booked = insurancesRepository.getInsurances().filter { it.id != insurance.id }
        insurancesRepository.setInsurances(
            if (isChecked) {
                // Checking drops the booked insurances that the new one lists as incompatible and
                // appends it last. For example, if booked is [A, B] and C, whose incompatible ids
                // are [B], is checked, the stored list becomes [A, C].
                booked.filter { it.id !in insurance.incompatibleInsuranceIds } + insurance
            } else {
                booked
            }
        )
        bindState()
    }

    private fun bindState() {
        val initData = initDataRepository.getInitData()
        val fareId = bookingParamsRepository.getBookingParams().fareId
        // Builds the screen data from current repository contents. The booking params' fareId must
        // match one of the init data tariffs, or first throws NoSuchElementException.
        val data = InsurancesDataModelMapper.InsurancesDataModel(
            insurances = initData.additionalFeatures.insurances,
            bookedInsurances = insurancesRepository.getInsurances(),
            bookedAdditionalServices = additionalServicesRepository.getAdditionalServices(),
            bookedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage(),
            bookedFare = initData.tariffs.first { it.id == fareId },
        )
        // With no view attached, the state is dropped.
        view?.bind(InsurancesMvpView.State(data))
    }

    private fun proceed() {
        // The services step opens only when the init data offers services; otherwise the flow goes
        // straight to payment, and each branch tracks its own statistics event.
        if (initDataRepository.getInitData().additionalFeatures.services.isNotEmpty()) {
            router.openServicesScreen()
            statistics.trackOpenServicesScreenEvent()
        } else {
            router.openPaymentScreen()
            statistics.trackOpenPaymentScreenEvent()
        }
    }
}
