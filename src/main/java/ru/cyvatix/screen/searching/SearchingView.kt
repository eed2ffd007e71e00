/*
 * The contract the searching presenter uses to drive a searching screen. SearchingFragment
 * implements it and leaves the ads, tooltip, plane-path, toolbar, plane-progress and
 * calendar-button calls empty.
 */
package ru.cyvatix.screen.searching

import com.google.android.gms.maps.model.LatLng
import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion

/** The searching screen: progress, found tickets, suggestions, and the no-results and error placeholders. */
interface SearchingView : MvpView {
    fun loadAds()
    fun displayWaitingSuggestion(suggestion: WaitingSuggestion)
    fun showNeedHotelTooltip()
    fun hideNeedHotelTooltip()
    /**
     * animate defaults to true for Kotlin callers; implementations may ignore it, as
     * SearchingFragment does.
     */
    fun dismissSuggestions(animate: Boolean = true)
    fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean)
    /**
     * fromPrice arrives as text ready to show. SearchingFragment treats a count of zero as nothing
     * found yet and shows the searching title instead.
     */
    fun setFoundTicketsCountAndPrice(ticketsCount: Int, fromPrice: String, passengers: Int, totalPricePerPassenger: Boolean)
    /**
     * A null returnDate stands for a one-way search, and the title then carries only the departure
     * date.
     */
    fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?)
    fun showNoInternetToast()
    fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>, currentProgress: Int)
    fun showSubscriptionNotAvailableForBusinessClassToast()
    fun showSubscriptionErrorToast(throwable: Throwable)
    fun displayToolbar(shouldDisplayToolbar: Boolean)
    fun showErrorPlaceholder(errorMessage: String, animate: Boolean)
    fun showNoResultsPlaceholder(animate: Boolean)
    fun hideNoResultsView(animate: Boolean)
    fun finishSearching(currentProgress: Int)
    fun setToolbarTitle(title: String)
    fun setToolbarSubtitle(subtitle: String)
    fun setPlaneProgress(progress: Int)
    fun changeVisibilityPriceCalendarButton(isVisible: Boolean)

    /** The progress line ("Searching… 42%"); screens without one ignore it. */
    fun setSearchingText(text: String) = Unit
}
