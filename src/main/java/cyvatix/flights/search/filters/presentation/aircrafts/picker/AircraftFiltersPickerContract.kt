package cyvatix.flights.search.filters.presentation.aircrafts.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The aircrafts picker opened from the filters screen.
 */
interface AircraftFiltersPickerContract {

    interface View : MvpView

    interface Presenter : MvpPresenter<View>
}
