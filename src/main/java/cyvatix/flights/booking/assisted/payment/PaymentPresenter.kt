/*
 * Drives an assisted flight booking payment screen: it builds the screen state from the booking
 * repositories, reacts to user actions and runs the combined add-services-and-pay request. Data
 * flows from the repositories through loadData into viewState, and later steps read it through
 * paymentDataModel, so actions that need the model fail inside onViewAction, and are only logged,
 * until the first load arrives. A pay attempt can end in one of four ways: success navigation, an
 * agency-redirect alert, a 3D Secure page whose submit or cancel returns through a shared result
 * stream, or a failure. A failure is either shown or turned into a price-change flow. A price
 * change is applied at once or after confirmation from another shared stream, and may then run pay
 * again with the card last entered.
 */
package cyvatix.flights.booking.assisted.payment

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BookingReference
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.model.ThreeDSecureVerificationParams
import cyvatix.flights.booking.assisted.domain.usecase.AssistedGetOrderUseCase
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.Action
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.PayError
import cyvatix.flights.booking.assisted.payment.mapper.PayParamsMapper
import cyvatix.flights.booking.assisted.payment.mapper.PaymentDataModelMapper
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import cyvatix.flights.booking.assisted.util.totalPrice
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.payment.threeds.threeDSecureVerificationResult
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayResponse
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayResult
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayUseCase
import cyvatix.flights.booking.assisted.payment.usecase.CancelThreeDSecureVerificationResponse
import cyvatix.flights.booking.assisted.payment.usecase.CancelThreeDSecureVerificationUseCase
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator
import cyvatix.flights.booking.assisted.payment.validator.ValidatePaymentCardResult
import cyvatix.flights.booking.assisted.pricechange.ticketPriceChangeConfirmationResult
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel.BookingStep
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.success.mapper.PaymentSuccessModelMapper
import cyvatix.flights.booking.assisted.util.minus
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.preferences.DevSettings

import timber.log.Timber

/**
 * All collaborators are injected; the only mutable state is viewState and paymentCard, and most
 * handlers below read one or both of them.
 */
