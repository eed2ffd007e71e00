/*
 * Declares, as a Mosby MvpView, the calls a presenter makes on the results screen. Several take an
 * animate or smooth flag, so the caller decides whether each change is animated or happens at
 * once.
 */
package ru.cyvatix.screen.results.contract

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.screen.results.viewmodel.ClearFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ClearSortViewModel

/**
 * What the results presenters (and SubscriptionManageDelegate) drive on the results screen: the
 * list, the toolbars, the clear-filters card, the subscribe buttons and the connectivity banner.
 */
@Suppress("TooManyFunctions")
interface ResultsView : MvpView {

    /**
     * Passes the full item list; animate lets the caller turn the change's animation on or off.
     */
    fun setResultItems(items: List<ResultItem>, animate: Boolean)

    fun setTicketsCount(count: Int)

    fun scrollToTop(smooth: Boolean)

    fun scrollToPosition(position: Int, smooth: Boolean)

    /**
     * returnDate is null when there is no return date to show.
     */
    fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?)

    fun setToolbarVisibility(shouldDisplayToolbar: Boolean)

    fun setToolbarTitle(title: String)

    fun setToolbarSubtitle(subtitle: String)

    fun setUpdateScriptsButtonVisibility(isVisible: Boolean)

    fun showClearFilterView(vm: ClearFiltersViewModel)

    fun showClearSortView(vm: ClearSortViewModel)

    fun hideClearFilterView()

    fun setClearFiltersButtonEnabled(enabled: Boolean)

    fun enableFiltersButton()

    fun disableFiltersButton()

    fun hidePriceCalendarButton()

    fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean)

    fun showSubscriptionNotAvailableForBusinessClassToast()

    /**
     * Takes the subscription state and the failure that came with the failed update.
     */
    fun showTicketSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable)

    fun showDirectionSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable)

    /**
     * The online flag is passed in, so the same call serves both connectivity states.
     */
    fun showNoInternetAvailableView(online: Boolean, animate: Boolean)

    fun showTicketNotFoundToast()

    fun showHotelsSearchStartError()
}
