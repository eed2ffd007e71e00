package cyvatix.flights.search.filters.presentation.segment.details

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.airports.AirportsFilterDelegate
import io.reactivex.Observable

/**
 * The filters of one segment of an open-jaw search: the same filter list as the main screen,
 * for the segment picked by [Interactor.segmentIndex].
 */
interface SegmentFiltersContract {

    interface View : MvpView {
        fun setData(data: ViewState)
    }

    interface Presenter : MvpPresenter<View>, AirportsFilterDelegate.Callback {
        fun segmentIndexSelected(index: Int)
        fun applyFiltersClicked()
        fun departureIntervalSelected(segment: Int, tag: String)
    }

    interface Interactor {
        var segmentIndex: Int
        fun observeFilters(): Observable<FilterGroup<*, *>>
    }

    /** [title] names the segment (its route). */
    data class ViewState(
        val title: String,
        val items: List<FiltersListItem>,
    )
}
