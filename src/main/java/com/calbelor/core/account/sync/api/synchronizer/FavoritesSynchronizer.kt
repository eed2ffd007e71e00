/*
 * Contract for favorites sync: starting it, toggling one hotel's favorite state with a Boolean
 * result, and a one-shot initial pull.
 */
package com.calbelor.core.account.sync.api.synchronizer

import com.calbelor.sdk.model.GodHotel
import io.reactivex.Completable
import io.reactivex.Single

interface FavoritesSynchronizer {
    fun startSync()
    fun switchFavoriteState(hotelData: GodHotel): Single<Boolean>
    fun synchronizeInitialFavorites(): Completable
}
