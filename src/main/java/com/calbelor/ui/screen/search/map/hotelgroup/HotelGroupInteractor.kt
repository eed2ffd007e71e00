/*
 * Turns the fixed hotel list of one map group into list cards, and passes favourite toggles on to
 * the favourites repository.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.screen.search.list.interactor.ResultsProcessor
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The cards of the group's [hotels], made as the results list makes its cards.
 */
class HotelGroupInteractor(
    private val hotels: List<GodHotel>,
    private val favoritesRepository: FavoritesRepository,
    private val resultsProcessor: ResultsProcessor
) : HotelGroupContract.Interactor {

    /**
     * The favourites count only serves as a trigger. startWith emits the current size so the cards
     * appear at once, and each size change rebuilds all the cards through the results processor.
     * Only the HotelListItemViewModel items are kept.
     */
    override fun observeViewModel(): Observable<HotelGroupModel.ViewModel> =
        favoritesRepository.observeSizeChanges().startWith(favoritesRepository.size())
            .map { HotelGroupModel.ViewModel(resultsProcessor.process(hotels).filterIsInstance<HotelListItemViewModel>()) }

    override fun switchFavorite(model: HotelListItemViewModel): Single<Boolean> =
        favoritesRepository.switchFavoriteState(model.hotel)
}
