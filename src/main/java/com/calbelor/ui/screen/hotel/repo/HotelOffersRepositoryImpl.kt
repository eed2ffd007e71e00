package com.calbelor.ui.screen.hotel.repo

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The opened hotel ([HotelScreenInitialData.hotelId]) as the current search's results hold it:
 * with all its offers, and as the filtered results hold it (the unfiltered hotel while the
 * filters leave it out). Both replay the latest hotel to new subscribers.
 */
class HotelOffersRepositoryImpl(
    initialData: HotelScreenInitialData,
    filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository
) : HotelOffersRepository {

    private val hotelId = initialData.hotelId

    private val hotelDataWithAllOffers: Observable<GodHotel> = searchRepository.searchStream
        .ofType(Search.Results::class.java)
        .concatMapMaybe { results -> Maybe.fromCallable<GodHotel> { results.hotels.firstOrNull { it.hotel.id == hotelId } } }
        .replay(1)
        .refCount()

    private val hotelDataWithFilteredOffers: Observable<GodHotel> =
        Observables.combineLatest(hotelDataWithAllOffers, filtersRepository.filteredAndSortedHotelsStream) { hotel, filtered ->
            filtered.firstOrNull { it.hotel.id == hotelId } ?: hotel
        }
            .replay(1)
            .refCount()

    override fun getHotelDataWithAllOffers(): Observable<GodHotel> = hotelDataWithAllOffers

    override fun getHotelDataWithFilteredOffers(): Observable<GodHotel> = hotelDataWithFilteredOffers

    override fun getSearchParams(): Maybe<SearchParams> =
        Maybe.fromCallable<SearchParams> { searchRepository.searchStream.value?.initialData?.searchParams }
}
