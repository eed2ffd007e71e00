/*
 * Runs the screen shown while a flight search is in progress. It shows live progress, ticket count
 * and minimum price, then the finished, error or no-results state. It also manages the
 * direction-subscription button, waiting-screen suggestions, ads, the map plane path and the
 * hotels tooltip. attachView subscribes to the search, progress and subscription streams and
 * registers on the Otto bus; detachView undoes the registration. onNewSearch must run before
 * anything that reads searchParams through isSubscriptionAvailable. Subscription results come back
 * both through the interactor stream and through @Subscribe bus handlers, which set the button
 * state.
 */
package ru.cyvatix.screen.searching

import androidx.annotation.StringRes
import cyvatix.common.badge.domain.usecase.EnableHotelsBadgeUseCase
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.cyvatix.BusProvider
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.IxdeLiaAds
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.navigation.isExploreMergedTab
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.ottoevents.search.SearchParamsChangedEvent
import ru.cyvatix.ottoevents.stats.StatsGeneralErrorEvent
import ru.cyvatix.ottoevents.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.repositories.subscriptions.SubscriptionTask
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.search.SearchTicketsInfo
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

/**
 * Collaborators all come in through the constructor. View-bound subscriptions go into the
 * inherited disposables container, while suggestion requests use their own disposable so they can
 * be cancelled separately.
 */
