package com.calbelor.core.favorites.repo

import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.sdk.model.GodHotel
import io.reactivex.Observable
import io.reactivex.Single

interface FavoritesRepository {

    fun isFavorite(hotelId: Int): Boolean

    fun observeSizeChanges(): Observable<Int>

    fun observeFavoriteItem(id: Int): Observable<FavoriteDataItem>

    fun observe(): Observable<List<FavoriteDataItem>>

    fun observeCity(cityId: Int): Observable<List<FavoriteDataItem>>

    fun observeIsFavorite(hotelId: Int): Observable<Boolean>

    /**
     * Adds the hotel to the favourites or removes it; emits whether it is a favourite afterwards.
     */
    fun switchFavoriteState(hotelData: GodHotel): Single<Boolean>

    fun size(): Int
}
