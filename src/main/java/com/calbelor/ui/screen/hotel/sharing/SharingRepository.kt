package com.calbelor.ui.screen.hotel.sharing

import android.net.Uri
import com.calbelor.api.di.NetworkKeysModule
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Named

/**
 * Builds the link to a hotel that a share carries (with the searched dates, the app's marker and
 * the api token's owner) and shortens it; when the shortener fails the long link is shared.
 */
class SharingRepository(
    @Named(NetworkKeysModule.TOKEN) private val token: String,
    private val buildInfo: BuildInfo,
    private val urlShortener: UrlShortener,
    private val rxSchedulers: RxSchedulers
) {

    fun hotelLink(hotelId: Int, searchParams: SearchParams?): Single<String> {
        val url = Uri.parse(HOTEL_LINK_BASE).buildUpon()
            .appendPath(hotelId.toString())
            .apply {
                searchParams?.let {
                    appendQueryParameter("checkIn", it.calendarData.checkIn.toString())
                    appendQueryParameter("checkOut", it.calendarData.checkOut.toString())
                    appendQueryParameter("currency", it.additionalData.currency)
                }
            }
            .appendQueryParameter("marker", buildInfo.marker)
            .build()
            .toString()
        if (buildInfo.shortenerServiceUrl.isNullOrEmpty() || token.isEmpty()) return Single.just(url)
        return urlShortener.shorten(url)
            .subscribeOn(rxSchedulers.io())
            .doOnError { Timber.w(it, "Shortening %s failed", url) }
            .onErrorReturnItem(url)
    }

    private companion object {
        const val HOTEL_LINK_BASE = "https://stay-app.example/hotels"
    }
}