internal class SearchingPresenter(
    private val appPreferences: AppPreferences,
    private val errorStringComposer: NetworkErrorStringComposer,
    private val eventBus: BusProvider,
    private val searchingInteractor: SearchingInteractor,
    private val searchingRouter: SearchingRouter,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDashboard: SearchDashboard,
    private val buildInfo: AppBuildInfo,
    private val shouldUseBannerConfig: ShouldUseBannerConfigUseCase,
    private val performanceTracker: PerformanceTracker,
    @Firebase private val remoteConfigRepository: AsRemoteConfigRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    private val appRateSuggestionInteractor: AppRateSuggestionInteractor,
    private val rateAppRouter: RateAppRouter,
    private val appRouter: AppRouter,
    private val supportContactsProvider: PresentationSupportContactsProvider,
    @Firebase private val abTestRepository: AbTestRepository,
    private val searchingStringBuilder: SearchingStringBuilder,
    private val progressUpdater: SearchProgressUpdater,
    private val getBannerConfiguration: GetBannerConfigurationUseCase,
    private val enableHotelsBadge: EnableHotelsBadgeUseCase,
) : BasePresenter<SearchingView>() {

    /**
     * Taken once when the presenter is built; updateView, handleSearchError and the error path all
     * use this same reference.
     */
    private val searchInfo = searchingInteractor.searchInfo
    /**
     * Stays null until onNewSearch loads it. onMapReady and showPriceChart do nothing while it is
     * null, but isSubscriptionAvailable throws IllegalStateException through checkNotNull.
     */
    private var searchParams: SearchParams? = null
    /**
     * Set by onMapReady and never reset here, so onNewSearch can redraw the plane path for a new
     * search once the map is already up.
     */
    private var isMapReady = false
    /**
     * Starts as an empty disposable, so calling dispose before the first request is harmless.
     */
    private var suggestionsDisposable: Disposable = Disposables.empty()
    /**
     * Last ticket count and minimum price, filled either from live Searching statuses or from
     * searchInfo in updateView.
     */
    private var ticketsCount: Int = 0
    private var minPrice: Long = 0

    /**
     * super.attachView runs first so that the view is available to every later step. The two
     * startup traces end here, and the map-initialization trace begins; it is stopped only when
     * onMapReady gets coordinates.
     */
    override fun attachView(view: SearchingView) {
        super.attachView(view)
        performanceTracker.stopTracing(PerformanceMetric.SEARCH_STARTUP)
        performanceTracker.stopTracing(PerformanceMetric.SUBSCRIPTION_SEARCH_STARTUP)
        performanceTracker.startTracing(PerformanceMetric.SEARCHING_MAP_INITIALIZATION)
        // Otto delivers events to the @Subscribe methods only while this is registered; detachView
        // unregisters it.
        eventBus.register(this)
        view.changeVisibilityPriceCalendarButton(!shouldHidePriceCalendarButton())
        observeSearchStatus()
        observeSearchResultsTypeChanges()
        observeDirectionSubscriptions()
        view.displayToolbar(isExploreMergedTab())
        // Each progress value becomes toolbar text on the main thread; errors are only logged.
        progressUpdater.getCurrentProgressStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    view.setSearchingText(searchingStringBuilder.buildProgressString(it))
                }
            )
            .addTo(disposables)
    }

    /**
     * The bus is unregistered and the tooltip hidden before super.detachView, while the view is
     * still attached. suggestionsDisposable is disposed separately because it is not in
     * disposables.
     */
    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        view.hideNeedHotelTooltip()
        super.detachView(retainInstance)
        suggestionsDisposable.dispose()
    }

    /**
     * Any visible suggestion is dismissed right away without animation. The previous
     * suggestionsDisposable is disposed before being replaced, so an earlier request cannot
     * deliver.
     */
    fun requestSuggestions() {
        view.dismissSuggestions(animate = false)
        suggestionsDisposable.dispose()
        // The suggestion Single is fetched on io and delivered on main. On success it is displayed
        // and then passed to onSuggestionShown, so app-rate shows are recorded. On error it is
        // logged and any suggestion is dismissed with the default animation.
        suggestionsDisposable = searchingInteractor
            .requestSuggestion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.dismissSuggestions()
                },
                onSuccess = {
                    view.displayWaitingSuggestion(it)
                    onSuggestionShown(it)
                }
            )
    }

    /**
     * Cancels any pending suggestion request before dismissing. The error and no-results handlers
     * call this so a late suggestion cannot appear over their placeholder.
     */
    fun dropSuggestions() {
        suggestionsDisposable.dispose()
        view.dismissSuggestions()
    }

    /**
     * Status changes are switched to the main thread and dispatched by onSearchStatusChanged.
     */
    private fun observeSearchStatus() {
        searchDashboard.observeSearchStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSearchStatusChanged)
            .addTo(disposables)
    }

    /**
     * There is no scheduler switch here, so openSearchingScreen runs on whatever thread the
     * dashboard emits on, once per results-type change.
     */
    private fun observeSearchResultsTypeChanges() {
        searchDashboard.observeSearchResultsTypeChanges()
            .subscribeBy(
                onNext = { searchingRouter.openSearchingScreen() }
            )
            .addTo(disposables)
    }

    /**
     * When the remote-config flag is off, the stream is never observed and handleSubscriptionEvent
     * is never called.
     */
    private fun observeDirectionSubscriptions() {
        if (!remoteConfigRepository.shouldDisplay3DaysSubscriptionOption()) return

        searchingInteractor.observeDirectionSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = this::handleSubscriptionEvent
            )
            .addTo(disposables)
    }

    /**
     * Only success events are handled; failures reach the view through the onSubscriptionTaskError
     * bus handler instead. A subscribe success passes false and also shows the confirmation, an
     * unsubscribe success passes true, and other task types are ignored.
     */
    private fun handleSubscriptionEvent(subscriptionEvent: BaseSubscriptionEvent) {
        if (subscriptionEvent is SubscriptionTaskSucceedEvent) {
            // 11: subscribe task, 12: unsubscribe task
            when (subscriptionEvent.subscriptionTask.taskType) {
                SubscriptionTask.TYPE_DIRECTION_SUBSCRIBE -> {
                    view.setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, false)
                    searchingRouter.showSubscriptionConfirmation()
                }
                SubscriptionTask.TYPE_DIRECTION_UNSUBSCRIBE -> {
                    view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, true)
                }
            }
        }
    }

    /**
     * The params load comes first because the later steps read the field. If the search has
     * already completed, the flow jumps straight to results and skips all waiting-screen setup.
     */
    fun onNewSearch() {
        searchParams = searchParamsRepository.get()
        view.changeVisibilityPriceCalendarButton(!shouldHidePriceCalendarButton())
        if (searchingInteractor.isSearchCompleted()) {
            showResults()
        } else {
            updateIsSubscribedToDirectionState()
            updateView()
            // The last-search shortcut is skipped only in the SDK build.
            if (buildInfo.appType !== BuildInfo.AppType.SDK) searchingRouter.addLastSearchShortcut()
            if (shouldLoadAds()) view.loadAds()
            // Covers a map that became ready during an earlier search: the plane path is rebuilt
            // for the new params.
            if (isMapReady) onMapReady()
            // Suggestions are requested last, after the view already shows the new search.
            requestSuggestions()
        }
    }

    /**
     * The banner configuration decides when enabled. Otherwise ads load only in the IxdeLia build
     * with its A/B test enabled.
     */
    private fun shouldLoadAds(): Boolean {
        return if (shouldUseBannerConfig()) {
            checkBannerEnabledInConfiguration()
        } else {
            checkAppIsIxdelia()
        }
    }

    private fun checkBannerEnabledInConfiguration(): Boolean {
        // Runs the use case on every call, so the answer reflects the configuration at that
        // moment.
        return getBannerConfiguration().isFullscreenBannerEnabled
    }

    private fun checkAppIsIxdelia(): Boolean {
        // Both the IXDELIA build type and the ENABLED test state are required; either one alone
        // gives false.
        return buildInfo.appType == BuildInfo.AppType.IXDELIA &&
                abTestRepository.getTestState(IxdeLiaAds) == IxdeLiaAds.IxdeLiaAdsState.ENABLED
    }

    /**
     * Only trip class "Y" passes; every other value counts as not economy, for subscriptions and
     * the price chart alike.
     */
    private fun isEconomyClass(): Boolean {
        return searchParamsRepository.get().tripClass == "Y"
    }

    /**
     * The checks run in order and stop at the first match. For example, an offline user searching
     * business class sees only the no-internet toast. A user without subscription access is sent
     * to login, and the direction is marked pending.
     */
    fun onSubscribeClicked() {
        view.dismissSuggestions()
        with(searchingInteractor) {
            when {
                !isOnline -> view.showNoInternetToast()
                !isEconomyClass() -> view.showSubscriptionNotAvailableForBusinessClassToast()
                !hasAccesToSubscribtions() -> {
                    searchingRouter.showLoginScreen()
                    markDirectionAsPending()
                }
                else -> {
                    // The current subscription state is queried on io. If subscribed, a removal
                    // confirmation is shown; otherwise the subscribe request is sent. Errors are
                    // only logged.
                    isSubscribedToDirection()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { isSubscribed ->
                                if (isSubscribed) {
                                    showRemoveDirectionConfirmationDialog()
                                } else {
                                    subscribeToDirection()
                                }
                            },
                            Timber::e
                        )
                        .manageSubscription()
                }
            }
        }
    }

    /**
     * Otto calls this on every search-params change, and the title is rebuilt from the repository.
     */
    @Subscribe
    fun onUpdateSearchParamsEvent(event: SearchParamsChangedEvent) {
        updateTitleData()
    }

    /**
     * Only direction subscribe or unsubscribe tasks whose id equals the current search hash affect
     * the button. isChecked true leads to SUBSCRIBED, anything else to UNSUBSCRIBED, both passing
     * true.
     */
    @Subscribe
    fun onSubscriptionTaskSuccess(subscriptionEvent: SubscriptionTaskSucceedEvent) {
        val subscriptionTask = subscriptionEvent.subscriptionTask
        val currentSearchHash = searchingInteractor.searchHashConsideringMetropolyArea

        if (subscriptionTask.taskType == SubscriptionTask.TYPE_DIRECTION_SUBSCRIBE ||
            subscriptionTask.taskType == SubscriptionTask.TYPE_DIRECTION_UNSUBSCRIBE
        ) {
            if (subscriptionTask.id == currentSearchHash) {
                when {
                    subscriptionTask.isChecked -> {
                        view.setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, true)
                    }
                    else -> {
                        view.setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, true)
                    }
                }
            }
        }
    }

    /**
     * Under the same filter as the success handler, this posts a stats error, shows a toast and
     * reverts the button. For example, a failed task with isChecked true, meaning the user was
     * subscribing, returns the button to UNSUBSCRIBED.
     */
    @Subscribe
    fun onSubscriptionTaskError(subscriptionEvent: SubscriptionTaskFailedEvent) {
        val subscriptionTask = subscriptionEvent.subscriptionTask
        val currentSearchHash = searchingInteractor.searchHashConsideringMetropolyArea

        if (subscriptionTask.taskType == SubscriptionTask.TYPE_DIRECTION_SUBSCRIBE ||
            subscriptionTask.taskType == SubscriptionTask.TYPE_DIRECTION_UNSUBSCRIBE
        ) {
            if (subscriptionTask.id == currentSearchHash) {
                eventBus.post(StatsGeneralErrorEvent("SubscriptionError"))
                view.apply {
                    showSubscriptionErrorToast(subscriptionEvent.throwable)
                    if (subscriptionTask.isChecked) {
                        setSubscribeButtonState(SubscribeButtonState.UNSUBSCRIBED, true)
                    } else {
                        setSubscribeButtonState(SubscribeButtonState.SUBSCRIBED, true)
                    }
                }
            }
        }
    }

    /**
     * Setting the flag first lets later onNewSearch calls redraw the path. The path is drawn only
     * when searchParams is known, but the map trace is stopped on every success. No onError
     * handler is given.
     */
    fun onMapReady() {
        isMapReady = true
        searchingInteractor.observeMapPositionCoords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { originDestinationPairs ->
                    searchParams?.let {
                        view.buildPlanePath(it, originDestinationPairs, progressUpdater.getCurrentProgress())
                    }
                    performanceTracker.stopTracing(PerformanceMetric.SEARCHING_MAP_INITIALIZATION)
                }
            )
            .addTo(disposables)
    }

    /**
     * Does nothing until the interactor reports the search completed.
     */
    fun showResults() {
        if (searchingInteractor.isSearchCompleted()) {
            searchingRouter.showResults()
        }
    }

    /**
     * In the explore-merged tab the button goes back; elsewhere it opens the search form.
     */
    fun onSearchFormButtonClicked() {
        if (isExploreMergedTab()) {
            appRouter.back()
        } else {
            searchingRouter.openSearchForm()
        }
    }

    /**
     * Returns false in the merged tab, leaving reselect to the caller; otherwise it opens the form
     * with exit-on-back disabled and reports the event as handled.
     */
    fun onTabReselect(): Boolean {
        return if (isExploreMergedTab()) {
            false
        } else {
            searchingRouter.openSearchForm(isExitOnBackEnabled = false)
            true
        }
    }

    fun onShowPriceChartButtonClicked() {
        showPriceChart()
    }

    /**
     * Returns true only when it handled back itself by opening the search form with exit-on-back
     * enabled.
     */
    fun onBackPressed(): Boolean {
        return if (isDefaultBack()) {
            false
        } else {
            searchingRouter.openSearchForm(isExitOnBackEnabled = true)
            true
        }
    }

    /**
     * Any of the three conditions leaves back to the default handling; the == true comparisons
     * count anything other than true as false.
     */
    fun isDefaultBack(): Boolean {
        return isExploreMergedTab() || searchingRouter.isSearchFormOpened() == true || searchingRouter.isBottomSheetOpened() == true
    }

    /**
     * Searching updates counts, Error and Finished go to their handlers, and every other status is
     * ignored. Finished is given the progress value current at that moment.
     */
    private fun onSearchStatusChanged(status: SearchStatus) {
        when (status) {
            is SearchStatus.Searching -> onSearchTicketsInfoUpdated(status.ticketsInfo)
            is SearchStatus.Error -> onSearchError(status)
            is SearchStatus.Finished -> onSearchFinished(progressUpdater.getCurrentProgress())
            else -> Unit
        }
    }

    /**
     * Every other error code is treated as a general search error, carrying its exception.
     */
    private fun onSearchError(event: SearchStatus.Error) {
        // 37: search finished without results
        if (event.errorCode == 37) {
            handleNoResults()
        } else {
            handleSearchError(event.exception)
        }
    }

    /**
     * The first search is recorded as done before the view runs its finish with the given
     * progress.
     */
    private fun onSearchFinished(currentProgress: Int) {
        searchingInteractor.setFirstSearchDone()
        view.finishSearching(currentProgress)
    }

    /**
     * A null info is ignored, keeping the previously shown count and price.
     */
    private fun onSearchTicketsInfoUpdated(ticketsInfo: SearchTicketsInfo?) {
        ticketsInfo ?: return
        ticketsCount = ticketsInfo.ticketsCount
        minPrice = ticketsInfo.minPrice
        view.setFoundTicketsCountAndPrice(
            ticketsCount,
            searchingInteractor.formatMinPrice(minPrice),
            searchParamsRepository.get().passengers.passengersCount,
            appPreferences.totalPricePerPassenger.get()
        )
    }

    /**
     * The tooltip timer starts whatever the hotels search outcome is. The hotels badge is enabled
     * only when the Completable completes; errors are only logged.
     */
    fun onStartHotelsSearching() {
        showNeedHotelTooltip()
        searchingInteractor.startHotelsSearchingIfNeeded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onComplete = { enableHotelsBadge() },
            )
            .addTo(disposables)
    }

    /**
     * Timeline: after 1 second the tooltip is shown, then after HOTEL_TOOLTIP_DELAY_SEC more it is
     * hidden, so it is visible from about 1 to 4 seconds after the call. delay moves work off the
     * main thread, which is why observeOn is applied again before hiding.
     */
    private fun showNeedHotelTooltip() {
        Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { view.showNeedHotelTooltip() }
            .delay(HOTEL_TOOLTIP_DELAY_SEC, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onComplete = { view.hideNeedHotelTooltip() }
            )
            .addTo(disposables)
    }

    /**
     * The button shows progress immediately; the outcome comes back through the subscription
     * events.
     */
    private fun unsubscribeFromDirection() {
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, false)
        searchingInteractor.unsubscribeFromDirection("waiting screen", "waiting")
    }

    /**
     * Rebuilds the waiting screen from searchInfo for a new search. It can show both the error
     * placeholder and then the no-results placeholder if both flags are set.
     */
    private fun updateView() {
        view.hideNoResultsView(!isExploreMergedTab())
        updateTitleData()
        ticketsCount = searchInfo.ticketCount
        minPrice = searchInfo.minPrice

        with(searchingInteractor) {
            view.setFoundTicketsCountAndPrice(
                ticketsCount,
                formatMinPrice(minPrice),
                searchParamsRepository.get().passengers.passengersCount,
                appPreferences.totalPricePerPassenger.get()
            )

            if (isSearchFinishedWithError) {
                val exception = searchingInteractor.searchInfo.exception
                handleSearchError(exception)
            }

            if (isSearchFinishedWithNoResults) {
                handleNoResults()
            }

            view.setFoundTicketsCountAndPrice(
                ticketsCount,
                formatMinPrice(minPrice),
                searchParamsRepository.get().passengers.passengersCount,
                appPreferences.totalPricePerPassenger.get()
            )
        }
    }

    /**
     * In the merged tab both strings are zipped, so title and subtitle are set together only once
     * both arrive. Elsewhere the title comes synchronously from the first segment, and first()
     * throws NoSuchElementException on empty segments. The second date is passed only for
     * multi-segment searches: with two segments it is the last segment's date, with one it is
     * null.
     */
    private fun updateTitleData() {
        if (isExploreMergedTab()) {
            Singles.zip(
                searchingStringBuilder.buildOriginDestinationString(),
                searchingStringBuilder.buildDatesPassengersString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        val (originDestination, datesPassengers) = it
                        view.setToolbarTitle(originDestination)
                        view.setToolbarSubtitle(datesPassengers)
                    }
                )
                .addTo(disposables)
        } else {
            val searchParams = searchParamsRepository.get()
            val segment = searchParams.segments.first()
            view.setTitleData(
                segment.origin.orEmpty(),
                searchParams.destinationIata,
                searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH,
                segment.date,
                if (searchParams.segments.size > 1) searchParams.segments.last().date else null
            )
        }
    }

    /**
     * The initial state is set synchronously; the real subscribed state follows asynchronously
     * only when subscriptions are available.
     */
    private fun updateIsSubscribedToDirectionState() {
        setInitialSubscribeButtonState()
        if (isSubscriptionAvailable()) {
            checkCurrentSubscribeState()
        }
    }

    /**
     * PROGRESS stands in while the check runs; HIDDEN when subscriptions are unavailable for these
     * params.
     */
    private fun setInitialSubscribeButtonState() {
        val state =
            if (isSubscriptionAvailable()) SubscribeButtonState.PROGRESS else SubscribeButtonState.HIDDEN
        view.setSubscribeButtonState(state, false)
    }

    /**
     * Requires onNewSearch to have set searchParams first; otherwise checkNotNull throws.
     */
    private fun isSubscriptionAvailable(): Boolean {
        return subscriptionAvailabilityInteractor.isSubscriptionAvailable(checkNotNull(searchParams))
    }

    /**
     * The result replaces the PROGRESS state with SUBSCRIBED or UNSUBSCRIBED, passing false;
     * errors are only logged, leaving PROGRESS shown.
     */
    private fun checkCurrentSubscribeState() {
        searchingInteractor.isSubscribedToDirection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = {
                    val state =
                        if (it) SubscribeButtonState.SUBSCRIBED else SubscribeButtonState.UNSUBSCRIBED
                    view.setSubscribeButtonState(state, false)
                }
            )
            .addTo(disposables)
    }

    /**
     * Mirrors unsubscribeFromDirection: progress first, with the final state set by the
     * subscription event handlers.
     */
    private fun subscribeToDirection() {
        view.setSubscribeButtonState(SubscribeButtonState.PROGRESS, false)
        searchingInteractor.subscribeToDirection("waiting screen", "waiting")
    }

    private fun showRemoveDirectionConfirmationDialog() {
        // The dialog calls back into unsubscribeFromDirection only when the user confirms removal.
        searchingRouter.showRemoveDirectionConfirmationDialog(removeCallback = this::unsubscribeFromDirection)
    }

    /**
     * Marks the error as handled on searchInfo before showing the placeholder. The message is
     * composed from the throwable, which may be null, and the placeholder animates only outside
     * the merged tab.
     */
    private fun handleSearchError(throwable: Throwable?) {
        searchInfo.setErrorHandled(true)
        @StringRes val searchErrorMessage = R.string.search_error_message
        dropSuggestions()
        view.showErrorPlaceholder(
            errorMessage = errorStringComposer.getErrorMessage(searchErrorMessage, throwable),
            animate = !isExploreMergedTab()
        )
    }

    /**
     * The direct-flights dialog opens only when the interactor reports data available and it is
     * non-null. The no-results placeholder is shown either way.
     */
    private fun handleNoResults() {
        if (searchingInteractor.isDirectFlightsDataAvailable()) {
            searchingInteractor.directFlightsData?.let { directFlightsData ->
                searchingRouter.showDirectFlightsDialog(directFlightsData)
            }
        }

        dropSuggestions()
        view.showNoResultsPlaceholder(animate = !isExploreMergedTab())
    }

    /**
     * Hidden in the SDK build or for open-jaw searches, read from the repository rather than the
     * cached field.
     */
    private fun shouldHidePriceCalendarButton() =
        buildInfo.appType === BuildInfo.AppType.SDK ||
                searchParamsRepository.get().type == SearchParams.TYPE_OPEN_JAW_SEARCH

    /**
     * Both the click and the dismissal disable the hotels suggestion; only the click also starts
     * the hotels search and tooltip.
     */
    fun onHotelsNeedClick() {
        searchingInteractor.disableHotelsSuggestion()
        onStartHotelsSearching()
        view.dismissSuggestions()
    }

    fun onHotelsSuggestionDismissed() {
        searchingInteractor.disableHotelsSuggestion()
        view.dismissSuggestions()
    }

    /**
     * As with hotels, both paths disable the price-chart suggestion; only the click opens the
     * chart.
     */
    fun onPriceChartSuggestionClick() {
        searchingInteractor.disablePriceChartSuggestion()
        showPriceChart()
        view.dismissSuggestions()
    }

    fun onPriceChartSuggestionDismiss() {
        searchingInteractor.disablePriceChartSuggestion()
        view.dismissSuggestions()
    }

    /**
     * LIKE is recorded after the store page is opened and the suggestion dismissed.
     */
    fun onAppRateLikeClick() {
        rateAppRouter.openGooglePlay()
        view.dismissSuggestions()
        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.LIKE)
    }

    /**
     * DISLIKE is recorded, and each contacts emission opens the support contacts; no scheduler
     * switch is applied to that stream.
     */
    fun onAppRateDislikeClick() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.DISLIKE)
        supportContactsProvider.getContacts()
            .subscribeBy(
                onError = Timber::e,
                onNext = { contactsData ->
                    rateAppRouter.openSupportContacts(contactsData)
                }
            )
            .addTo(disposables)
    }

    fun onAppRateDismissed() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.CLOSE)
    }

    /**
     * Only app-rate suggestions are reported as shown; other suggestion types are ignored.
     */
    fun onSuggestionShown(suggestion: WaitingSuggestion) {
        if (suggestion is WaitingSuggestion.AppRate) {
            appRateSuggestionInteractor.interact(AppRateSuggestionInteractor.InteractionType.SHOW)
        }
    }

    /**
     * Nothing happens while searchParams is null. Open-jaw searches get their error first, then
     * any class other than "Y" gets the business error; only an economy non-open-jaw search opens
     * the chart, passing the direct-filter preset flag.
     */
    private fun showPriceChart() {
        searchParams?.let {
            when {
                it.type == SearchParams.TYPE_OPEN_JAW_SEARCH -> searchingRouter.showErrorDialog(
                    R.string.toast_price_calendar_unavailable_complex_search
                )
                it.tripClass != "Y" ->
                    searchingRouter.showErrorDialog(
                        R.string.toast_price_calendar_unavailable_business
                    )
                else -> searchingRouter.showPriceChart(isFilterApplied = searchingInteractor.isDirectFilterPresetEnabled)
            }
        }
    }

    companion object {
        /**
         * Seconds the hotels tooltip stays visible after its initial 1-second wait.
         */
        private const val HOTEL_TOOLTIP_DELAY_SEC = 3L
    }
}
