package com.calbelor.ui.screen.search.list.interactor

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.search.list.ResultsListView
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

/**
 * The results list's content: rebuilt whenever the filtered and sorted hotels or the favourites
 * change. The swipe hint is offered on phones only.
 */
class ResultsListInteractor(
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val favoritesRepository: FavoritesRepository,
    private val rxSchedulers: RxSchedulers,
    private val profilePreferences: ProfilePreferences,
    private val resultsProcessor: ResultsProcessor
) {

    fun viewModel(): Observable<ResultsListView.ViewModel> =
        Observables.combineLatest(
            filtersRepository.filteredAndSortedHotelsStream,
            favoritesRepository.observeSizeChanges().startWith(favoritesRepository.size())
        ) { hotels, _ ->
            ResultsListView.ViewModel.Content(
                items = resultsProcessor.process(hotels),
                showSwipeHintAnimation = deviceInfo.isPhone
            ) as ResultsListView.ViewModel
        }
            .subscribeOn(rxSchedulers.computation())

    /**
     * Adds the hotel to the favourites or removes it; gives whether it is a favourite now.
     */
    fun switchFavorite(model: HotelListItemViewModel): Single<Boolean> =
        favoritesRepository.switchFavoriteState(model.hotel)
}
