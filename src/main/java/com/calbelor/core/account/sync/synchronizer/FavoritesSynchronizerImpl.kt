/*
 * Keeps the locally stored favorite hotels and the account's favorites on the server in step,
 * using Rx Completables and Singles. The initial sync first migrates local entries that lack a
 * server id, then compares hotel id sets and, when they differ, rebuilds the local table from the
 * server list plus hotel and city details. Toggling a favorite calls the server first and changes
 * storage only after that call succeeds. Stored entries expose their hotel data and server id
 * through their first component.
 */
package com.calbelor.core.account.sync.synchronizer

import android.annotation.SuppressLint
import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.City
import com.calbelor.api.model.FavoriteHotel
import com.calbelor.api.model.FavoritesGetResponse
import com.calbelor.api.model.Hotel
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.api.storage.data.FavoriteHotelData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber

class FavoritesSynchronizerImpl(
    private val accountApi: AccountApi,
    private val favoritesStorage: FavoritesStorage,
    private val calbelorApi: CalbelorApi,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : FavoritesSynchronizer {

    @SuppressLint("CheckResult")
    override fun startSync() {
        // Without an authorized state, nothing reaches the server or storage.
        if (profilePreferences.authState.get() !is AuthState.Authorized) return
        // The returned Disposable is dropped, so this sync can't be cancelled here and its errors
        // are only logged.
        syncServerFavoritesWithDatabase()
            .subscribeBy(
                onError = Timber::e
            )
    }

    override fun synchronizeInitialFavorites(): Completable {
        // Uploading must come first: the reload clears and replaces the local table with server
        // data, so local-only hotels would be lost if the comparison ran before migration.
        return uploadNotSyncedFavoritesToServer()
            .andThen(syncServerFavoritesWithDatabase())
    }

    override fun switchFavoriteState(hotelData: GodHotel): Single<Boolean> {
        // The emitted value is the new state: false after a removal, true after an add.
        return if (favoritesStorage.isFavorite(hotelData.hotel.id)) {
            // Deletion is keyed by server id, not hotel id, and the local removal runs only after
            // the server delete completes.
            requestServerId(hotelData.hotel.id)
                .flatMapCompletable { serverId ->
                    accountApi.favoriteHotelsDelete(serverId).ignoreElement()
                }
                .andThen(favoritesStorage.removeHotel(hotelData.hotel.id))
                .toSingle { false }
        } else {
            // The id in the server response is stored as the serverId, so this entry never needs
            // migration.
            accountApi.favoriteHotelsCreate(hotelData.hotel.id)
                .flatMapCompletable { response ->
                    favoritesStorage.addHotel(FavoriteHotelData(hotelData, response.id))
                }
                .toSingle { true }
        }
    }

    fun uploadNotSyncedFavoritesToServer(): Completable {
        // Only the current snapshot is used, not later emissions.
        return favoritesStorage.observeHotels()
            .firstOrError()
            // Hotels without a server id have not been uploaded yet
            .map { favoriteItems ->
                favoriteItems.mapNotNull { favoriteItem ->
                    if (favoriteItem.first.serverId == null) {
                        favoriteItem.first.hotelData.hotel.id
                    } else {
                        null
                    }
                }
            }.flatMapCompletable { notSyncedHotelIds ->
                if (notSyncedHotelIds.isEmpty()) {
                    // An empty list skips the migrate request entirely.
                    Completable.complete()
                } else {
                    // The response is ignored, so migrated entries keep a null server id locally
                    // until a later reload stores the server ids.
                    accountApi.favoriteHotelsMigrate(notSyncedHotelIds).ignoreElement()
                }
            }
            .subscribeOn(rxSchedulers.io())
    }

    fun syncServerFavoritesWithDatabase(): Completable {
        val serverFavoriteObservable = accountApi.favoriteHotels()
            .map(FavoritesGetResponse::favoriteHotels)
        val localFavoritesObservable = favoritesStorage.observeHotelsIds().firstOrError()
        // Zip needs both sources, so a failure in either one fails the whole sync.
        return serverFavoriteObservable.zipWith(localFavoritesObservable)
            .flatMapCompletable { (remoteHotels, localHotelIds) ->
                // Reload the hotels only when the local and server id sets differ
                if (localHotelIds.toSortedSet() == remoteHotels.mapTo(sortedSetOf()) { it.hotelId }) {
                    // For example, local ids [3, 1] and server hotelIds {1, 3} form equal sorted
                    // sets, so no reload happens; duplicates collapse the same way.
                    Completable.complete()
                } else {
                    requestFavoritesHotelDataAndSave(remoteHotels)
                }
            }
            .subscribeOn(rxSchedulers.io())
    }

    /**
     * The local table is cleared only after the cities request and every hotel info request
     * succeed, so any failure leaves the old rows in place. The record order may differ from
     * remoteHotels because flatMapSingle merges results.
     */
    fun requestFavoritesHotelDataAndSave(remoteHotels: List<FavoriteHotel>): Completable {
        // Location ids are deduplicated, so three hotels in two cities request two cities.
        val citiesIdsSet = remoteHotels.mapTo(HashSet()) { it.locationId }
        return calbelorApi.cities(citiesIdsSet.toList(), BuildInfo.HotelsSearchMode.META.engine)
            .map { cities -> cities.associateBy { it.id } }
            .flatMapCompletable { citiesMap ->
                Observable.fromIterable(remoteHotels)
                    .flatMapSingle { accountFavoriteHotelForSave ->
                        calbelorApi.hotelInfo(
                            accountFavoriteHotelForSave.hotelId,
                            BuildInfo.HotelsSearchMode.META.engine
                        ).map { hotel ->
                            createFavoriteHotelData(
                                accountFavoriteHotelForSave.id,
                                hotel,
                                citiesMap.getValue(accountFavoriteHotelForSave.locationId)
                            )
                        }
                    }
                    .toList()
                    .flatMapCompletable { records ->
                        favoritesStorage.clearHotels()
                            .andThen(favoritesStorage.addHotels(records))
                    }
            }
    }

    /**
     * Resolves a hotel id to its server id through the stored record.
     */
    fun requestServerId(hotelId: Int): Single<Int> {
        return favoritesStorage
            .observeHotel(hotelId)
            .firstOrError()
            .flatMap { favoriteHotelData ->
                if (favoriteHotelData.first.serverId == null) {
                    // A hotel added locally but not yet matched to a server id gets one by
                    // always reloading favorites from the server, then the lookup runs again; it
                    // repeats for as long as the reloaded record still has no server id.
                    accountApi.favoriteHotels()
                        .map(FavoritesGetResponse::favoriteHotels)
                        .flatMapCompletable { remoteHotels -> requestFavoritesHotelDataAndSave(remoteHotels) }
                        .subscribeOn(rxSchedulers.io())
                        .andThen(requestServerId(hotelId))
                } else {
                    Single.just(favoriteHotelData.first.serverId)
                }
            }
    }

    fun createFavoriteHotelData(
        serverId: Int,
        hotel: Hotel,
        city: City
    ): FavoriteHotelData {
        // The city from the cities request replaces whatever city the hotel info carried.
        val hotelWithCity = hotel.copy(city = city)
        // No offers are known for a stored favorite, so proposals and badges stay empty and
        // availability is UNKNOWN.
        val hotelData = GodHotel(
            hotel = hotelWithCity,
            proposals = emptyList(),
            badges = emptyList(),
            null,
            roomsAvailability = RoomsAvailability.UNKNOWN
        )
        return FavoriteHotelData(hotelData, serverId)
    }
}
