/*
 * Drives the search form screen. On attach it binds the view to every params emission of
 * SearchFormDataInteractor and turns each ViewAction into a router call or a change to the params.
 * Edits are written through the data interactor, and the presenter keeps no copy of the params: it
 * reads dataInteractor.searchParams when it needs them. The location flows chain a permission
 * check and a last-known location lookup. In the tonight case, they then set the calendar and
 * start the search at once.
 */
package com.calbelor.ui.screen.searchform.nested

import android.Manifest
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.model.Coordinates
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.searchform.nested.SearchFormMvpView.ViewAction
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.DateUtils
import io.reactivex.Maybe

/**
 * The hotels search form: shows the params being edited, opens the pickers, finds the user for a
 * search around them ("tonight nearby" searches today's night there at once), and starts the
 * search.
 */
class SearchFormPresenter(
    private val buildInfo: BuildInfo,
    private val dataInteractor: SearchFormDataInteractor,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val mrButler: MrButler,
    private val profilePreferences: ProfilePreferences,
    private val router: SearchFormRouter,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository,
    private val appAnalyticsInteractor: AppAnalyticsInteractor
) : BasePresenter<SearchFormMvpView>() {

    override fun attachView(view: SearchFormMvpView) {
        super.attachView(view)
        // The form shows whatever observeSearchParams emits, so the view is never filled from this
        // presenter directly.
        dataInteractor.observeSearchParams().subscribeUntilDetach(onNext = view::bindTo)
        view.observeViewActions().subscribeUntilDetach(onNext = ::handleAction)
    }

    private fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.DestinationClicked -> router.openDestinationPicker()
            ViewAction.CheckInClicked -> router.openDatesPicker(DatesPickerType.CHECK_IN)
            ViewAction.CheckOutClicked -> router.openDatesPicker(DatesPickerType.CHECK_OUT)
            ViewAction.GuestsClicked -> router.openGuestsPicker()
            ViewAction.SearchButtonClicked -> startSearch()
            ViewAction.MapPointPickerRequested -> pickMapPoint()
            // Both location actions share searchAroundUser. Only TonightHotelsRequested also sets
            // tonight's dates and starts the search.
            ViewAction.RequestUserLocationButtonClicked -> searchAroundUser(tonight = false)
            ViewAction.TonightHotelsRequested -> searchAroundUser(tonight = true)
        }
    }

    private fun pickMapPoint() {
        // onSuccess runs only when a point comes back. A Maybe that completes empty leaves the
        // destination unchanged.
        router.pickMapPoint().subscribeUntilDetach(onSuccess = { point ->
            dataInteractor.setDestination(DestinationData.MapPoint(point, DestinationType.MAP_POINT))
        })
    }

    /**
     * Asks for location access when needed; without it the user is told how to give it.
     */
    private fun searchAroundUser(tonight: Boolean) {
        // The loading indicator is hidden in doFinally, which runs after success, empty
        // completion, error or disposal alike.
        view?.showLocationLoading(true)
        requestLocationPermission()
            .flatMap { granted ->
                if (granted) {
                    // Granted access with no stored location becomes an error, so the user sees
                    // showError instead of nothing happening.
                    lastKnownLocationProvider.lastKnownLocation()
                        .switchIfEmpty(Maybe.error(NoSuchElementException("The device knows no location")))
                } else {
                    // Refused access completes empty: the dialog is shown, and neither onSuccess
                    // nor onError runs, so the destination stays as it was.
                    Maybe.empty<Coordinates>().doOnComplete { view?.showLocationPermissionDialog(buildInfo) }
                }
            }
            .doFinally { view?.showLocationLoading(false) }
            .subscribeUntilDetach(
                onSuccess = { location ->
                    dataInteractor.setDestination(DestinationData.MapPoint(location, DestinationType.USER_LOCATION))
                    if (tonight) {
                        // The destination and calendar are set before startSearch because
                        // startSearch reads the params from the interactor at the moment it is
                        // called.
                        dataInteractor.setCalendar(CalendarData(DateUtils.today(), DateUtils.tomorrow()))
                        startSearch()
                    }
                },
                onError = { view?.showError(it) }
            )
    }

    /**
     * Skips the request when access is already granted. Otherwise the result of asking for both
     * fine and coarse location is turned into a one-value Maybe.
     */
    private fun requestLocationPermission(): Maybe<Boolean> =
        if (lastKnownLocationProvider.isLocationGranted()) {
            Maybe.just(true)
        } else {
            mrButler.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .toMaybe()
        }

    /**
     * Uses the params as they are in the interactor right now. The section flag is derived from
     * them and the search preferences.
     */
    private fun startSearch() {
        val params = dataInteractor.searchParams
        val flags = RequestFlags(
            marker = null,
            source = "",
            section = RequestFlags.getSection(searchPreferences, params),
            func = "",
            badge = "",
            hls = "",
            utmDetail = ""
        )
        searchPreferences.lastSearchSearchParams.set(params)
        // Adding the destination to the history is subscribed to but not waited on; the search
        // starts right after.
        destinationHistoryStorage.addItem(params.destinationData).subscribeUntilDetach()
        appAnalyticsInteractor.setSearchSource(Constants.SearchStartSource.SEARCH_FORM)
        // The repository receives the search before the results screen is opened.
        searchRepository.startSearch(SearchInitialData(params, flags))
        router.openSearchResults()
    }
}
