package cyvatix.flights.search.filters.presentation

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * View side of the filters screen: the presenter pushes a full ViewState, a loading state, or a
 * request to show the sightseeing info.
 */
interface `FiltersContract$View` : MvpView {

    fun setData(data: FiltersContract.ViewState)

    fun showLoading()

    fun showSightseeingFilterInfo()
}
