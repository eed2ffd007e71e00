package cyvatix.flights.search.filters.presentation.agencies.picker

import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The agencies picker opened from the filters screen.
 */
interface AgencyFiltersPickerContract {

    interface View : MvpView

    interface Presenter : MvpPresenter<View>
}
