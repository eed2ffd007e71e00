/*
 * Fetches media banner ads for the results and ticket details placements of one search, caches one
 * ad per placement, and hands an ad out only once its web view is ready. init resets all shared
 * state (subscriptions, cache, web page loader, tracked pixels) and then requests both placements.
 * Each successful load is delivered on the UI scheduler, stored in the cache and passed to the web
 * page loader for preparation. Lookups, clicks and impressions all read the cache, so they give
 * null or do nothing until a load for that placement has succeeded.
 */
package ru.cyvatix.ads.mediabanner

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement.ResultsPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement.TicketDetailsPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.TypedAdvertisement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.cyvatix.core.search.params.SearchParams
import timber.log.Timber

class MediaBannerRepository(
    private val flightsAdvertisementProvider: FlightsAdvertisementProvider,
    private val mediaBannerTargetingParamsFactory: MediaBannerTargetingParamsFactory,
    private val mediaBannerWebPageLoader: MediaBannerWebPageLoader,
    private val okHttpClient: OkHttpClient,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Holds both the ad loads and the pixel requests, so init can cancel everything started for
     * the previous search.
     */
    private val disposable = CompositeDisposable()
    /**
     * Pixel requests complete on the io scheduler, so this set must be safe to update from another
     * thread.
     */
    private val pixelTrackedParams = CopyOnWriteArraySet<MediaBannerParams>()
    /**
     * Keyed by placement, so a later load for the same placement replaces the earlier ad.
     */
    private val advertisementCache = ConcurrentHashMap<
        FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        TypedAdvertisement<MediaBannerParams>
        >()

    fun init(searchParams: SearchParams) {
        // Disposing first stops in-flight loads from the previous search from writing into the
        // cache after it has been cleared.
        disposable.clear()
        advertisementCache.clear()
        mediaBannerWebPageLoader.clear()
        pixelTrackedParams.clear()

        // Both placements are requested with the same targeting built from this search.
        val targetingParams = mediaBannerTargetingParamsFactory.create(searchParams)
        preparePlacement(ResultsPlacement, targetingParams)
        preparePlacement(TicketDetailsPlacement, targetingParams)
    }

    fun getAdvertisement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
    ): TypedAdvertisement<MediaBannerParams>? {
        val advertisement = advertisementCache[placement]

        // An ad that is cached but whose page is still loading is reported as null, so callers
        // never show an empty banner.
        return when {
            advertisement == null -> null
            mediaBannerWebPageLoader.hasReadyToDisplayWebView(advertisement.params) -> advertisement
            else -> null
        }
    }

    fun trackClick(placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>) {
        // Does nothing when this placement has no cached ad.
        advertisementCache[placement]?.trackClick()
    }

    fun trackImpression(placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>) {
        advertisementCache[placement]?.let {
            it.trackImpression()
            trackPixelImpression(it)
        }
    }

    fun preparePlacement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        targetingParams: MediaBannerTargetingParams,
    ) {
        // Errors are only logged, so the placement stays empty and getAdvertisement keeps
        // returning null for it.
        flightsAdvertisementProvider.getAdvertisement(placement, targetingParams)
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.w(it)
                },
                onSuccess = {
                    processLoadedAdvertisement(placement, it)
                }
            )
            .addTo(disposable)
    }

    fun processLoadedAdvertisement(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        advertisement: TypedAdvertisement<MediaBannerParams>,
    ) {
        // The ad is cached before its web view is ready, and getAdvertisement filters on
        // readiness.
        advertisementCache[placement] = advertisement
        mediaBannerWebPageLoader.prepareWebView(advertisement.params)
    }

    // The pixel is requested only once per params until the next init
    fun trackPixelImpression(advertisement: TypedAdvertisement<MediaBannerParams>) {
        // Skips the request when these params are already tracked or have no pixelUrl.
        advertisement.params.takeIf { it !in pixelTrackedParams }?.pixelUrl?.let { pixelUrl ->
            val httpRequest = Request.Builder().url(pixelUrl).build()
            // Only the request matters, so the response is closed at once; execute blocks, hence
            // the io scheduler. On failure the params are not added, so the next impression
            // retries.
            Completable.fromCallable { okHttpClient.newCall(httpRequest).execute().close() }
                .subscribeOn(rxSchedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.w(it, "Failed to track impression for params: ${advertisement.params}")
                    },
                    onComplete = {
                        pixelTrackedParams.add(advertisement.params)
                    }
                )
                .addTo(disposable)
        }
    }
}
