/*
 * Implements FavoritesStorage over the Room DAO and runs each query and write on the io scheduler.
 * Construction starts a subscription to the hotel id list. Each emission replaces an in-memory id
 * set and pushes its size to a relay. hotelsCount, isFavorite and observeHotelsCount read from
 * that set, while the other observe methods go straight to the DAO. Writes return Completables
 * that do nothing until subscribed, and their effect reaches the cache through the DAO's
 * re-emission.
 */
package com.calbelor.core.db.storage

import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.db.dao.FavoritesDao
import com.calbelor.core.db.entity.HotelDataEntity
import com.calbelor.core.db.entity.SearchParamsEntity
import com.calbelor.core.db.entity.combined.HotelDataWithSearchParamsEntity
import com.calbelor.sdk.model.SearchParams
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.Pair
import timber.log.Timber

internal class FavoritesStorageImpl(
    private val dao: FavoritesDao,
    private val rxSchedulers: RxSchedulers
) : FavoritesStorage {
    @Volatile
    private var idCache: Set<Int> = emptySet()
    /**
     * Replays the latest count to each new subscriber and emits nothing until the first id list
     * arrives.
     */
    private val hotelsCountStream = BehaviorRelay.create<Int>()

    init {
        // Errors are only logged; an error ends the stream, after which the cache keeps its last
        // value.
        dao.hotelsIds()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { ids ->
                    idCache = ids.toHashSet()
                    hotelsCountStream.accept(idCache.size)
                }
            )
    }

    /**
     * Reads the cache, so it returns 0 before the first emission; with ids [3, 7] it returns 2,
     * and isFavorite(7) is true.
     */
    override fun hotelsCount(): Int = idCache.size

    override fun isFavorite(hotelId: Int): Boolean = idCache.contains(hotelId)

    /**
     * Queries the table directly rather than the cache, so its answer does not depend on the init
     * subscription having emitted.
     */
    override fun observeIsFavorite(hotelId: Int): Observable<Boolean> {
        return dao.isFavorite(hotelId)
            .toObservable()
            .subscribeOn(rxSchedulers.io())
    }

    override fun observeHotel(hotelId: Int): Observable<Pair<FavoriteHotelData, SearchParams?>> {
        return dao.hotel(hotelId)
            .toObservable()
            .map { it.toFavoritePair() }
            .subscribeOn(rxSchedulers.io())
    }

    override fun observeHotels(): Observable<List<Pair<FavoriteHotelData, SearchParams?>>> {
        return dao.hotels()
            .toObservable()
            .map { entities -> entities.map { it.toFavoritePair() } }
            .subscribeOn(rxSchedulers.io())
    }

    override fun observeHotels(cityId: Int): Observable<List<Pair<FavoriteHotelData, SearchParams?>>> {
        return dao.hotels(cityId)
            .toObservable()
            .map { entities -> entities.map { it.toFavoritePair() } }
            .subscribeOn(rxSchedulers.io())
    }

    override fun observeHotelsIds(): Observable<List<Int>> {
        return dao.hotelsIds()
            .toObservable()
            .subscribeOn(rxSchedulers.io())
    }

    override fun observeHotelsCount(): Observable<Int> = hotelsCountStream

    override fun addHotel(item: FavoriteHotelData): Completable {
        return Completable.fromAction {
            dao.addHotel(HotelDataEntity.create(item.hotelData, item.serverId))
        }.subscribeOn(rxSchedulers.io())
    }

    override fun removeHotel(hotelId: Int): Completable {
        return Completable.fromAction {
            dao.removeHotel(hotelId)
        }.subscribeOn(rxSchedulers.io())
    }

    override fun addHotels(items: List<FavoriteHotelData>): Completable {
        return Completable.fromAction {
            dao.addHotels(items.map { HotelDataEntity.create(it.hotelData, it.serverId) })
        }.subscribeOn(rxSchedulers.io())
    }

    override fun clearHotels(): Completable {
        return Completable.fromAction {
            dao.clearHotels()
        }.subscribeOn(rxSchedulers.io())
    }

    override fun addSearchParams(item: SearchParams): Completable {
        return Completable.fromAction {
            dao.addSearchParams(
                SearchParamsEntity.create(item)
            )
        }.subscribeOn(rxSchedulers.io())
    }
}

// A joined row holds the favorite hotel and, if saved, the search params for its city.
private fun HotelDataWithSearchParamsEntity.toFavoritePair(): Pair<FavoriteHotelData, SearchParams?> =
    hotelDataEntity.toFavoriteHotelData() to searchParamsEntity?.toSearchParams()
