/*
 * Declares the MVP contract of the filters screen. The View receives complete ViewState snapshots
 * or a loading signal, the Presenter takes button and back events plus list item callbacks, and
 * the Interactor publishes filter state as an Observable of FiltersInfo and applies filters as a
 * Completable.
 */
package cyvatix.flights.search.filters.presentation

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.common.filters.base.FilterGroup
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The filters screen: its view, presenter and interactor, and what passes between them.
 */
interface FiltersContract {

    interface View : MvpView {

        fun setData(data: FiltersContract.ViewState)

        fun showLoading()

        fun showSightseeingFilterInfo()
    }

    /**
     * Because the presenter is also a FiltersListAdapter.Callback, FiltersFragment passes the
     * presenter directly as the adapter's callback.
     */
    interface Presenter : MvpPresenter<View>, FiltersListAdapter.Callback {
        fun applyFiltersClicked()
        fun resetFiltersClicked()
        fun onBackPressed()
    }

    interface Interactor {
        fun restorePreviousSearchFilters()
        fun applyFilters(): Completable
        fun resetFilters()
        fun resetFiltersIfWasNotApplied()
        fun observeFilters(): Observable<FiltersInfo>
    }

    /** The current head filter with what it leaves of the results. */
    data class FiltersInfo(
        val filters: FilterGroup<*, *>,
        val isSoftFiltered: Boolean,
        val filteredTicketsCount: Int,
    )

    /**
     * FiltersFragment uses isFilterEnabled to show or hide the reset button. It uses
     * filteredTicketsCount and isSoftFiltered to pick the apply button label and to decide whether
     * that button is enabled.
     */
    data class ViewState(
        val items: List<FiltersListItem>,
        val isFilterEnabled: Boolean,
        val isSoftFiltered: Boolean,
        val filteredTicketsCount: Int,
    )
}
