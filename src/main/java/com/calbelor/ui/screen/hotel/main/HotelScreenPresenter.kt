/*
 * Drives the hotel details screen. When a view attaches, it subscribes to the screen model,
 * analytics events, search errors and the view's action stream, and ties each of these
 * subscriptions to the view's lifetime through subscribeUntilDetach. Each user action goes first
 * through sendToAnalytics and then through handleViewActions, which turns it into router
 * navigation, interactor calls or view messages. A feature flag together with an A/B test state
 * decides whether a main action button is set up, refreshed with each best offer, and hidden or
 * shown as the best-offer block scrolls. Screen duration tracking starts in attachView and ends in
 * detachView, so the two must stay paired.
 */
package com.calbelor.ui.screen.hotel.main

import android.app.Application

import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.api.error.ApiRequestError
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchInfo
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.R
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.adapter.HotelModelAdapterDelegates
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.MainActionTypeMapper
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsView
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.utils.kotlin.isOutdated
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.HotelNavigation

import timber.log.Timber

/**
 * Both analytics and hotelAnalytics are HotelAnalytics instances. The presenter sends streamed,
 * close and outdated-offer events through analytics, and only the open event through
 * hotelAnalytics.
 */
class HotelScreenPresenter(
    private val analytics: HotelAnalytics,
    private val application: Application,
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val hotelAnalytics: HotelAnalytics,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val hotelAnalyticsInteractor: HotelAnalyticsInteractor,
    private val hotelFeatureExternalNavigator: HotelFeatureExternalNavigator,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelScreenInteractor: HotelScreenInteractor,
    private val initialData: HotelScreenInitialData,
    private val profilePreferences: ProfilePreferences,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val sharingInteractor: SharingInteractor,
    private val stringProvider: StringProvider,
    private val switchFavoriteStateAuthProcessor: SwitchFavoriteStateAuthProcessor,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val flagrAbTestRepository: AbTestRepository
) : BasePresenter<HotelScreenView>() {

    /**
     * The flag is re-read on every access, so each check made during the screen's life sees the
     * current value rather than a cached one.
     */
    val isHotelNavExpEnabled: Boolean
        get() = featureFlagsRepository.isEnabled(FeatureFlag.MONETIZATION_HOTEL_NAVIGATION_EXPERIMENT)

    /**
     * The state is also read anew on each access. Every use in this presenter is guarded by
     * isHotelNavExpEnabled, so it only matters while the flag is on.
     */
    val hotelNavExpState: HotelNavigation.HotelNavigationState
        get() = flagrAbTestRepository.getTestState(HotelNavigation)

    override fun attachView(view: HotelScreenView) {
        super.attachView(view)

        if (isHotelNavExpEnabled) {
            // The button type is set once from the experiment state. Later, updateMainActionButton
            // refreshes it with each content model that carries a best offer.
            view.setupMainActionButton(MainActionTypeMapper.MainActionType(hotelNavExpState))
        }

        // This is paired with trackEnd in detachView, so each attach/detach cycle measures one
        // visit.
        hotelAnalyticsData.screenDuration.trackStart()
        // The analytics side effect runs before observeOn. Best-offer data is therefore recorded
        // on whatever thread the interactor emits on, before the model reaches the UI.
        val modelStream = hotelScreenInteractor.getHotelScreenModel()
            .doOnNext { operation ->
                when (operation) {
                    is HotelScreenModel.BasicContent ->
                        hotelAnalyticsInteractor.fillBestOfferData(operation.bestOfferModel)
                    is HotelScreenModel.FullContent ->
                        hotelAnalyticsInteractor.fillBestOfferData(operation.bestOfferModel)
                    // Loading and Error carry no best offer, so there is nothing to record for
                    // analytics.
                    HotelScreenModel.Loading, HotelScreenModel.Error -> Unit
                }
            }
            .observeOn(rxSchedulers.ui())
        // Every model, including Loading and Error, is bound to the view. The main action button
        // is refreshed only for the two content states, and only while the experiment flag is on.
        subscribeUntilDetach(modelStream,
            {
                view.bindTo(it)
                if (isHotelNavExpEnabled) {
                    when (it) {
                        is HotelScreenModel.BasicContent ->
                            view.updateMainActionButton(
                                MainActionTypeMapper.MainActionType(hotelNavExpState),
                                it.bestOfferModel
                            )
                        is HotelScreenModel.FullContent ->
                            view.updateMainActionButton(
                                MainActionTypeMapper.MainActionType(hotelNavExpState),
                                it.bestOfferModel
                            )
                        HotelScreenModel.Loading, HotelScreenModel.Error -> Unit
                    }
                }
            }
        )

        // Forwards to analytics, for as long as the view is attached, the events that the
        // analytics interactor builds.
        subscribeUntilDetach(hotelAnalyticsInteractor.analyticsEvents(), analytics::sendEvent)

        // Only Error states of the shared search stream are taken here. Results are read directly
        // from the stream's current value in handleBookingRoomSelect instead.
        val results = searchRepository.searchStream
            .ofType(Search.Error::class.java)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        // A failure of the stream itself is only logged, while an emitted Search.Error goes to
        // handleSearchError and leaves the screen.
        subscribeUntilDetach(results, ::handleSearchError, { Timber.e(it) })

        // All view actions arrive typed as Any. An action with no matching branch in
        // handleViewActions does nothing beyond what sendToAnalytics does with it.
        subscribeUntilDetach(view.observeViewActions(), ::handleViewActions)

        // Sent once per attach, after all subscriptions are set up, with the hotel id from the
        // initial data.
        hotelAnalytics.sendEvent(
            HotelAnalyticsEvent.OnHotelOpen(
                hotelId = initialData.hotelId
            )
        )
    }

    override fun detachView() {
        // Closes the duration measurement begun in attachView.
        hotelAnalyticsData.screenDuration.trackEnd()
        super.detachView()
    }

    fun handleViewActions(action: Any) {
        // Analytics run before dispatch. For OnCloseClick, the close event is sent and the
        // interactor's disposables are reset before router.returnBack runs.
        sendToAnalytics(action)

        when (action) {
            is HotelScreenActions.OnCloseClick ->
                router.returnBack()

            is HotelScreenActions.OnRetryAfterError -> {
                // Both the model load and the analytics state restart, so the retried load is
                // tracked as a fresh one.
                hotelScreenInteractor.retryAfterError()
                hotelAnalyticsInteractor.restart()
            }
            is HotelScreenActions.OnFavoriteClick ->
                handleFavoriteClick()
            is HotelScreenActions.OnRemoveFromFavoritesConfirm ->
                switchFavoriteState()
            is HotelScreenActions.OnShareClick ->
                handleShareClick()

            is HotelPhotoViewAction.PhotoClicked ->
                router.openHotelPhotoGallery()
            is HotelPhotoViewAction.PhotoViewed ->
                hotelAnalyticsData.appBarGallerySwipeCount.addData(action.id)

            is BestOfferView.Actions.OnBook ->
                confirmBooking(action.offer, action.referrer)
            // While offers are still loading, a booking tap only shows the unable-to-book message.
            BestOfferView.Actions.OnBookLoading ->
                view?.showUnableBookOfferMessage()
            // These three actions share one outcome: returnToSearchForm records OTHER as the
            // search referrer and then navigates back.
            BestOfferView.Actions.OnChangeSearchParams,
            BestOfferView.Actions.OnRetryOffersSearch,
            BestOfferView.Actions.OnUpdateOffers ->
                returnToSearchForm()
            is BestOfferView.Actions.OnOutdatedOfferClicked ->
                router.showOfferOutdatedAlert()
            is BestOfferView.Actions.OnShowPhotos -> {
                // A room with no photos of its own falls back to the hotel gallery.
                if (action.roomPhotos.isEmpty()) {
                    router.openHotelPhotoGallery()
                } else {
                    router.openRoomPhotoGallery(
                        roomType = action.roomType,
                        roomPhotos = action.roomPhotos
                    )
                }
            }
            is BestOfferView.Actions.OnShowOffers -> {
                // The room-select path runs only when the flag is on and the state is
                // FLOATING_BUTTON_ROOM_SELECT_BOOKING_COM. With the flag off, or in any other
                // state, the offers screen opens or the live-loading message shows, depending on
                // isFinal.
                if (!isHotelNavExpEnabled || hotelNavExpState != HotelNavigation.HotelNavigationState.FLOATING_BUTTON_ROOM_SELECT_BOOKING_COM) {
                    handleShowAllOffers(action.isFinal, action.referrer)
                } else {
                    handleBookingRoomSelect(action.isFinal, action.offer, action.referrer)
                }
            }
            is BestOfferView.Actions.OnUpsaleChecked -> {
                hotelAnalyticsInteractor.trackSwitchUpsaleState()
                hotelScreenInteractor.switchUpsaleState(action.model)
            }

            is ReviewsView.Actions.OnRetryAfterError ->
                hotelScreenInteractor.retryReviewsSearch()
            is ReviewsView.Actions.OnShowAllReviews ->
                router.openReviewsScreen(ReviewsInitialData.FromAllReviewsButton)
            is ReviewsView.Actions.OnReviewClick ->
                router.openReviewsScreen(ReviewsInitialData.FromReview(action.review))
            is ReviewsView.Actions.OnReviewHighlightClick ->
                router.openReviewsScreen(ReviewsInitialData.FromReviewHighlight(action.review))
            is ReviewsView.Actions.OnReviewsSwipe -> {
                // Only positions above 0 are recorded, so landing on the first item adds nothing
                // to the swipe count.
                if (action.position > 0) {
                    hotelAnalyticsData.reviewsSwipeCount.addData(action.position)
                }
            }

            is SuggestionsView.Actions.OnRetryAfterError ->
                hotelScreenInteractor.retrySuggestionsSearch()
            is HotelListItemViewAction.Clicked ->
                router.openHotel(
                    initialData.copy(
                        hotelId = action.model.hotel.hotel.id,
                        source = HotelSource.Results.Suggestions,
                        positionInList = action.model.positionInList,
                        listIndex = action.page,
                        isFilteredResults = action.model.isFiltered
                    )
                )

            is HotelLocationView.Action.OnMapClick ->
                router.showFullMap(needToAttachPoi = false)
            is HotelLocationView.Action.OnMorePoisClick ->
                router.showFullMap()
            is HotelLocationView.Action.OnDistancesShown ->
                hotelAnalyticsData.hotelDistanceViewed.set(true)
            is HotelLocationView.Action.OnAddressClick ->
                view?.copyHotelAddressToClipboardAndShowToast(
                    address = action.address
                )

            is HotelBannerView.Action.BannerClicked ->
                router.openBannerLink(action)

            is HotelModelAdapterDelegates.BestOfferDelegate.Actions.OnBestOfferAppear -> {
                // Outside DEFAULT_FLOW, the floating button is hidden while the best-offer block
                // is visible, and the disappear branch shows it again. In DEFAULT_FLOW, its
                // visibility is left alone here.
                if (isHotelNavExpEnabled) {
                    if (hotelNavExpState != HotelNavigation.HotelNavigationState.DEFAULT_FLOW) {
                        view?.showMainActionButton(false)
                    }
                }
            }
            is HotelModelAdapterDelegates.BestOfferDelegate.Actions.OnBestOfferDisappear -> {
                if (isHotelNavExpEnabled && hotelNavExpState != HotelNavigation.HotelNavigationState.DEFAULT_FLOW) {
                    view?.showMainActionButton(true)
                }
            }
        }
    }


    /**
     * When isFinal is false, the offers screen is not opened and the view shows its all-offers
     * live message instead.
     */
    fun handleShowAllOffers(isFinal: Boolean, referrer: RoomSelectReferrer) =
        if (isFinal) {
            router.openOffersScreen(OffersConfirmInitialData(referrer))
        } else {
            view?.showAllOffersLiveMessage()
        }

    /**
     * Browser analytics data is filled on the io scheduler first. Navigation to booking
     * confirmation happens only after that succeeds; a failure is only logged, and the user stays
     * on this screen.
     */
    fun confirmBooking(offer: Proposal, referrer: RoomSelectReferrer) {
        // bookingId uses the same expression as in handleBookingRoomSelect, so both booking paths
        // report the same value for the same offer.
        val fillBrowserData = hotelAnalyticsInteractor.fillBrowserData(
            source = BrowserSource.BEST_OFFER, bookingId = offer.roomId + offer.gate.id * 37)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        subscribeUntilDetach(fillBrowserData, {
            router.confirmBooking(
                BookingConfirmInitialData(
                    offer = offer,
                    source = BrowserSource.BEST_OFFER,
                    referrer = referrer
                )
            )
        }, { Timber.e(it) })
    }

    fun returnToSearchForm() {
        // Every path that calls this records OTHER as the referrer button in the app-wide
        // analytics data before navigating.
        appAnalyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.OTHER)
        router.returnToSearchForm()
    }

    fun handleBookingRoomSelect(
        isFinal: Boolean,
        offer: Proposal?,
        referrer: RoomSelectReferrer
    ) {
        // Reading searchStream.value and casting to Search.Results means this only works while the
        // latest search state is Results. An Error, a loading state or a null value shows the
        // still-loading message instead.
        val searchResults: Search.Results = searchRepository.searchStream.value as? Search.Results
            ?: run { view?.showAllOffersLiveMessage(); return }
        val searchInfo: SearchInfo = searchResults.searchInfo
        // A non-final result or a null offer falls to the else branch at the end, which shows the
        // live-loading message.
        if (isFinal && offer != null) {
            // Freshness is checked against the current search info. An outdated offer shows an
            // alert whose action returns to the search form.
            if (offer.isOutdated(searchInfo)) {
                router.showOfferOutdatedAlert({ returnToSearchForm() })
            } else if (!Connectivity.isNetworkAvailable(application)) {
                val view = this.view
                // Connectivity is checked only after freshness, so an outdated offer shows the
                // outdated alert even when the device is offline.
                view?.showError(stringProvider.getString(R.string.hl_error_message_network))
            } else {

                // This uses the same expression as confirmBooking, so both paths report matching
                // ids.
                val bookingId = offer.roomId + offer.gate.id * 37

                // The chain fills analytics, then takes only the first emission of the
                // filtered-offers hotel data, turning it into a single value. If that stream
                // completes empty, firstOrError fails, and the error is only logged.
                val fillBrowserData = hotelAnalyticsInteractor.fillBrowserData(
                    source = BrowserSource.BEST_OFFER,
                    bookingId = bookingId
                )
                    .subscribeOn(rxSchedulers.io())

                    .flatMap { hotelOffersRepository.getHotelDataWithFilteredOffers().firstOrError() }

                    .observeOn(rxSchedulers.ui())
                subscribeUntilDetach(
                    fillBrowserData,
                    {
                        // Browser data is built from this offer and the hotel data loaded above;
                        // toBrowserData chooses which name is shown for the gate.
                        router.bookingRoomSelect(offer.toBrowserData(it), referrer)
                    },
                    { Timber.e(it) }
                )
            }
        } else {
            view?.showAllOffersLiveMessage()
        }
    }

    fun handleShareClick() {
        // An instant build cannot share, so it gets an install prompt instead.
        if (buildInfo.isInstant) {
            view?.showInstantAppInstallPrompt()
        } else {
            // The waiting indicator shows on subscribe and hides after either success or error,
            // because doAfterTerminate runs in both cases.
            val share = sharingInteractor.share()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .doOnSubscribe { view?.showWaiting(true) }
                .doAfterTerminate { view?.showWaiting(false) }
            subscribeUntilDetach(
                share,
                { view?.showShareChooser(model = it) },
                {
                    // On failure, the user sees a share error and the throwable is logged.
                    view?.showShareError()
                    Timber.e(it)
                }
            )
        }
    }

    /**
     * The checks run in order: instant build, then authorization, then the non-phone case outside
     * search results, and only then the direct toggle.
     */
    fun handleFavoriteClick() {
        if (buildInfo.isInstant) {
            appAnalytics.sendEvent(AppAnalyticsEvent.InstantAppInstallDialogOpened)
            view?.showInstantAppInstallPrompt()
        } else if (profilePreferences.authState.get() !is AuthState.Authorized) {
            // A user who is not authorized is sent to login with the switch processor, and nothing
            // is toggled here.
            hotelFeatureExternalNavigator.openLoginScreen(switchFavoriteStateAuthProcessor)
        } else if (!deviceInfo.isPhone && initialData.source !is HotelSource.Results) {
            // On a non-phone device opened from outside search results, a confirmation dialog
            // comes first. Its confirm returns as OnRemoveFromFavoritesConfirm, which calls
            // switchFavoriteState. blockingFirst waits synchronously for the hotel data to get the
            // name.
            view?.showDeleteFromFavoritesDialog(
                hotelName = hotelOffersRepository.getHotelDataWithAllOffers().blockingFirst().hotel.name
            )
        } else {
            switchFavoriteState()
        }
    }

    fun switchFavoriteState() {
        // Connectivity is checked first, so an offline tap shows the network error without calling
        // the interactor.
        if (!Connectivity.isNetworkAvailable(application)) {
            view?.showError(stringProvider.getString(R.string.hl_error_message_network))
        } else {
            val result = hotelScreenInteractor.switchFavoriteState()
                .observeOn(rxSchedulers.ui())
            // Success needs no UI work; only a failure shows the favorites switch error.
            subscribeUntilDetach(
                result,
                {},
                {
                    view?.showError(stringProvider.getString(R.string.hl_favorites_switch_error))
                }
            )
        }
    }

    /**
     * Runs for every action before dispatch. Only the outdated-offer and close actions produce
     * events here; all others pass through untouched.
     */
    fun sendToAnalytics(action: Any) {
        when(action) {
            is BestOfferView.Actions.OnOutdatedOfferClicked -> {
                // The outdated offer's room, gate, search time and timeout go into the analytics
                // state before OnOutOfDateBooking is sent.
                hotelAnalyticsInteractor.fillOutdateOfferData(
                    action.roomId,
                    action.gateId,
                    action.searchTimeStamp,
                    action.expirationTimeout,
                    true
                )
                analytics.sendEvent(HotelAnalyticsEvent.OnOutOfDateBooking)
            }
            is HotelScreenActions.OnCloseClick,
            is HotelScreenActions.OnCloseWithBackPressed -> {
                hotelAnalyticsInteractor.fillOnCloseData()
                analytics.sendEvent(HotelAnalyticsEvent.OnCloseHotelScreen)
                // The interactor's disposables are reset on both close variants.
                // OnCloseWithBackPressed has no branch in handleViewActions, so this is the only
                // handling it gets here.
                hotelScreenInteractor.resetCompositeDisposable()
            }
        }
    }

    /**
     * Any Search.Error ends the screen: a message is chosen and shown, then the router goes back
     * to the root search form.
     */
    fun handleSearchError(searchError: Search.Error) {
        val apiError = searchError.error as? ApiRequestError
        view?.showError(
            when {
                // The message is chosen as follows. An error that is not an ApiRequestError gets
                // the server message. An ApiRequestError of kind NETWORK gets the network message.
                // Any other kind also gets the server message.
                apiError == null -> stringProvider.getString(R.string.hl_error_message_server)
                apiError.kind == ApiRequestError.Kind.NETWORK -> stringProvider.getString(R.string.hl_error_message_network)
                else -> stringProvider.getString(R.string.hl_error_message_server)
            }
        )
        router.returnToRootSearchForm()
    }

    /**
     * This is declared as a member extension, so it can only be called inside this presenter.
     */
    fun Proposal.toBrowserData(hotelData: GodHotel): BrowserData.RoomSelect {
        val roomOptions = options
        // When the offer's options flag hotelWebsite, the hotel's name stands in as the gate name;
        // otherwise the gate's own name is used.
        val name = if (roomOptions.hotelWebsite) hotelData.hotel.name else gate.name
        // bookingId here is the plain roomId, unlike the combined value passed to fillBrowserData
        // in the callers.
        return BrowserData.RoomSelect(
            gateId = gate.id,
            gateName = name,
            bookingId = roomId
        )
    }
}
