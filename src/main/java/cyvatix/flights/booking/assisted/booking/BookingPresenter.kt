/*
 * Runs the assisted booking screen. On attach it subscribes to view actions, loads the booking
 * data model through the interactor, and binds progress, data or error states to the view; it also
 * listens for price-change confirmations. The loaded model and the contacts the user edits are
 * kept as presenter state. The book action validates those contacts together with the fare and
 * passengers, then calls the booking use case. A successful booking prunes earlier insurance,
 * service and baggage choices against the offered additional features and routes onward, while a
 * price increase opens an alert whose confirmation resubmits the last validated params.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.booking.mapper.BookParamsMapper
import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalBaggageModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalServicesModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableInsurancesModel
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics
import cyvatix.flights.booking.assisted.booking.validation.BookParamsValidator
import cyvatix.flights.booking.assisted.booking.validation.ValidateBookParamsResult
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.usecase.AssistedBookUseCase
import cyvatix.flights.booking.assisted.pricechange.ticketPriceChangeConfirmationResult
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.util.minus
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.totalPrice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

/**
 * initParams supplies the ticket price the user saw before the order existed; it is the baseline
 * for the price check made once initialization data first arrives.
 */
class BookingPresenter(
    private val bookOrder: AssistedBookUseCase,
    private val interactor: BookingInteractor,
    private val router: BookingRouter,
    private val statistics: BookingStatistics,
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val insurancesRepository: InsurancesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val initParams: AssistedBookingInitParams
) : BasePresenter<BookingMvpView>() {

    /**
     * Set together with contacts in onNextModel; while model is uninitialized the presenter treats
     * the screen as having no data yet (see attachView, back and setUpContacts).
     */
    private lateinit var model: BookingDataModel
    /**
     * The user's working copy of contacts; ContactsChanged overwrites it without touching model,
     * so booking always validates the latest input.
     */
    private lateinit var contacts: ContactsModel

    /**
     * Counts manual retries only; the initial load fails with 0, so the redirect at 2 happens on
     * the third failed attempt.
     */
    private var loadingDataRetriesNumber: Int = 0

    /**
     * Kept so that a confirmed price increase at the BOOK step can resubmit the same params
     * without validating again.
     */
    private var validatedBookParams: BookParamsModel? = null

    /**
     * True when no init data existed at construction; it controls whether init progress is shown
     * and makes the price comparison run only once, on the first Data state.
     */
    private var orderNotInitialized = (initDataRepository.getInitDataOrNull() == null)

    override fun attachView(view: BookingMvpView) {
        super.attachView(view)

        // A reattach after data has loaded does not count as another screen opening.
        if (!this::model.isInitialized) {
            statistics.trackOpenBookingScreenEvent()
        }

        view.observeActions()
            .subscribe { action: BookingMvpView.Action -> onViewAction(action) }
            .addTo(disposables)

        // Each attach starts a fresh load subscription; all subscriptions go into disposables.
        loadData()

        subscribeToTicketPriceChangeConfirmationResult()
    }

    private fun loadData() {
        // Only a load without init data shows the init progress state with the ticket; otherwise
        // the view keeps its state until data arrives.
        if (orderNotInitialized) {
            view.bind(BookingMvpView.State.InitProgress(interactor.getTicketModel()))
        }
        // setUpContacts runs before onNextModel so the prefill decision still sees the previous
        // model. doOnError runs before onErrorReturnItem, so the error is logged and counted, then
        // InitError is emitted and the stream ends; a retry creates a new subscription.
        interactor.observeBookingDataModel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(this::setUpContacts)
            .doOnNext(::onNextModel)
            .doOnError(::onLoadingDataError)
            .map<BookingMvpView.State> { model -> BookingMvpView.State.Data(model) }
            .onErrorReturnItem(BookingMvpView.State.InitError)
            .doOnNext { state ->
                if (state is BookingMvpView.State.Data) {
                    // The flag is cleared before the check, so later model emissions never repeat
                    // the price comparison.
                    if (orderNotInitialized) {
                        orderNotInitialized = false
                        checkPriceChangeWhenOrderInitialized(tariffPaymentInfo = state.data.selectedFare.paymentInfo)
                    }
                }
            }.subscribe(view::bind)
            .addTo(disposables)
    }

    /**
     * Subtracts the ticket price from initParams from the fare total returned by init. Example:
     * ticket 100, fare total 120 gives an increase of 20, so the alert opens with step INIT; an
     * equal or lower price shows nothing.
     */
    private fun checkPriceChangeWhenOrderInitialized(tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo) {
        val totalPrice = tariffPaymentInfo.totalPrice
        val ticketTotalPrice = Price(initParams.ticket.totalPrice.currency, initParams.ticket.totalPrice.amount)

        val priceIncrease = totalPrice - ticketTotalPrice
        if (priceIncrease.value > 0) {
            router.openTicketPriceIncreasedAlert(
                TicketPriceChangeModel(
                    tariffPaymentInfo = tariffPaymentInfo,
                    bookingStep = TicketPriceChangeModel.BookingStep.INIT,
                    priceChange = priceIncrease,
                    totalPrice = tariffPaymentInfo.totalPrice
                )
            )
        }
    }

    /**
     * Every emitted confirmation is handled with the step stored in its model, so both INIT and
     * BOOK alerts report back through this one stream.
     */
    private fun subscribeToTicketPriceChangeConfirmationResult() {
        ticketPriceChangeConfirmationResult
            .subscribe { onTicketPriceIncreaseConfirmed(it.priceChangeInfo) }
            .addTo(disposables)
    }

    /**
     * Loaded contacts are used only until the user has a working copy. Profile contacts replace
     * that copy when the user is logged in, the login is new (no old model, no old userData, or a
     * changed flag) and email and phone are both empty. Example: the first load is logged out, the
     * user logs in, and the next model has isLoggedIn true with empty contacts, so the profile
     * contacts are used and tracked.
     */
    private fun setUpContacts(model: BookingDataModel): BookingDataModel {
        val oldModel = if (this::model.isInitialized) this.model else null
        var contacts = if (this::contacts.isInitialized) this.contacts else model.contacts
        // Prefill contacts from the user profile when the user has just logged in and nothing was entered yet
        if (model.userData.isLoggedIn &&
            (oldModel == null || oldModel.userData == null || model.userData.isLoggedIn != oldModel.userData.isLoggedIn) &&
            contacts.isEmpty()
        ) {
            contacts = model.userData.contacts
            statistics.trackContactsDataFilled()
        }
        return model.copy(contacts = contacts)
    }

    private fun onNextModel(model: BookingDataModel) {
        // Tracked only for the first loaded model, not on every re-emission.
        if (!this::model.isInitialized && model.isFareChangeAvailable) {
            statistics.trackFareChangeAvailableEvent()
        }
        this.model = model
        contacts = model.contacts
    }

    private fun onLoadingDataError(error: Throwable) {
        Timber.w(error, "Failed to load booking data")
        // The current retry count is reported, and the exception class name stands in when there
        // is no message.
        statistics.trackLoadingDataErrorEvent(error.message ?: error.javaClass.simpleName, loadingDataRetriesNumber)
        // Reached with count 2 after two retries; earlier failures leave the user on the InitError
        // state so they can retry.
        if (loadingDataRetriesNumber >= 2) {
            statistics.trackRedirectToGatePurchasePageAfterThreeLoadingRetries()
            router.redirectToGatePurchasePage(interactor.getBuyInfo())
        }
    }

    private fun onViewAction(action: BookingMvpView.Action) {
        // Any exception from a handler is logged here instead of ending the action subscription;
        // this includes reading model before the first data arrives.
        try {
            when (action) {
                BookingMvpView.Action.BackButtonClicked -> back()
                BookingMvpView.Action.ExitConfirmationButtonClicked -> onExitConfirmed()
                BookingMvpView.Action.RetryLoadingDataButtonClicked -> retryLoadingData()
                BookingMvpView.Action.CancelLoadingDataButtonClicked -> cancelLoadingData()
                BookingMvpView.Action.LoginButtonClicked -> login()
                BookingMvpView.Action.TicketInfoButtonClicked -> openTicketScreen()
                BookingMvpView.Action.PassengerAddClicked -> addPassenger()
                BookingMvpView.Action.AddBaggageButtonClicked -> addBaggage()
                BookingMvpView.Action.SelectFareButtonClicked -> selectFare()
                BookingMvpView.Action.GatePageRedirectLinkClicked -> redirectToGatePurchasePage()
                BookingMvpView.Action.BookButtonClicked -> onBookClicked()
                is BookingMvpView.Action.PassengerItemClicked -> openPassengerScreen(action.passengerIndex)
                is BookingMvpView.Action.ContactsChanged -> onContactsChanged(action.contacts)
            }
        } catch (error: Throwable) {
            Timber.e(error, "Failed to process action $action")
        }
    }

    /**
     * With data loaded, leaving needs confirmation in a dialog; before that, back behaves like
     * cancelling the load and finishes at once.
     */
    private fun back() {
        if (this::model.isInitialized) {
            statistics.trackShowExitConfirmationEvent()
            view.showExitConfirmationDialog()
        } else {
            statistics.trackCancelLoadingDataEvent()
            router.finishAssistedBooking()
        }
    }

    private fun onExitConfirmed() {
        statistics.trackExitConfirmedEvent()
        router.finishAssistedBooking()
    }

    private fun retryLoadingData() {
        // Incremented before reloading, so a failure of this attempt reports and checks the new
        // count.
        loadingDataRetriesNumber += 1
        loadData()
    }

    private fun cancelLoadingData() {
        statistics.trackCancelLoadingDataEvent()
        router.finishAssistedBooking()
    }

    private fun login() {
        router.openLoginScreen()
    }

    private fun openTicketScreen() {
        router.openTicketScreen()
    }

    private fun addPassenger() {
        TODO("Not yet implemented")
    }

    /**
     * The screen is opened first, and the event is recorded after it.
     */
    private fun addBaggage() {
        router.openAdditionalBaggageScreen()
        statistics.trackOpenAdditionalBaggageScreenEvent()
    }

    private fun selectFare() {
        router.openFareSelector()
    }

    /**
     * The buy info is taken from the interactor at click time.
     */
    private fun redirectToGatePurchasePage() {
        router.redirectToGatePurchasePage(interactor.getBuyInfo())
        statistics.trackRedirectToGatePurchasePageEvent()
    }

    private fun onBookClicked() {
        // Validates the selected fare id, the edited contacts (not model.contacts) and the
        // passengers; nothing is sent unless validation succeeds.
        val validationResult = BookParamsValidator.validateBookParams(
            model.selectedFare.id,
            contacts,
            model.passengers
        )
        when (validationResult) {
            is ValidateBookParamsResult.Success -> {
                // Stored before booking so a later price confirmation can rebook with exactly
                // these params.
                validatedBookParams = validationResult.bookParams
                statistics.trackSuccessBookClickedEvent()
                book(model.orderId, validationResult.bookParams)
            }
            is ValidateBookParamsResult.Failure -> {
                statistics.trackBookParamsValidationErrorEvent(validationResult.errors)
                view.showValidationErrors(validationResult.errors)
            }
        }
    }

    private fun book(orderId: String, bookParams: BookParamsModel) {
        // The result is handled on the main thread, and BookProgress is bound when the request is
        // subscribed. A Response.Failure is folded into GenericError with the exception message,
        // so every failure path goes through onBookFailure.
        bookOrder(orderId, BookParamsMapper.BookParams(bookParams))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.bind(BookingMvpView.State.BookProgress(model.ticket)) }
            .doOnSuccess(statistics::trackBookResponseEvent)
            .subscribeBy(
                onSuccess = { response ->
                    when (response) {
                        is Response.Success -> when (val result = response.result) {
                            is BookResult.Success -> onBookSuccess(result)
                            is BookResult.Failure -> onBookFailure(result)
                        }
                        is Response.Failure -> onBookFailure(BookResult.Failure.GenericError(response.exception.message))
                    }
                }
            ).addTo(disposables)
    }

    private fun onBookSuccess(success: BookResult.Success) {
        // Features are applied before navigating so the repositories are already pruned when the
        // next screen reads them.
        success.additionalFeatures.let {
            setAdditionalFeatures(it)
            proceedToNextStep(it)
        }

        // Contacts are saved only after a successful booking.
        interactor.saveContacts(contacts)
    }

    private fun onBookFailure(failure: BookResult.Failure) {
        when (failure) {
            is BookResult.Failure.ValidationError -> onValidationError(failure.message)
            is BookResult.Failure.PriceChanged -> onTicketPriceChanged(failure.tariffPaymentInfo)
            BookResult.Failure.NotAvailableError -> onTicketNotAvailableError()
            is BookResult.Failure.GenericError, BookResult.Failure.UnknownError -> onGenericBookError()
        }
    }

    private fun onValidationError(message: String?) {
        view.bind(BookingMvpView.State.BookError.ValidationError(message))
    }

    private fun onTicketPriceChanged(tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo) {
        Timber.i("Ticket price has changed ${tariffPaymentInfo.totalAmount}")
        // The increase is measured against the currently selected fare, not the original ticket,
        // and the shown total adds it to the ticket total. Example: fare 150, new total 170 gives
        // an increase of 20, so the ticket total plus 20 is shown. A zero or negative change skips
        // the alert and rebooks directly.
        val priceIncrease = tariffPaymentInfo.totalPrice - model.selectedFare.paymentInfo.totalPrice
        if (priceIncrease.value > 0) {
            router.openTicketPriceIncreasedAlert(
                TicketPriceChangeModel(
                    tariffPaymentInfo = tariffPaymentInfo,
                    bookingStep = TicketPriceChangeModel.BookingStep.BOOK,
                    priceChange = priceIncrease,
                    totalPrice = model.ticket.totalPrice + priceIncrease
                )
            )
        } else {
            applyTicketPriceChange(tariffPaymentInfo, TicketPriceChangeModel.BookingStep.BOOK)
        }
    }

    /**
     * The booking step saved in the model decides what confirming does.
     */
    private fun onTicketPriceIncreaseConfirmed(priceChangeInfo: TicketPriceChangeModel) {
        Timber.i("Ticket price change was confirmed")
        applyTicketPriceChange(priceChangeInfo.tariffPaymentInfo, priceChangeInfo.bookingStep)
    }

    private fun applyTicketPriceChange(
        tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
        bookingStep: TicketPriceChangeModel.BookingStep
    ) {
        // Only BOOK acts: it stores the new payment info for the selected fare, then rebooks.
        // Without stored validated params it returns before booking.
        when (bookingStep) {
            TicketPriceChangeModel.BookingStep.INIT -> {
            }
            TicketPriceChangeModel.BookingStep.BOOK -> {
                setNewTicketPrice(tariffPaymentInfo)
                book(model.orderId, validatedBookParams ?: return)
            }
            TicketPriceChangeModel.BookingStep.ADD_SSR, TicketPriceChangeModel.BookingStep.PAY -> Unit
        }
    }

    private fun setNewTicketPrice(tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo) {
        // Keyed by the selected fare's id, so only that fare's payment info changes.
        initDataRepository.updateFarePaymentInfo(model.selectedFare.id, tariffPaymentInfo)
    }

    /**
     * The new features are stored first. Each category of current selections is then compared with
     * what is still offered, and missing items are removed from their repository and summarized
     * for one alert.
     */
    private fun setAdditionalFeatures(additionalFeatures: AdditionalFeatures) {
        statistics.trackAdditionalFeaturesAvailableEvent(additionalFeatures)

        initDataRepository.updateAdditionalFeatures(additionalFeatures)

        // Selected items that are no longer offered are removed and reported to the user
        val unavailableItems = mutableListOf<UnavailableItemModel>()

        // An insurance stays only if an offered one has the same id and the same price. Example:
        // selected id A at 10 against offered A at 12 is removed and counted.
        insurancesRepository.getInsurances().let { insurances ->
            insurances.filter { insurance ->
                additionalFeatures.insurances.none { it.id == insurance.id && it.price == insurance.price }
            }.let { unavailableInsurances ->
                if (unavailableInsurances.isNotEmpty()) {
                    insurancesRepository.setInsurances(insurances - unavailableInsurances)
                    unavailableItems.add(UnavailableInsurancesModel(unavailableInsurances.size))
                }
            }
        }

        // Services use the same id-and-price rule; the alert lists their types.
        additionalServicesRepository.getAdditionalServices().let { services ->
            services.filter { service ->
                additionalFeatures.services.none {
                    it.id == service.id && it.price == service.price
                }
            }.let { unavailableServices ->
                if (unavailableServices.isNotEmpty()) {
                    additionalServicesRepository.setAdditionalServices(services - unavailableServices)
                    unavailableItems.add(UnavailableAdditionalServicesModel(unavailableServices.map { it.type }))
                }
            }
        }

        // Baggage is checked against the list matching its type. It must match allowance,
        // passenger index and segment index, and its selected price must be among the offered
        // prices.
        additionalBaggageRepository.getAdditionalBaggage().let { additionalBaggage ->
            additionalBaggage.filter { item ->
                val selectedBaggages = when (item.baggageInfo.type) {
                    BaggageType.CHECKED_BAGGAGE -> additionalFeatures.baggages
                    BaggageType.CARRY_ON_BAGGAGE -> additionalFeatures.handBaggages
                }
                selectedBaggages.none { baggage ->
                    baggage.allowance == item.baggageInfo.allowance &&
                        baggage.passengerIndex == item.passengerIndex && baggage.segmentIndex == item.segmentIndex &&
                        baggage.prices.contains(item.price)
                }
            }.let { unavailableAdditionalBaggage ->
                if (unavailableAdditionalBaggage.isNotEmpty()) {
                    additionalBaggageRepository.setAdditionalBaggage(additionalBaggage - unavailableAdditionalBaggage)
                    unavailableItems.add(UnavailableAdditionalBaggageModel(unavailableAdditionalBaggage.map { it.baggageInfo }))
                }
            }
        }

        // One alert covers every category that lost items; when nothing changed, no alert is
        // shown.
        if (unavailableItems.isNotEmpty()) {
            view.showAdditionalFeaturesChangedAlert(unavailableItems)
        }
    }

    private fun onTicketNotAvailableError() {
        view.bind(BookingMvpView.State.BookError.NotAvailableError)
    }

    private fun onGenericBookError() {
        view.bind(BookingMvpView.State.BookError.GenericError)
    }

    /**
     * Routing follows a fixed priority: insurances, then services, then payment. Baggage never
     * changes the destination.
     */
    private fun proceedToNextStep(additionalFeatures: AdditionalFeatures) {
        when {
            additionalFeatures.insurances.isNotEmpty() -> {
                router.openInsurancesScreen()
                statistics.trackOpenInsurancesScreenEvent()
            }
            additionalFeatures.services.isNotEmpty() -> {
                router.openServicesScreen()
                statistics.trackOpenServicesScreenEvent()
            }
            else -> {
                router.openPaymentScreen()
                statistics.trackOpenPaymentScreenEvent()
            }
        }
    }

    /**
     * The passenger index is passed to the router and also tracked.
     */
    private fun openPassengerScreen(passengerIndex: Int) {
        router.openPassengerScreen(passengerIndex)
        statistics.trackOpenPassengerScreen(passengerIndex)
    }

    private fun onContactsChanged(contacts: ContactsModel) {
        // Only the working copy changes; setUpContacts carries this value into later model
        // emissions.
        this.contacts = contacts
    }

    companion object {
        /**
         * True only when both fields are empty, so one filled field is enough to block the profile
         * prefill.
         */
        fun ContactsModel.isEmpty(): Boolean = email.isEmpty() && phoneNumber.isEmpty()
    }
}
