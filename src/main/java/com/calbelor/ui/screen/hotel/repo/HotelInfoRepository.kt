package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Hotel
import com.calbelor.app.di.AppModule
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import javax.inject.Named

/**
 * Static information about the opened hotel (name, property type, rooms, years, amenities).
 * The hotel comes with the search data of the offers repository; the latest value is replayed to
 * every segment interactor, so all of them read the same snapshot.
 */
class HotelInfoRepository(
    private val hotelOffersRepository: HotelOffersRepository,
    private val searchRepository: SearchRepository,
    private val calbelorApi: CalbelorApi,
    private val rxSchedulers: RxSchedulers,
    @Named(AppModule.FIREBASE) private val remoteConfigRepository: HlRemoteConfigRepository
) {

    val hotelInfo: Observable<HotelInfo> = hotelOffersRepository.hotelDataWithAllOffers
        .map { HotelInfo(it.hotel) }
        .distinctUntilChanged()
        .subscribeOn(rxSchedulers.io())
        .replay(1)
        .autoConnect()

    data class HotelInfo(val hotel: Hotel)
}
