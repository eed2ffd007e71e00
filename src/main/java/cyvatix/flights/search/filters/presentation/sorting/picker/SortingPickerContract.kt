package cyvatix.flights.search.filters.presentation.sorting.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.sorttickets.SortType

/**
 * The sorting picker opened from the filters screen: a list of sort orders with the chosen one
 * marked. A choice becomes the sorting candidate, applied together with the filters.
 */
interface SortingPickerContract {

    interface View : MvpView {
        fun setItems(items: List<SortingPickerItem>)
    }

    interface Presenter : MvpPresenter<View> {
        fun itemClicked(item: SortingPickerItem)
    }

    interface Interactor {
        fun setSortingType(type: SortType)
        fun getItemsList(): List<SortingPickerItem>
    }
}
