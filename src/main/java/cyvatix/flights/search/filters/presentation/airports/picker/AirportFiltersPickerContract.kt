package cyvatix.flights.search.filters.presentation.airports.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The airports picker opened from the filters screen.
 */
interface AirportFiltersPickerContract {

    interface View : MvpView

    interface Presenter : MvpPresenter<View>
}
