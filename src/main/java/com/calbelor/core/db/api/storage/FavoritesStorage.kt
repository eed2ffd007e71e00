/*
 * Contract for storing favorite hotels and per-city search params. It offers synchronous checks
 * and Rx streams that pair each hotel with the params saved for it, or null.
 */
package com.calbelor.core.db.api.storage

import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Completable
import io.reactivex.Observable
import kotlin.Pair

interface FavoritesStorage {

    /**
     * Synchronous counterparts of observeHotelsCount and observeIsFavorite, so callers get the
     * current value without subscribing.
     */
    fun hotelsCount(): Int

    fun isFavorite(hotelId: Int): Boolean

    fun observeIsFavorite(hotelId: Int): Observable<Boolean>

    fun observeHotel(hotelId: Int): Observable<Pair<FavoriteHotelData, SearchParams?>>

    fun observeHotels(): Observable<List<Pair<FavoriteHotelData, SearchParams?>>>

    fun observeHotelsIds(): Observable<List<Int>>

    fun observeHotelsCount(): Observable<Int>

    fun addHotel(item: FavoriteHotelData): Completable

    fun removeHotel(hotelId: Int): Completable

    fun addHotels(items: List<FavoriteHotelData>): Completable

    fun clearHotels(): Completable

    /**
     * Overload limited to the hotels of one city.
     */
    fun observeHotels(cityId: Int): Observable<List<Pair<FavoriteHotelData, SearchParams?>>>

    fun addSearchParams(item: SearchParams): Completable
}
