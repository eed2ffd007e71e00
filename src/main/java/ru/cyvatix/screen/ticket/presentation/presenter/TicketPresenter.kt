/*
 * Presenter for the ticket details screen. On attach it makes sure a current ticket exists, then
 * routes subscription-state, login, ticket-change and search-status streams into one refresh
 * relay. Each refresh rebuilds the whole view state on the io scheduler and binds it on the main
 * thread. User actions lead to booking, subscription, sharing, schedule switching, ads and router
 * navigation. Shared state is the relay, the delayed show-event timer and a pending-subscription
 * flag. Every Rx subscription is added to the base presenter's disposables.
 */
package ru.cyvatix.screen.ticket.presentation.presenter

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.util.addNotNull
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.search.shared.modelids.TicketSign
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.ticket.domain.TicketInteractor
import ru.cyvatix.screen.ticket.domain.exception.OutdatedSearchException
import ru.cyvatix.screen.ticket.domain.exception.SubscribeUnavailableException
import ru.cyvatix.screen.ticket.domain.exception.UserNotLoggedInException
import ru.cyvatix.screen.ticket.domain.usecase.IsSearchFinishedUseCase
import ru.cyvatix.screen.ticket.domain.usecase.IsTicketHasOffersUseCase
import ru.cyvatix.screen.ticket.domain.usecase.IsTicketLoadedUseCase
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.domain.usecase.ticket.HasCurrentTicketUseCase
import ru.cyvatix.screen.ticket.domain.usecase.ticket.ObserveCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import ru.cyvatix.screen.ticket.features.flightinfo.FlightInfoLauncher
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.features.purchase.TicketBookingLauncher
import ru.cyvatix.screen.ticket.features.purchase.TicketBuyParamsComposer
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule
import ru.cyvatix.screen.ticket.features.schedule.usecase.GetScheduleItemByTicketSignUseCase
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor
import ru.cyvatix.screen.ticket.features.subscribe.TicketSubscribeInteractor
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.presentation.TicketView
import ru.cyvatix.screen.ticket.presentation.TicketViewState
import ru.cyvatix.screen.ticket.presentation.adapter.TicketListenerAdapter
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter
import ru.cyvatix.screen.ticket.router.TicketMailRouter
import ru.cyvatix.screen.ticket.statistics.TicketScheduleStatistics
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

/**
 * List callbacks from TicketListenerAdapter arrive here through the override methods.
 * onSubscribeClicked and onShareClicked have no override, so they are called directly on the
 * presenter.
 */
