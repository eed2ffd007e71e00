/*
 * Drives a ticket details screen for a subscribed ticket: each refreshView call pushes a signal
 * into a relay that rebuilds the whole TicketViewState off the main thread and binds it to the
 * view. Ticket data is reloaded once on attach and again after each subscription update, and each
 * reload is followed by a rebuild. Click handlers check the same two flags, the ticket updating
 * and the ticket having disappeared from results, before they allow buying or opening agencies.
 * Those flags also pick the buy button state. Every subscription is added to the base presenter's
 * disposables.
 */
package ru.cyvatix.screen.ticket.presentation.presenter

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.util.addNotNull
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.ticket.domain.SubscriptionTicketInteractor
import ru.cyvatix.screen.ticket.domain.exception.OutdatedSearchException
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import ru.cyvatix.screen.ticket.features.flightinfo.FlightInfoLauncher
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.purchase.TicketBookingLauncher
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor
import ru.cyvatix.screen.ticket.features.subscribe.SubscriptionTicketUpdateInteractor
import ru.cyvatix.screen.ticket.presentation.SubscriptionTicketView
import ru.cyvatix.screen.ticket.presentation.TicketViewState
import ru.cyvatix.screen.ticket.presentation.adapter.TicketListenerAdapter
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter
import ru.cyvatix.screen.ticket.router.TicketMailRouter
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

