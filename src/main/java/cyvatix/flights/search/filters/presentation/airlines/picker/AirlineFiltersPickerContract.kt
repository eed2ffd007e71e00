package cyvatix.flights.search.filters.presentation.airlines.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The airlines picker opened from the filters screen.
 */
interface AirlineFiltersPickerContract {

    interface View : MvpView

    interface Presenter : MvpPresenter<View>
}
