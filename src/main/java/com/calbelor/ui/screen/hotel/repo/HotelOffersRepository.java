package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.SearchParams;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The opened hotel with its offers from the current search. HotelScreenModule provides the
 * implementation (built from the screen's initial data, favorites, filters and the search).
 * Java interface: the hotel screen reads the streams both as properties and as getters.
 */
public interface HotelOffersRepository {

    /** The hotel with every offer the search found for it. */
    Observable<GodHotel> getHotelDataWithAllOffers();

    /** The hotel with only the offers that pass the current filters. */
    Observable<GodHotel> getHotelDataWithFilteredOffers();

    /** The params of the search the hotel was opened from; empty when opened without a search. */
    Maybe<SearchParams> getSearchParams();
}
