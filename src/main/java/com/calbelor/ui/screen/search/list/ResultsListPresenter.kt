/*
 * On attach, the presenter subscribes to four streams until detach: the interactor's view model,
 * sort changes, filter changes and the view's own actions. handleAction routes each action to the
 * router, the view, the favourites toggle or impression tracking. Favourite toggles run on the io
 * scheduler and report the new state to analytics. Errors of every stream are logged with Timber.
 */
package com.calbelor.ui.screen.search.list

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * The results list: shows the cards, goes back to the top when the sort or the filters change,
 * keeps the favourites (removing one asks first) and reports the hotels seen.
 */
class ResultsListPresenter(
    private val interactor: ResultsListInteractor,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val favoritesRepository: FavoritesRepository,
    private val externalNavigator: SearchFeatureExternalNavigator,
    private val appPreferences: AppPreferences,
    private val developerPreferences: DeveloperPreferences,
    private val rxSchedulers: RxSchedulers,
    private val router: SearchRouter,
    private val appAnalyticsData: AppAnalyticsData,
    private val favoritesAnalytics: FavoritesAnalytics
) : BasePresenter<ResultsListView>() {

    override fun attachView(view: ResultsListView) {
        super.attachView(view)

        // The interactor builds the view model; here it is only moved to the UI scheduler.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // The first sort emission is dropped, so only later sort changes send the list back to its
        // top.
        filtersRepository.sort.observeSortType()
            .skip(1)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.handleSortChanged() }, Timber::e)

        // Unlike the sort, every filter emission is passed on, the first one included.
        filtersRepository.filters.observeChanges()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.handleFiltersChanged() }, Timber::e)

        // Not moved to the UI scheduler: actions are handled on the thread the view emits them on.
        view.observeViewActions()
            .subscribeUntilDetach(::handleAction, Timber::e)
    }

    /**
     * Action types not listed here are ignored. A like on a favourite only opens the dialog; the
     * confirmation comes back as OnRemoveFromFavoritesConfirm and then toggles. A like on a
     * non-favourite toggles at once.
     */
    private fun handleAction(action: Any) {
        when (action) {
            is HotelListItemViewAction.Clicked -> {
                // The card is marked as selected before the hotel screen opens.
                view?.selectHotel(action.model.hotel.hotel.id)
                router.openHotel(
                    HotelScreenInitialData(
                        hotelId = action.model.hotel.hotel.id,
                        source = HotelSource.Results.List,
                        positionInList = action.model.positionInList,
                        isFilteredResults = action.model.isFiltered
                    )
                )
            }
            is HotelListItemViewAction.LikeClicked ->
                if (action.model.isFavorite) view?.showDeleteFromFavoritesDialog(action.model)
                else switchFavorite(action.model)
            is HotelListItemViewAction.SwipeAnimationHintShown -> view?.disableSwipeAnimation()
            is ResultsListView.ViewAction.OnRemoveFromFavoritesConfirm -> switchFavorite(action.model)
            is ResultsListView.ViewAction.ListScrolled -> trackImpressions(action.visibleHotels)
        }
    }

    /**
     * Toggles the hotel's favourite state. The value the interactor emits is reported as the new
     * state; on error nothing is reported and the error is only logged.
     */
    private fun switchFavorite(model: HotelListItemViewModel) {
        interactor.switchFavorite(model)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ isFavorite ->
                favoritesAnalytics.trackFavoriteStateChanged(model.hotel.hotel.id, isFavorite)
            }, Timber::e)
    }

    /**
     * Tracks only finished results. While the search is in any other state, or has no value yet,
     * visible hotels are not tracked. Example: [(0, h1), (1, h2)] sends two impressions, at
     * positions 0 and 1, with the same search id.
     */
    private fun trackImpressions(visibleHotels: List<Pair<Int, com.calbelor.sdk.model.GodHotel>>) {
        val results = searchRepository.searchStream.value as? Search.Results ?: return
        visibleHotels.forEach { (position, hotel) ->
            searchAnalyticsInteractor.trackHotelImpression(
                hotel = hotel,
                searchId = results.searchInfo.searchId,
                source = Constants.HotelImpressionSource.LIST,
                positionInList = position
            )
        }
    }
}
