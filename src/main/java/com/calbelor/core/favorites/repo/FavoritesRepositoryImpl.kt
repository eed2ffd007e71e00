/*
 * Serves favorite hotels by reading them from FavoritesStorage and mapping each stored pair of
 * hotel record and search params into a FavoriteDataItem. Toggling a favorite goes through
 * FavoritesSynchronizer instead of through the storage. On construction, the repository subscribes
 * to the search stream and saves the params of every initial search into storage.
 */
package com.calbelor.core.favorites.repo

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

internal class FavoritesRepositoryImpl constructor(
    private val favoritesStorage: FavoritesStorage,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
) : FavoritesRepository {

    /**
     * Runs once per instance; flatMapCompletable lets storage writes for successive searches
     * overlap, and errors are only logged.
     */
    init {
        // Stores the params of every newly started search
        searchRepository.searchStream
            .ofType<Search.Initial>()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.io())
            .flatMapCompletable { favoritesStorage.addSearchParams(it.initialData.searchParams) }
            .subscribeBy(onError = Timber::e)
    }

    /**
     * This method and size are synchronous storage reads, unlike the Observable-returning methods.
     */
    override fun isFavorite(hotelId: Int): Boolean = favoritesStorage.isFavorite(hotelId)

    override fun observeSizeChanges(): Observable<Int> = favoritesStorage.observeHotelsCount()

    override fun observeFavoriteItem(id: Int): Observable<FavoriteDataItem> = favoritesStorage
        .observeHotel(id)
        .map { it.toFavoriteDataItem() }

    override fun observe(): Observable<List<FavoriteDataItem>> = favoritesStorage
        .observeHotels()
        .map { items -> items.map { it.toFavoriteDataItem() } }

    override fun observeCity(cityId: Int): Observable<List<FavoriteDataItem>> = favoritesStorage
        .observeHotels(cityId)
        .map { items -> items.map { it.toFavoriteDataItem() } }

    override fun observeIsFavorite(hotelId: Int): Observable<Boolean> = favoritesStorage
        .observeIsFavorite(hotelId)

    /**
     * Passes the full hotel model to the synchronizer, which decides the resulting state.
     */
    override fun switchFavoriteState(hotelData: GodHotel): Single<Boolean> {
        return favoritesSynchronizer.switchFavoriteState(hotelData)
    }

    override fun size(): Int = favoritesStorage.hotelsCount()

    /**
     * The params are null when storage has none for the hotel; serverId is copied over from the
     * stored record.
     */
    private fun Pair<FavoriteHotelData, SearchParams?>.toFavoriteDataItem(): FavoriteDataItem {
        return FavoriteDataItem(first.hotelData, second, first.serverId)
    }
}
