/*
 * Looks up the cities around the user's last known position through CalbelorApi, using the search
 * engine named in BuildInfo.
 */
package com.calbelor.core.location

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.City
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

/**
 * The cities nearest to the user, nearest first; empty when the position is unknown.
 */
class NearestLocationsProvider @Inject constructor(
    private val buildInfo: BuildInfo,
    private val calbelorApi: CalbelorApi,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * An API error still fails the Single, because toSingle supplies the empty list only when no
     * location was emitted.
     */
    fun nearestCities(): Single<List<City>> =
        lastKnownLocationProvider.lastKnownLocation()
            .flatMapSingleElement { calbelorApi.nearbyCities(it, null, buildInfo.hotelsSearchMode.engine) }
            .toSingle(emptyList<City>())
            .subscribeOn(rxSchedulers.io())
}
