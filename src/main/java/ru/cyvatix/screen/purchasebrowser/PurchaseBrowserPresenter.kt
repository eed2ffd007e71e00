/*
 * Runs the in-app purchase web page for a chosen flight offer. It requests buy data with retries,
 * shows the agency URL and injects tracking scripts. It then polls the loaded page for passenger
 * form fields so an autofill button can be offered, and turns each non-empty passenger selection
 * into a fill script for the view. Web view events feed statistics and the payment success screen,
 * and the router handles sharing, login, passenger selection and exit. setUp must precede init,
 * and init uses the view. Fields such as fillingScript and passengersCountLoaded outlive
 * detachView, so a reattach can resume polling.
 */
package ru.cyvatix.screen.purchasebrowser

import cyvatix.flights.booking.api.model.BuyData
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase

import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import retrofit2.HttpException

import ru.cyvatix.BusProvider
import ru.cyvatix.api.RetryRx2Func
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.profile.AuthStatusChangedEvent
import ru.cyvatix.ottoevents.stats.StatsGeneralErrorEvent
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchasebrowser.statistics.model.WebViewRawEvent
import ru.cyvatix.screen.purchasebrowser.usecase.GetBuyUrlUseCase
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.PriceUtil

import timber.log.Timber

class PurchaseBrowserPresenter(
    private val interactor: PurchaseBrowserInteractor,
    private val buyRepository: BuyRepository,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val purchaseBrowserRouter: PurchaseBrowserRouter,
    private val eventBus: BusProvider,
    private val buildInfo: AppBuildInfo,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val devSettings: DevSettings,
    private val checkNewPaymentSuccessEnabled: CheckNewPaymentSuccessEnabledUseCase,
    private val getBuyUrl: GetBuyUrlUseCase,
    private val saveFlightsBookingInfo: SaveFlightsBookingInfoUseCase
) : BasePresenter<PurchaseBrowserMvpView>() {

    private var devUrl = ""
    private var canShowPassengersButton = false
    /**
     * Start of the back-confirmation timer, reset whenever the agency page is shown and on exit.
     */
    private var browserOpenTime = System.currentTimeMillis()
    private var isDevBrowser = false
    private var devGateKey = ""
    /**
     * Set from buy data in handleSuccess. Until then it is null, and autofill statistics get a
     * null click id.
     */
    private var clickId: Long? = null
    /**
     * Set by the auth event and consumed by onOverlayClosed, so the passenger sheet opens once
     * after a login change.
     */
    private var pendingShowBottomSheet = false
    /**
     * Once true, further check results are ignored and attachView no longer restarts polling.
     */
    private var passengersCountLoaded = false
    /**
     * Built per gate in startCheckingPageForPassengerFields. While null, attachView does not start
     * polling.
     */
    private var fillingScript: String? = null
    private var gateName: String? = null
    /**
     * Read once at construction. When true, every web event except the email hook shows payment
     * success.
     */
    private val shouldMockPaymentSuccessEvent = devSettings.mockPaymentSuccessEvent.get()

    private var enteredEmail: String? = null
    /**
     * Kept apart from disposables so polling can stop on its own once the fields are found.
     * detachView disposes it, which lets attachView resubscribe.
     */
    private var checkPassengerFieldsSubscription: Disposable = Disposables.empty()
    /**
     * Used only in the polling error log.
     */
    private var checkGateKey: String? = null

    override fun attachView(view: PurchaseBrowserMvpView) {
        super.attachView(view)
        eventBus.register(this)
        if (canShowPassengersButton) this.view.showPassengersButton()
        // Polling resumes only when a fill script exists, the fields are not yet found and the
        // previous poll was disposed, for example by detachView.
        if (fillingScript != null && !passengersCountLoaded && checkPassengerFieldsSubscription.isDisposed) {
            subscribeToPassengerFieldsCheck()
        }
        // Empty selections are dropped, so the page is never filled with no passengers. Each other
        // selection is combined with the current fillingScript.
        interactor.observeSelectedPassengers()
            .filter { it.isNotEmpty() }
            .flatMap { interactor.buildFillPassengersInfoScript(it, fillingScript) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.fillPassengersInfo(it) },
                { Timber.e(it, "Error while filling passengers") },
            )
            .addTo(disposables)
        // Falls back to an empty gate key when there is no buy info.
        val buyInfo = buyRepository.getBuyInfo()
        view.loadAgencyLogo(buyInfo?.gateKey.orEmpty())
    }

    /**
     * Unregistering stops Otto from delivering auth events while detached, and stopping the poll
     * keeps it from calling the view.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        eventBus.unregister(this)
        stopCheckingPassengerFields()
    }

    /**
     * In dev mode the buy request is skipped, and polling uses only the dev gate key with empty
     * click, search, price and currency values.
     */
    fun init() = if (isDevBrowser && devUrl.isNotBlank()) {
        startCheckingPageForPassengerFields(devGateKey, "", "", "", "")
        view.showUrl(devUrl)
    } else {
        loadData()
    }

    fun setUp(devBrowser: Boolean, url: String, gateKey: String) {
        isDevBrowser = devBrowser
        devUrl = url
        devGateKey = gateKey
    }

    /**
     * The result is the output of the page check script. The first result the interactor accepts
     * sets both flags, stops polling and shows the button.
     */
    fun onCheckPageForPassengerFieldsFinished(result: String) {
        if (passengersCountLoaded) return
        if (interactor.arePassengersLoaded(result)) {
            passengersCountLoaded = true
            canShowPassengersButton = true
            stopCheckingPassengerFields()
            view.showPassengersButton()
        }
    }

    fun progressAnimationFinished() {
        view.hideProgressBar()
        view.showWebPage()
    }

    fun onExitClick() {
        browserOpenTime = System.currentTimeMillis()
        purchaseBrowserRouter.goBack()
    }

    // Asks for confirmation once the page has been open for more than 30 seconds
    fun onBackPressed(): Boolean {
        // Opened at t=0 and back pressed at t=31000: 31000 > 30000, so the dialog shows and true
        // marks the press as consumed. At t=20000 it returns false and default back handling
        // applies.
        val backHandled: Boolean = if (System.currentTimeMillis() - browserOpenTime > 30_000) {
            view.showExitConfirmationDialog()
            true
        } else {
            false
        }
        return backHandled
    }

    /**
     * Shows a price placeholder for passengersCount, then requests buy data, retried through
     * RetryRx2Func(1000, 3). Missing buy info goes straight to handleError.
     */
    private fun loadData() {
        view.showProgressBar()
        val buyInfo = buyRepository.getBuyInfo()
        buyInfo?.apply {
            view.showGatePlaceholder(PriceUtil.formatPriceWithCurrency(unifiedPrice, passengersCount))
            buyRepository.requestBuyData()
                .retry(RetryRx2Func(1000, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs at subscription on the calling thread, so the ticket page
                    // URL shows before the buy request finishes.
                    view.showUrl(
                        url = interactor.getTicketPageUrl(this, metadata),
                    )
                }
                .subscribeBy(
                    onSuccess = ::handleSuccess,
                    onError = ::handleError,
                )
                .addTo(disposables)
            // Returning here leaves the error below for null buy info only.
            return
        }
        handleError(IllegalStateException("BuyInfo is null"))
    }

    /**
     * clickId is stored and tracking scripts are set even when the response carries an error. The
     * outcome then splits three ways.
     */
    private fun handleSuccess(buyData: BuyData) {
        clickId = buyData.clickId
        view.setProgressBarToDeterminate()
        val buyInfo = buyRepository.getBuyInfo()
        val url = buyInfo?.let { getBuyUrl(buyData, it) }
        buyInfo?.let {
            gateName = it.gateLabel
            view.setupTrackingScripts(
                interactor.getTrackingScripts(
                    gateKey = it.gateKey,
                    clickId = buyData.clickId.toString(),
                    searchId = it.searchId,
                    proposalPrice = it.price.toString(),
                    proposalCurrency = it.currency,
                ),
            )
        }
        // A response error takes precedence, even if a URL could be built.
        if (buyData.error != null) {
            browserStatisticsInteractor.trackGeneralError("incorrect deeplink")
            view.showAgencyAdapterServerError()
        } else if (url == null) {
            browserStatisticsInteractor.trackGeneralError("BuyTicketError")
            view.showAgencyAdapterServerError()
        } else {
            // buyInfo!! holds here because url is non-null only when buyInfo was non-null.
            startCheckingPageForPassengerFields(
                gateKey = buyInfo!!.gateKey,
                clickId = buyData.clickId.toString(),
                searchId = buyInfo.searchId,
                proposalPrice = buyInfo.price.toString(),
                proposalCurrency = buyInfo.currency,
            )
            view.showUrl(url = url)
            browserStatisticsInteractor.trackTicketBuySuccess(clickId = buyData.clickId.toString())
            // The 30-second back confirmation counts from the moment the agency page is shown.
            browserOpenTime = System.currentTimeMillis()
        }
    }

    /**
     * Reports the failure twice: through the statistics interactor and as a categorised bus event.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        view.showAgencyAdapterServerError()
        browserStatisticsInteractor.trackGeneralError("buy ticket server error")
        sendErrorStatisticsEvents(throwable)
    }

    fun onBrowserClosed() {
        browserStatisticsInteractor.trackBrowserClosed(closingTime = System.currentTimeMillis())
    }

    /**
     * Clears the flag first, so repeated overlay closes open the sheet only once.
     */
    fun onOverlayClosed() {
        if (!pendingShowBottomSheet) return
        pendingShowBottomSheet = false
        purchaseBrowserRouter.showPassengerSelectionBottomSheet()
    }

    /**
     * Autofill is tracked with isSuccess=false at click time, before any passengers are chosen.
     */
    fun fillInfoButtonClicked() {
        val buyInfo = buyRepository.getBuyInfo()
        browserStatisticsInteractor.trackAutofill(
            clickId = clickId?.toString(),
            gateKey = buyInfo?.gateKey,
            isSuccess = false,
        )
        if (interactor.isAuthorized) {
            purchaseBrowserRouter.showPassengerSelectionBottomSheet()
        } else {
            purchaseBrowserRouter.openLoginScreen()
        }
    }

    /**
     * Only raw events of type "event" count. The payment success use case is checked again on each
     * event.
     */
    fun onWebViewEvent(event: WebViewRawEvent) {
        if (event.type == "event") {
            browserStatisticsInteractor.trackWebView(event)
            if (checkNewPaymentSuccessEnabled()) handlePaymentSuccessEvent(event)
        }
    }

    private fun handlePaymentSuccessEvent(event: WebViewRawEvent) {
        when {
            // The email hook is checked first, so it never triggers success even in mock mode. A
            // non-String email param becomes null.
            event.name == "Ticket Checkout Email Hook" -> enteredEmail = event.params?.get("email") as? String
            event.name == "Ticket Prediction" || shouldMockPaymentSuccessEvent -> view.showPaymentSuccessful()
        }
    }

    /**
     * Otto calls this on any auth change. It only sets a flag, and the sheet opens on the next
     * overlay close.
     */
    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        pendingShowBottomSheet = true
    }

    /**
     * Does nothing when the interactor has no sharing info. Errors are only logged.
     */
    fun shareTicket() {
        interactor.getSharingInfo()?.let {
            ticketSharingInteractor.loadShortUrlLink(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    purchaseBrowserRouter::shareTicket,
                    Timber::e,
                )
                .addTo(disposables)
        }
    }

    /**
     * Disposes only a poll that is still active.
     */
    private fun stopCheckingPassengerFields() = with(checkPassengerFieldsSubscription) {
        if (!isDisposed) dispose()
    }

    private fun startCheckingPageForPassengerFields(
        gateKey: String?,
        clickId: String,
        searchId: String,
        proposalPrice: String,
        proposalCurrency: String,
    ) {
        // SDK builds never poll, and neither does a null gate key. checkGateKey is set before the
        // branch so errors can name the gate.
        if (buildInfo.appType == BuildInfo.AppType.SDK) return
        gateKey ?: return
        checkGateKey = gateKey
        // If fields were already found, the script is not rebuilt and the button just shows again.
        if (canShowPassengersButton) {
            view.showPassengersButton()
        } else {
            fillingScript = interactor.getFillingScript(
                gateKey = gateKey,
                clickId = clickId,
                searchId = searchId,
                proposalPrice = proposalPrice,
                proposalCurrency = proposalCurrency,
            )
            subscribeToPassengerFieldsCheck()
        }
    }

    /**
     * combineLatest computes the count script once and re-emits it on each schedule tick, so the
     * view runs it repeatedly. Results return through onCheckPageForPassengerFieldsFinished. The
     * subscription is not added to disposables, so stopCheckingPassengerFields is its only
     * disposal.
     */
    private fun subscribeToPassengerFieldsCheck() {
        checkPassengerFieldsSubscription = Observable.combineLatest(
            Observable.fromCallable { interactor.getPassengerCountScript(fillingScript) },
            interactor.createPassengerFieldsCheckScheduleObservable(),
            { passengerCountScript, _ -> passengerCountScript },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.checkPageForPassengerFields(fillScript = it) },
            ) {
                Timber.e(it, "Error while checking passenger fields for gate $checkGateKey")
            }
    }

    /**
     * A SocketTimeoutException is an IOException, so it maps to "BuyConnectionException". A 500
     * response arrives as HttpException and maps to "BuyApiException".
     */
    private fun sendErrorStatisticsEvents(error: Throwable) {
        eventBus.post(
            StatsGeneralErrorEvent(
                when (error) {
                    is IOException -> "BuyConnectionException"
                    is HttpException -> "BuyApiException"
                    else -> "BuyUnknownException"
                },
            ),
        )
    }

    /**
     * Save errors are swallowed by onErrorComplete, and navigation does not wait for the save. A
     * missing email is saved and passed as an empty string.
     */
    fun onDoneClick() {
        saveFlightsBookingInfo(enteredEmail.orEmpty())
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
        purchaseBrowserRouter.openPaymentSuccessScreen(
            email = enteredEmail.orEmpty(),
            gateName = gateName.orEmpty(),
        )
    }
}
