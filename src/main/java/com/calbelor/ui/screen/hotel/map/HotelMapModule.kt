/*
 * Builds the interactor that offers POI zone choices, giving it the hotel offers repository's
 * search parameters along with the API and string provider.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.CalbelorApi
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.ixdelia.utils.resources.StringProvider

class HotelMapModule {

    fun providePoiZoneSelectorInteractor(
        api: CalbelorApi,
        hotelOffersRepository: HotelOffersRepository,
        stringProvider: StringProvider,
    ): PoiZoneSelectorInteractor {
        return PoiZoneSelectorInteractor(
            api = api,
            searchParams = hotelOffersRepository.searchParams,
            stringProvider = stringProvider,
        )
    }
}