class SubscriptionTicketPresenter(
    private val baggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val deviceDataProvider: DeviceDataProvider,
    private val flightInfoLauncher: FlightInfoLauncher,
    private val getTicket: GetCurrentTicketUseCase,
    private val interactor: SubscriptionTicketInteractor,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBookingLauncher: TicketBookingLauncher,
    private val ticketItemsBuilder: TicketItemsBuilder,
    private val router: TicketDetailsRouter,
    private val emailRouter: TicketMailRouter,
    private val performanceTracker: PerformanceTracker,
    private val statsInteractor: TicketStatisticsInteractor,
    private val subscriptionUpdateInteractor: SubscriptionTicketUpdateInteractor
) : BasePresenter<SubscriptionTicketView>(),
    TicketListenerAdapter {

    /**
     * Carries refresh signals only and holds no state, so a signal sent before attachView
     * subscribes to it is lost.
     */
    private val updateViewModelRelay: PublishRelay<Unit> = PublishRelay.create()

    override fun attachView(view: SubscriptionTicketView) {
        super.attachView(view)

        // switchMapSingle drops a rebuild still running when a newer signal arrives, so only the
        // latest state reaches bindViewState; the build itself runs on the io scheduler set in
        // buildViewState.
        updateViewModelRelay
            .switchMapSingle { buildViewState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::bindViewState)
            .addTo(disposables)

        // doOnEach runs on every notification, including an error or completion, so the screen is
        // rebuilt even when the data update fails; an error then shows the default error and ends
        // this subscription, so later subscription updates are no longer handled.
        subscriptionUpdateInteractor.observeSubscriptionUpdate()
            .switchMapSingle { interactor.updateTicketData().toSingleDefault(Unit) }
            .doOnEach { refreshView() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { view.showDefaultError() })
            .addTo(disposables)

        // Failures of this first reload are only logged, and the refreshView call below does not
        // wait for it.
        interactor.updateTicketData().subscribeBy(onError = Timber::e).addTo(disposables)

        refreshView()
    }

    init {
        // Runs once per presenter at construction, before any view is attached.
        subscriptionUpdateInteractor.updateSubscription()
    }

    override fun onDowngradedOfferBuyButtonClicked(offerCode: String) {
        // Throws IllegalStateException when no offer of the current ticket has this code.
        val offer = getTicket.invoke().allOffers.firstOrNull { it.offerCode == offerCode }
            ?: error("Can't find offer with code $offerCode")
        openBuyScreen(offer)
    }

    override fun onBuyClicked() {
        openBuyScreen()
    }

    override fun onVisaLayoverShowMoreClicked() {
        router.openBrowser("https://www.travel.example/blog/transitniye-visy-2019", "")
    }

    override fun onBaggageUpsellSwitcherClicked() {
        baggageUpsellInteractor.switchBaggageUpsellState()
        // The list is rebuilt so the toggled upsell state is shown.
        refreshView()
    }

    override fun onBaggageUpsellInfoClicked() {
        router.openNoBaggageInfoDialog()
    }

    private fun buildViewState(): Single<TicketViewState> {
        return Single.fromCallable<TicketViewState> {
            // The downgraded gate offer is shown only while the ticket is stable
            val downgradedGateItem = ticketItemsBuilder.downgradedGateItem().takeIf { isTicketStable }
            // The buy item and the baggage upsell item are mutually exclusive: with the downgraded
            // gate item present, the buy item is added and the upsell skipped, otherwise the
            // reverse.
            val isDowngradedGateItemAdded = downgradedGateItem != null

            // subscriptionState is always NOT_AVAILABLE here, and an exception from any builder
            // call turns the whole result into TicketError.
            TicketViewState.TicketContent(
                ticketItemList = mutableListOf<TicketItem>().apply {
                    add(
                        ticketItemsBuilder.priceItem(
                            interactor.isTicketActual,
                            interactor.isTicketDisappearedFromResults
                        )
                    )
                    if (isDowngradedGateItemAdded) {
                        add(ticketItemsBuilder.ticketBuyItem())
                    }
                    if (!isDowngradedGateItemAdded) {
                        addNotNull(ticketItemsBuilder.baggageUpsellItem())
                    }
                    addNotNull(downgradedGateItem)
                    addNotNull(ticketItemsBuilder.charterItem())
                    addNotNull(ticketItemsBuilder.visaWarningItem())
                    addAll(ticketItemsBuilder.itineraryItems())
                    addNotNull(ticketItemsBuilder.ticketUpsellItem())
                },
                formattedPrice = ticketItemsBuilder.getFormattedTotalPrice(),
                subscriptionState = TicketViewState.TicketContent.SubscriptionState.NOT_AVAILABLE,
                buyButtonState = getBuyButtonState(isDowngradedGateItemAdded),
                isSharingEnabled = ticketSharingInteractor.isTicketSharingEnabled
            )
        }
            .onErrorReturn { TicketViewState.TicketError }
            .subscribeOn(Schedulers.io())
    }

    /**
     * True only when the ticket is neither gone from results nor being updated; during an update,
     * for example, the downgraded gate item is dropped and the baggage upsell can appear in its
     * place.
     */
    private val isTicketStable: Boolean
        get() = !interactor.isTicketDisappearedFromResults &&
            !subscriptionUpdateInteractor.isTicketUpdating

    private fun getBuyButtonState(isDowngradedGateItemAdded: Boolean): TicketViewState.TicketContent.BuyButtonState {
        // First match wins: a ticket that has disappeared and is also updating gets DISAPPEARED,
        // and STICKY applies only when both flags are false and the downgraded gate item was
        // added.
        return when {
            interactor.isTicketDisappearedFromResults ->
                TicketViewState.TicketContent.BuyButtonState.DISAPPEARED
            subscriptionUpdateInteractor.isTicketUpdating ->
                TicketViewState.TicketContent.BuyButtonState.UPDATING
            isDowngradedGateItemAdded ->
                TicketViewState.TicketContent.BuyButtonState.STICKY
            else ->
                TicketViewState.TicketContent.BuyButtonState.DEFAULT
        }
    }

    private fun showAgenciesScreen() {
        when {
            // Unlike getBuyButtonState, the updating check comes first here, so a ticket in both
            // states shows the updating toast.
            subscriptionUpdateInteractor.isTicketUpdating -> view.showTicketUpdatingToast()
            interactor.isTicketDisappearedFromResults -> view.showTicketDisappearedFromResultsToast()
            else -> router.showAgenciesScreen(interactor.subscriptionTicketId, true)
        }
    }

    /**
     * The default offer is read when the call is made, so onBuyClicked uses the offer selected at
     * click time; the internet check comes first and booking starts only when all checks pass.
     */
    private fun openBuyScreen(offer: TicketOffer = getTicket().selectedOffer) {
        when {
            !deviceDataProvider.isInternetAvailable() -> view.showNoInternetErrorMessage()
            subscriptionUpdateInteractor.isTicketUpdating -> view.showTicketUpdatingToast()
            interactor.isTicketDisappearedFromResults -> view.showTicketDisappearedFromResultsToast()
            else -> ticketBookingLauncher
                .startBooking(getTicket.invoke(), offer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::handleBuyError)
                .addTo(disposables)
        }
    }

    override fun onPriceClicked() {
        showAgenciesScreen()
    }

    override fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int) {
        flightInfoLauncher.showFlightInfo(segmentIndex, flightIndex)
    }

    fun onShareClicked() {
        loadShortUrl()
    }

    override fun onCharterClicked() {
        router.showCharterBottomSheet()
    }

    private fun loadShortUrl() {
        // The short link is fetched on io and handed to the mail router on the main thread;
        // failures are only logged, so the user sees nothing.
        ticketSharingInteractor
            .loadShortUrlLink(interactor.sharingInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { emailRouter.sendEmail(it, "ticket") }
            )
            .addTo(disposables)
    }

    private fun refreshView() {
        updateViewModelRelay.accept(Unit)
    }

    private fun bindViewState(viewState: TicketViewState) {
        view.bind(viewState)
        // Runs on every bind, including TicketError states and each later refresh.
        performanceTracker.stopTracing(PerformanceMetric.SUBSCRIPTION_TICKET_OPEN)
    }

    private fun handleBuyError(error: Throwable) {
        // Only OutdatedSearchException sends the statistics event and opens the outdated dialog;
        // the error is logged in both branches.
        if (error is OutdatedSearchException) {
            handleTicketOutdatedError()
        } else {
            view.showDefaultError()
        }
        Timber.e(error)
    }

    private fun handleTicketOutdatedError() {
        statsInteractor.sendTicketOutdated()
        showTicketOutdatedDialog()
    }

    private fun showTicketOutdatedDialog() {
        // The lambda given to the router restarts the subscription update unless one is already
        // running, in which case the updating toast is shown instead.
        router.createOutdatedTicketDialog {
            when {
                subscriptionUpdateInteractor.isTicketUpdating -> view.showTicketUpdatingToast()
                else -> subscriptionUpdateInteractor.updateSubscription()
            }
        }
    }
}