class TicketPresenter(
    private val initialParams: TicketInitialParams,
    private val changeTicket: ChangeCurrentTicketUseCase,
    private val observeTicket: ObserveCurrentTicketUseCase,
    private val getTicket: GetCurrentTicketUseCase,
    private val hasTicket: HasCurrentTicketUseCase,
    private val baggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val flightInfoLauncher: FlightInfoLauncher,
    private val ticketInteractor: TicketInteractor,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBookingLauncher: TicketBookingLauncher,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val ticketStatistics: TicketStatisticsInteractor,
    private val ticketItemsBuilder: TicketItemsBuilder,
    private val scheduleStatistics: TicketScheduleStatistics,
    private val router: TicketDetailsRouter,
    private val emailRouter: TicketMailRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val mediaBannerRepository: MediaBannerRepository,
    private val performanceTracker: PerformanceTracker,
    private val subscribeInteractor: TicketSubscribeInteractor,
    private val searchDashboard: SearchDashboard,
    private val isTicketLoaded: IsTicketLoadedUseCase,
    private val isTicketHasOffers: IsTicketHasOffersUseCase,
    private val isSearchFinished: IsSearchFinishedUseCase,
    private val getScheduleItemByTicketSign: GetScheduleItemByTicketSignUseCase
) : BasePresenter<TicketView>(), TicketListenerAdapter {

    // Carries refresh signals only. Because switchMapSingle consumes them, a newer signal drops a
    // view-state build that is still running, so only the latest state gets bound.
    private val updateViewModelRelay = PublishRelay.create<Unit>()
    // Starts empty, so the first dispose in sendTicketEventShowedWithDelay does nothing.
    // Afterwards it holds the one pending one-second show timer.
    private var screenTimerDisposable: Disposable = Disposables.empty()
    // Set when subscribing fails with UserNotLoggedInException. The next login event reads it and
    // retries the subscription once.
    private var ticketSubscriptionPending = false

    override fun attachView(view: TicketView) {
        super.attachView(view)

        // Seeds the ticket from the initial params only when none is current, so a reattach keeps
        // a ticket chosen later, for example from the schedule.
        if (!hasTicket()) {
            changeTicket(initialParams.ticketSign.origin)
        }

        // A PublishRelay drops values that arrive before it has a subscriber. Wiring this before
        // the other streams lets their refreshView calls reach the build pipeline.
        updateViewModelRelay.switchMapSingle { buildViewState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::bindViewState)
            .addTo(disposables)

        subscribeInteractor.observeSubscribeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshView() }
            .addTo(disposables)

        ticketInteractor.observeAuthLogin()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onUserLoggedIn() }
            .addTo(disposables)

        // Each ticket emission restarts the delayed show event. It uses the interactor's current
        // sign but always the source the screen was opened with.
        observeTicket()
            .doOnNext { sendTicketEventShowedWithDelay(ticketInteractor.ticketSign(), initialParams.source) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshView() }
            .addTo(disposables)

        searchDashboard.observeSearchStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it is SearchStatus.Finished }
            .subscribe { onSearchFinished() }
            .addTo(disposables)

        // Counts every attach of a view, not each distinct ticket.
        ticketInteractor.incrementTicketShowsCount()
    }

    override fun onBuyClicked() {
        openBuyScreen()
    }

    // The default offer is read when the call is made, so it reflects the ticket's currently
    // selected offer. The offline check runs first, and booking errors go to handleBuyError.
    private fun openBuyScreen(offer: TicketOffer = getTicket().selectedOffer) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showNoInternetErrorMessage()
            return
        }
        ticketBookingLauncher.startBooking(getTicket(), offer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::handleBuyError)
            .addTo(disposables)
    }

    override fun onDowngradedOfferBuyButtonClicked(offerCode: String) {
        // error() throws IllegalStateException when no offer has this code. Nothing here catches
        // it.
        val offer = getTicket().allOffers.find { it.offerCode == offerCode }
            ?: error("Can't find offer with code $offerCode")
        openBuyScreen(offer)
    }

    override fun onDirectScheduleFlightClick(
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        itemPosition: Int
    ) {
        switchTicketFromSchedule(ticketSign, type, itemPosition)
    }

    private fun switchTicketFromSchedule(
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        itemPosition: Int
    ) {
        // checkNotNull throws if the current ticket has no direct schedule.
        val scheduleEntity = checkNotNull(getTicket().directsSchedule)
        val item = getScheduleItemByTicketSign(scheduleEntity, ticketSign, type)
        // Casts the first step of the first itinerary segment to a Flight, so a ticket whose first
        // step is not a flight throws ClassCastException. Its destination IATA is shown in the
        // outbound dialog.
        val firstRouteCity =
            (getTicket().itinerary.first().steps.first() as ItinerarySegment.SegmentStep.Flight).destination
        // The statistics and the ticket change are deferred in this lambda. When a dialog is
        // shown, the lambda runs only through the dialog's accept listener. The trailing Unit
        // gives the lambda a () -> Unit type.
        val openTicketAction = {
            scheduleStatistics.sendScheduleSelectorClick(ticketSign, type, item.isCombinedWithCurrentTicket)
            changeTicket(ticketSign)
            Unit
        }
        when {
            // A combined item switches at once. A non-combined OUTBOUND item shows the
            // inbound-unavailable dialog, and any other non-combined item shows the outbound
            // dialog.
            item.isCombinedWithCurrentTicket -> openTicketAction()
            item.type == TicketDirectsSchedule.ScheduleItem.ScheduleItemType.OUTBOUND ->
                router.openUnavailableInboundDialog(openTicketAction)
            else -> router.openUnavailableOutboundDialog(
                destinationIata = firstRouteCity.iata,
                acceptListener = openTicketAction
            )
        }
        // Restarts the show timer with the tapped sign and its list position even while the dialog
        // is still undecided.
        sendTicketEventShowedWithDelay(
            sign = ticketSign,
            source = TicketOpenSource.TicketDirectSchedule(itemPosition)
        )
    }

    override fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType) {
    }

    override fun onPriceClicked() {
        showAgenciesScreen()
    }

    fun onSubscribeClicked() {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showNoInternetErrorMessage()
            return
        }

        // Inspects isSubscribed first. An existing subscription leads to the removal confirmation
        // dialog, and otherwise it subscribes. doOnSubscribe triggers a refresh as soon as the
        // chain starts.
        subscribeInteractor.isSubscribed()
            .flatMapCompletable { isSubscribed ->
                if (isSubscribed) {
                    Completable.fromAction { showRemoveTicketConfirmationDialog() }
                } else {
                    subscribeInteractor.subscribe()
                }
            }
            .doOnSubscribe { refreshView() }
            .subscribeBy(onError = ::handleSubscriptionError)
            .addTo(disposables)
    }

    override fun onVisaLayoverShowMoreClicked() {
        router.openBrowser("https://www.flights.example/blog/transitniye-visy-2019", "")
    }

    override fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int) {
        flightInfoLauncher.showFlightInfo(segmentIndex, flightIndex)
    }

    fun onShareClicked() {
        loadShortUrl()
    }

    override fun onUpsaleItemClicked(ticketSign: String) {
        // Opens a separate ticket screen. It copies the initial params, replacing the sign and
        // recording the current ticket's sign as the upsale source.
        router.showTicket(
            ticketInitialParams = initialParams.copy(
                ticketSign = TicketSign(ticketSign),
                source = TicketOpenSource.TicketUpsale(
                    ticketFromSign = ticketInteractor.ticketSign()
                )
            )
        )
    }

    override fun onCharterClicked() {
        router.showCharterBottomSheet()
    }

    override fun onBaggageUpsellSwitcherClicked() {
        // Refreshes after the toggle so the rebuilt list and agency filter reflect the new baggage
        // state.
        baggageUpsellInteractor.switchBaggageUpsellState()
        refreshView()
    }

    override fun onBaggageUpsellInfoClicked() {
        router.openNoBaggageInfoDialog()
    }

    override fun onMediaBannerClick() {
        // Records the click with the ad repository and screen statistics before opening the
        // target.
        mediaBannerRepository.trackClick(FlightsAdvertisementPlacement.TicketDetailsPlacement)
        ticketStatistics.sendAdClick()
        openMediaBannerUrl()
    }

    override fun onMediaBannerImpression() {
        mediaBannerRepository.trackImpression(FlightsAdvertisementPlacement.TicketDetailsPlacement)
        ticketStatistics.sendAdView()
    }

    // onErrorReturn turns any builder exception into TicketError. Without it, an error would end
    // the switchMapSingle chain and stop all later refreshes. The list order is fixed: price
    // first, then either the buy item (with a downgraded gate) or the baggage upsell (without
    // one). Next come gate, charter, visa warning, itinerary, ad and ticket upsell, with direct
    // schedules last. For example, with a gate present the list starts [price, buy, gate].
    private fun buildViewState(): Single<TicketViewState> {
        return Single.fromCallable<TicketViewState> {
            val downgradedGateItem = ticketItemsBuilder.downgradedGateItem()
            val isDowngradedGateAdded = downgradedGateItem != null
            val items = mutableListOf<TicketItem>().apply {
                add(ticketItemsBuilder.priceItem(hasOffer = isTicketHasOffers()))
                if (isDowngradedGateAdded) {
                    add(ticketItemsBuilder.ticketBuyItem())
                }
                if (!isDowngradedGateAdded) {
                    addNotNull(ticketItemsBuilder.baggageUpsellItem())
                }
                addNotNull(downgradedGateItem)
                addNotNull(ticketItemsBuilder.charterItem())
                addNotNull(ticketItemsBuilder.visaWarningItem())
                addAll(ticketItemsBuilder.itineraryItems())
                addNotNull(ticketItemsBuilder.googleAdvertismentItem())
                addNotNull(ticketItemsBuilder.ticketUpsellItem())
                // Direct schedules are appended only for a loaded ticket with the feature enabled.
                // The builder writes into this list itself.
                if (isTicketLoaded() && ticketInteractor.isDirectScheduleEnabled()) {
                    ticketItemsBuilder.addDirectSchedules(this)
                }
            }

            TicketViewState.TicketContent(
                ticketItemList = items,
                formattedPrice = ticketItemsBuilder.getFormattedTotalPrice(),
                subscriptionState = ticketItemsBuilder.getSubscriptionState(),
                buyButtonState = buildBuyButtonState(isDowngradedGateAdded),
                isSharingEnabled = ticketSharingInteractor.isTicketSharingEnabled
            )
        }
            .onErrorReturn { TicketViewState.TicketError }
            .subscribeOn(Schedulers.io())
    }

    // Checks run in order. An unloaded ticket with a finished search gives DISAPPEARED, an
    // unloaded ticket while still searching gives UPDATING, a loaded ticket with a downgraded gate
    // gives STICKY, and everything else gives DEFAULT.
    private fun buildBuyButtonState(isDowngradedItemAdded: Boolean): TicketViewState.TicketContent.BuyButtonState =
        when {
            !isTicketLoaded() && isSearchFinished() -> TicketViewState.TicketContent.BuyButtonState.DISAPPEARED
            !isTicketLoaded() -> TicketViewState.TicketContent.BuyButtonState.UPDATING
            isDowngradedItemAdded -> TicketViewState.TicketContent.BuyButtonState.STICKY
            else -> TicketViewState.TicketContent.BuyButtonState.DEFAULT
        }

    private fun onUserLoggedIn() {
        // The flag is cleared before retrying. A second not-logged-in failure sets it again
        // through handleSubscriptionError, so each login retries at most once.
        if (ticketSubscriptionPending) {
            ticketSubscriptionPending = false
            onSubscribeClicked()
        }
    }

    private fun sendTicketEventShowedWithDelay(
        sign: String,
        source: TicketOpenSource
    ) {
        // Disposing the previous timer means that, of tickets shown within one second of each
        // other, only the last sends the event. Adding it to disposables also cancels it when the
        // presenter's disposables are cleared.
        screenTimerDisposable.dispose()
        screenTimerDisposable = Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeBy { ticketStatistics.sendTicketInfoShowedEventIfNeed(sign, source) }
            .addTo(disposables)
    }

    private fun showAgenciesScreen() {
        // Restricts agencies to baggage-inclusive offers exactly when the baggage upsell is
        // switched on.
        router.showAgenciesScreen(
            ticketSign = ticketInteractor.ticketSign(),
            fromSubscriptions = false,
            filterOnlyWithBaggage = baggageUpsellInteractor.isUpsellEnabled()
        )
    }

    private fun loadShortUrl() {
        // The short link is fetched on io and handed to the email router on the main thread.
        // Failures are only logged.
        val sharingInfo = ticketInteractor.getSharingInfo()
        ticketSharingInteractor.loadShortUrlLink(sharingInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { emailRouter.sendEmail(it, "ticket") }
            )
            .addTo(disposables)
    }

    private fun refreshView() {
        updateViewModelRelay.accept(Unit)
    }

    private fun bindViewState(viewState: TicketViewState) {
        // stopTracing runs on every bind, including TicketError states and later refreshes.
        view.bind(viewState)
        performanceTracker.stopTracing(PerformanceMetric.TICKET_OPEN)
    }

    private fun handleBuyError(error: Throwable) {
        // An outdated search offers a dialog to update the search, and any other error shows the
        // generic message. Every error is logged.
        if (error is OutdatedSearchException) {
            handleTicketOutdatedError()
        } else {
            view.showDefaultError()
        }

        Timber.e(error)
    }

    private fun handleTicketOutdatedError() {
        ticketStatistics.sendTicketOutdated()
        // The dialog's callback runs onUpdateSearchClicked, which chooses between restarting and
        // returning to the form.
        router.createOutdatedTicketDialog { onUpdateSearchClicked() }
    }

    private fun handleSubscriptionError(throwable: Throwable) {
        when (throwable) {
            is UserNotLoggedInException -> {
                // Shows the login stub and marks the subscription as pending, so onUserLoggedIn
                // repeats onSubscribeClicked after login.
                router.showLoginStubDialog()
                ticketSubscriptionPending = true
            }
            is SubscribeUnavailableException -> {
                view.showSubscriptionNotAvailableForBusinessClassToast()
            }
            is Exception -> {
                view.showDefaultError()
            }
        }
    }

    private fun onUpdateSearchClicked() {
        // A passed search date sends the user back to the search form with a message. Otherwise
        // the same search is restarted and the searching screen opens.
        if (ticketBuyParamsComposer.isCurrentSearchDatePassed()) {
            view.showTicketDatePassedMessage()
            router.returnToSearchForm(ticketInteractor.getSearchFormPageType())
        } else {
            ticketInteractor.restartSearch()
            router.openSearchingScreen()
        }
    }

    private fun openMediaBannerUrl() {
        // Does nothing when there is no advertisement or no params. Custom and in-app browser
        // targets share openBrowser, and other OpenIn values are ignored.
        mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.TicketDetailsPlacement)?.params?.let { bannerParams ->
            when (bannerParams.openIn) {
                MediaBannerParams.OpenIn.CUSTOM_BROWSER, MediaBannerParams.OpenIn.IN_APP_BROWSER ->
                    router.openBrowser(bannerParams.clickUrl, null)
                MediaBannerParams.OpenIn.SYSTEM_BROWSER -> router.openExternalBrowser(bannerParams.clickUrl)
                else -> Unit
            }
        }
    }

    private fun showRemoveTicketConfirmationDialog() {
        // The unsubscribe call runs only after the user confirms. On completion the subscriptions
        // tab is cleared, and errors share the subscribe error handler.
        router.showRemoveTicketConfirmationDialog {
            subscribeInteractor.unsubscribe()
                .subscribeBy(
                    onError = ::handleSubscriptionError,
                    onComplete = { router.clearSubscriptionsTab() }
                )
                .addTo(disposables)
        }
    }

    private fun onSearchFinished() {
        // Called from the search-status stream only for SearchStatus.Finished, on the main thread.
        view.animatePrice()
    }
}
