package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor
import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * Where the map's hotel group leads: a card to its hotel (the group closed first, so the hotel is
 * shown alone), close to the map without its pick.
 */
class HotelGroupRouter(
    private val searchRouter: SearchRouter,
    private val mapInteractor: ResultsMapInteractor
) : HotelGroupContract.Router {

    override fun closeGroup() {
        mapInteractor.unselectItem()
        searchRouter.closeHotelGroup()
    }

    override fun openHotel(model: HotelListItemViewModel, photoPosition: Int) {
        searchRouter.closeHotelGroup()
        searchRouter.openHotel(
            HotelScreenInitialData(
                hotelId = model.hotel.hotel.id,
                source = HotelSource.Results.Map,
                positionInList = model.positionInList,
                isFilteredResults = model.isFiltered
            )
        )
    }
}