class PaymentPresenter(
    val additionalBaggageRepository: AdditionalBaggageRepository,
    val additionalServicesRepository: AdditionalServicesRepository,
    val initDataRepository: AssistedBookingInitDataRepository,
    val bookingParamsRepository: BookingParamsRepository,
    val insurancesRepository: InsurancesRepository,
    val getOrder: AssistedGetOrderUseCase,
    val addSsrPay: AddSsrPayUseCase,
    val router: PaymentRouter,
    val statistics: PaymentStatistics,
    val devSettings: DevSettings,
    val paymentCardValidator: PaymentCardValidator,
    val checkNewPaymentSuccessEnabled: CheckNewPaymentSuccessEnabledUseCase,
    val saveFlightsBookingInfo: SaveFlightsBookingInfoUseCase,
    val cancelThreeDSecureVerification: CancelThreeDSecureVerificationUseCase
) : BasePresenter<PaymentMvpView>() {

    /**
     * Each value is fetched from its repository on first access and then reused by every later
     * call in this presenter.
     */
    val initData by lazy { initDataRepository.getInitData() }
    val bookingParams by lazy { bookingParamsRepository.getBookingParams() }

    /**
     * Throws IllegalStateException while viewState is still null, that is, until loadData has
     * delivered its first state.
     */
    val paymentDataModel: PaymentDataModel
        get() = checkNotNull(viewState).model

    val bookedSsr: List<Ssr>
        get() = paymentDataModel.bookedSsr

    /**
     * Every non-null assignment rebinds the view at once, so replacing viewState is all that is
     * needed to refresh the screen; assigning null leaves the view unchanged.
     */
    var viewState: PaymentMvpView.State? by Delegates.observable(null) { _, _, newState ->
        newState?.let { view.bind(it) }
    }

    /**
     * Holds the card last entered; it stays EMPTY until a PaymentCardChanged action arrives, and
     * applyTicketPriceChange checks for EMPTY before retrying pay.
     */
    var paymentCard: PaymentCardModel = PaymentCardModel.EMPTY

    override fun attachView(view: PaymentMvpView) {
        super.attachView(view)

        // Actions go straight to onViewAction; this subscription and the two result subscriptions
        // below are all added to disposables.
        view.observeActions().subscribe(::onViewAction)
            .addTo(disposables)

        loadData()
        subscribeToThreeDSecureVerificationResult()
        subscribeToTicketPriceChangeConfirmationResult()
    }

    fun loadData() {
        // The model is assembled on the computation scheduler and assigned on the main thread,
        // where the viewState setter binds it.
        Single.fromCallable {
            val tariffId = bookingParams.fareId
            // first throws NoSuchElementException if no tariff carries the booked fareId; the
            // Single then ends in error and viewState stays null.
            val tariff = initData.tariffs.first { it.id == tariffId }

            PaymentDataModelMapper.PaymentDataModel(
                bookedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage(),
                bookedAdditionalServices = additionalServicesRepository.getAdditionalServices(),
                bookedInsurances = insurancesRepository.getInsurances(),
                bookedFare = tariff,
                gateInfo = initData.gateInfo
            )
        }
            .map(PaymentMvpView::State)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { viewState = it }
            )
            .addTo(disposables)
    }

    fun subscribeToThreeDSecureVerificationResult() {
        // Results arrive from the page opened by onThreeDSecureVerificationRequired; each Submit
        // or Cancel starts a follow-up request for the same order id.
        threeDSecureVerificationResult
            .subscribe { result ->
                when (result) {
                    ThreeDSecureVerificationResult.Submit -> onThreeDSecureVerificationSubmit()
                    ThreeDSecureVerificationResult.Cancel -> onThreeDSecureVerificationCancel()
                }
            }
            .addTo(disposables)
    }

    fun subscribeToTicketPriceChangeConfirmationResult() {
        // Emits when the user accepts the alert opened in onTicketPriceChanged; the carried model
        // holds the new tariff and the booking step to resume from.
        ticketPriceChangeConfirmationResult
            .subscribe { onTicketPriceIncreaseConfirmed(it.priceChangeInfo) }
            .addTo(disposables)
    }

    fun onViewAction(action: Action) {
        // Exceptions from any handler, including the IllegalStateException from paymentDataModel
        // before data loads, are logged and not rethrown, so the action subscription stays alive.
        try {
            when (action) {
                Action.PurchaseAgreementLinkClicked -> openPurchaseAgreement()
                Action.OrderDetailsItemClicked -> openOrderDetails()
                Action.PayButtonClicked -> onPayClicked()
                is Action.PaymentCardChanged -> onPaymentCardChanged(action.paymentCard)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to process action $action")
        }
    }

    fun onPaymentCardChanged(paymentCard: PaymentCardModel) {
        this.paymentCard = paymentCard
    }

    fun openPurchaseAgreement() {
        router.openPurchaseAgreementLink(paymentDataModel.legalUrl)
    }

    fun openOrderDetails() {
        router.openOrderDetails()
    }

    fun onPayClicked() {
        // Only Success and Failure are handled; any other validator result makes the click do
        // nothing.
        val validationResult = paymentCardValidator.validatePaymentCard(paymentCard)

        if (validationResult is ValidatePaymentCardResult.Success) {
            // The payment system is derived from the card number each time it is needed, never
            // stored.
            val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
            statistics.trackSuccessPayClickedEvent(paymentSystem, bookedSsr)
            pay()
        } else if (validationResult is ValidatePaymentCardResult.Failure) {
            // With the new success screen enabled and the dev skip flag set, an invalid card still
            // ends the flow: the email is saved and the new success screen opens without any
            // payment request.
            if (checkNewPaymentSuccessEnabled() && devSettings.skipNativeAssistedPayment.get()) {
                val email = bookingParams.contacts.email
                saveEmail(email)
                router.openNewPaymentSuccessScreen(email, initData.gateInfo.label)
            } else {
                view.showPaymentCardValidationError(validationResult.errors)
            }
        }
    }

    fun pay() {
        // The amount sent is the current priceInfo total, so a price already applied by
        // setNewTicketPrice is included on a retry; progress is shown on subscription and hidden
        // on success or error, and outer failures are wrapped as GenericError with the exception
        // message.
        addSsrPay(
            orderId = initData.orderId,
            ssr = bookedSsr,
            payParams = PayParamsMapper.PayParams(paymentCard, paymentDataModel.priceInfo.totalPrice, THREE_DS_LANDING_URL)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showPaymentProgress() }
            .doOnTerminate { view.hidePaymentProgress() }
            .doOnSuccess(statistics::trackAddSsrPayResponseEvent)
            .subscribeBy { response ->
                when (response) {
                    is AddSsrPayResponse.Failure.AddSsrFailure ->
                        onAddSsrFailure(AddSsrResult.Failure.GenericError(response.failure.exception.message))
                    is AddSsrPayResponse.Failure.PayFailure ->
                        onPayFailure(PayResult.Failure.GenericError(response.failure.exception.message))
                    is AddSsrPayResponse.Success -> {
                        // A transport-level Success still carries its own outcome: only
                        // AddSsrPayResult.Success counts as paid, and its two Failure kinds go to
                        // the same handlers as the outer failures.
                        val result = response.result
                        when (result) {
                            is AddSsrPayResult.Success -> onPaySuccess(result.bookingReference)
                            is AddSsrPayResult.RedirectToAgencySiteRequired -> onRedirectToAgencySiteRequired(result.params)
                            is AddSsrPayResult.ThreeDSecureVerificationRequired -> onThreeDSecureVerificationRequired(result.params)
                            is AddSsrPayResult.Failure.AddSsrFailure -> onAddSsrFailure(result.failure)
                            is AddSsrPayResult.Failure.PayFailure -> onPayFailure(result.failure)
                        }
                    }
                }
            }
            .addTo(disposables)
    }

    fun onPaySuccess(bookingReference: BookingReference) {
        Timber.i("Payment successfully completed")
        // The contact email is saved in the background and passed to whichever success screen
        // opens; navigation does not wait for the save.
        val email = bookingParams.contacts.email
        saveEmail(email)
        // Without the new screen, the legacy one receives the order id, the ticket, the email and
        // the booking reference from the pay or order response.
        if (checkNewPaymentSuccessEnabled()) {
            router.openNewPaymentSuccessScreen(email, initData.gateInfo.label)
        } else {
            router.openPaymentSuccessScreen(
                PaymentSuccessModelMapper.PaymentSuccessModel(
                    orderId = initData.orderId,
                    ticket = initData.ticket,
                    email = email,
                    bookingReference = bookingReference
                )
            )
        }
        // Tracked after either success screen is opened.
        statistics.trackOpenPaymentSuccessScreenEvent()
    }

    fun onRedirectToAgencySiteRequired(params: RedirectToAgencySiteParams) {
        Timber.i("Redirect to agency site required")
        // The flow stops with an alert only; no navigation happens and viewState and paymentCard
        // are left as they were.
        view.showRedirectToAgencySiteAlert()
        val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
        statistics.trackShowRedirectToAgencySiteAlert(paymentSystem, params)
    }

    fun onThreeDSecureVerificationRequired(params: ThreeDSecureVerificationParams) {
        Timber.i("3D Secure verification required")

        val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
        statistics.trackOpenThreeDsPageEvent(paymentSystem, params)

        // The redirect target is the same landing URL sent in PayParams; the page's outcome
        // returns through threeDSecureVerificationResult.
        router.openThreeDsPage(
            url = params.url,
            postParams = params.postParams,
            redirectUrl = THREE_DS_LANDING_URL
        )
    }

    /**
     * Progress is shown from subscription, so it also covers the three-second wait before the
     * order is fetched.
     */
    fun onThreeDSecureVerificationSubmit() {
        Timber.i("3D Secure verification submitted")
        val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
        statistics.trackThreeDsSubmitEvent(paymentSystem)

        // Short delay before checking the order status
        Completable.timer(3L, TimeUnit.SECONDS)
            .andThen(getOrder(initData.orderId))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showPaymentProgress() }
            .doOnTerminate { view.hidePaymentProgress() }
            .subscribe { response ->
                when (response) {
                    is Response.Success -> {
                        val order = response.result
                        // Only an order already in the Paid state after the delay counts as
                        // success; any other order state shows a payment error and is not checked
                        // again.
                        if (order is Order.Paid) {
                            onPaySuccess(order.bookingReference)
                        } else {
                            view.showPaymentError(PayError.PaymentError())
                        }
                    }
                    is Response.Failure -> view.showPaymentError(PayError.GenericError)
                }
            }
            .addTo(disposables)
    }

    fun onThreeDSecureVerificationCancel() {
        Timber.i("3D Secure verification canceled")
        // A successful cancel changes nothing on screen; only a failed one shows a generic error,
        // and paymentCard stays set for another attempt.
        cancelThreeDSecureVerification(initData.orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showPaymentProgress() }
            .doOnTerminate { view.hidePaymentProgress() }
            .subscribe { response ->
                when (response) {
                    is CancelThreeDSecureVerificationResponse.Success -> Unit
                    is CancelThreeDSecureVerificationResponse.Failure ->
                        view.showPaymentError(PayError.GenericError)
                }
            }
            .addTo(disposables)
    }

    fun onAddSsrFailure(failure: AddSsrResult.Failure) {
        val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
        // Tracking runs before the dispatch, so price changes are recorded as SSR errors too.
        statistics.trackAddingSsrErrorEvent(paymentSystem, failure)
        // PriceChanged shows no error but enters the price-change flow marked ADD_SSR, which may
        // call pay again; every other kind becomes a PayError for the view.
        when (failure) {
            is AddSsrResult.Failure.PriceChanged ->
                onTicketPriceChanged(failure.tariffPaymentInfo, BookingStep.ADD_SSR)
            is AddSsrResult.Failure.AddSsrError ->
                view.showPaymentError(PayError.GenericError)
            is AddSsrResult.Failure.ValidationError ->
                view.showPaymentError(PayError.ValidationError(failure.message))
            is AddSsrResult.Failure.GenericError ->
                view.showPaymentError(PayError.GenericError)
            AddSsrResult.Failure.NotAvailableError ->
                view.showPaymentError(PayError.NotAvailableError)
            AddSsrResult.Failure.UnknownError ->
                view.showPaymentError(PayError.PaymentError())
        }
    }

    fun onPayFailure(failure: PayResult.Failure) {
        val paymentSystem = PaymentSystem.fromCardNumber(paymentCard.number)
        statistics.trackPaymentErrorEvent(paymentSystem, failure)
        // As in onAddSsrFailure, but PriceChanged resumes from the PAY step; PaymentUnknownError,
        // PaymentError and UnknownError all show the same PaymentError.
        when (failure) {
            is PayResult.Failure.PriceChanged ->
                onTicketPriceChanged(failure.tariffPaymentInfo, BookingStep.PAY)
            is PayResult.Failure.AddSsrError ->
                view.showPaymentError(PayError.GenericError)
            is PayResult.Failure.PaymentUnknownError ->
                view.showPaymentError(PayError.PaymentError())
            is PayResult.Failure.ValidationError ->
                view.showPaymentError(PayError.ValidationError(failure.message))
            is PayResult.Failure.PaymentError ->
                view.showPaymentError(PayError.PaymentError())
            is PayResult.Failure.GenericError ->
                view.showPaymentError(PayError.GenericError)
            PayResult.Failure.NotAvailableError ->
                view.showPaymentError(PayError.NotAvailableError)
            PayResult.Failure.UnknownError ->
                view.showPaymentError(PayError.PaymentError())
        }
    }

    fun onTicketPriceChanged(
        tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
        bookingStep: BookingStep
    ) {
        Timber.i("Ticket price has changed ${tariffPaymentInfo.totalAmount}")
        // The new tariff total is compared with the tickets-only part of the current price.
        // Example: tickets 100 and total 130 with extras; a new tariff of 120 gives a difference
        // of 20, and the alert shows a new total of 150.
        val priceDifference = tariffPaymentInfo.totalPrice - paymentDataModel.priceInfo.totalTicketsPrice
        // A difference of zero or less is applied directly, with no alert.
        if (priceDifference.value > 0) {
            val priceChangeInfo = TicketPriceChangeModel(
                tariffPaymentInfo = tariffPaymentInfo,
                bookingStep = bookingStep,
                priceChange = priceDifference,
                totalPrice = paymentDataModel.priceInfo.totalPrice + priceDifference
            )
            // Nothing further happens until the user confirms; onTicketPriceIncreaseConfirmed then
            // resumes through the shared confirmation stream.
            router.openTicketPriceIncreasedAlert(priceChangeInfo)
        } else {
            applyTicketPriceChange(tariffPaymentInfo, bookingStep)
        }
    }

    fun onTicketPriceIncreaseConfirmed(priceChangeInfo: TicketPriceChangeModel) {
        Timber.i("Ticket price change was confirmed")
        applyTicketPriceChange(priceChangeInfo.tariffPaymentInfo, priceChangeInfo.bookingStep)
    }

    fun applyTicketPriceChange(
        tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
        bookingStep: BookingStep
    ) {
        setNewTicketPrice(tariffPaymentInfo)
        // A retry needs an entered card; with EMPTY, only the new price is stored and shown.
        val shouldProceedWithPay = (bookingStep == BookingStep.ADD_SSR || bookingStep == BookingStep.PAY) &&
            paymentCard != PaymentCardModel.EMPTY
        if (shouldProceedWithPay) {
            pay()
        }
    }

    fun setNewTicketPrice(tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo) {
        // Writes the new tariff payment info to the init data repository under the booked fareId
        // before the screen state is rebuilt.
        initDataRepository.updateFarePaymentInfo(bookingParams.fareId, tariffPaymentInfo)
        // The copy argument is evaluated only when viewState is non-null, so with no loaded state
        // nothing is rebound. Otherwise priceInfo is copied with the tariff total as its first
        // property, and the setter rebinds the view.
        viewState = viewState?.copy(
            paymentDataModel.copy(paymentDataModel.priceInfo.copy(tariffPaymentInfo.totalPrice))
        )
    }

    fun saveEmail(email: String) {
        // onErrorComplete turns a failed save into completion, so a storage error is dropped
        // silently and never reaches the navigation that follows.
        saveFlightsBookingInfo(email)
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    companion object {
        /**
         * Used both in PayParams and as the 3D Secure page's redirect URL, so the two always carry
         * the same address.
         */
        private const val THREE_DS_LANDING_URL = "https://www.flights-booking.example/assisted_3ds.html"
    }
}
