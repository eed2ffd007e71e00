/*
 * Gathers app, device, install and deep-link details into the shared AppAnalyticsData holder and
 * the injected preference objects, and sends AppAnalyticsEvent values through AppAnalytics.
 * Install data from a string map and launch intents are parsed by the companion helpers into
 * LaunchParams. fillDeeplinkParams then copies marker, hls and UTM values into both stores before
 * a DeepLinkOpened event is sent. trackLaunchParams refreshes the device and settings snapshot,
 * records the first session date, clears the first-launch flag and counts sessions.
 * observeAnalyticsEvents keeps the currency, price and unit snapshots current as they change, so
 * later events read the latest values.
 */
package com.calbelor.analytics.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.instantapps.InstantApps
import com.calbelor.analytics.Constants
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.di.NetworkKeysModule
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.app.di.AppModule
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.LaunchParams
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.round
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.isGoogleServicesAvailable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.text.ParseException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlin.math.pow
import kotlin.math.sqrt
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Install and session state lives in the injected preference objects and is checked on each call,
 * while init resets the search referrer fields each time an instance is built.
 */
class AppAnalyticsInteractor(
    private val application: Application,
    private val analyticsData: AppAnalyticsData,
    private val analytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val profilePreferences: ProfilePreferences,
    private val analyticsPreferences: AnalyticsPreferences,
    private val dynamicLinks: DynamicLinks,
    private val buildInfo: BuildInfo,
    @Named(AppModule.APP_VERSION) private val appVersion: String,
    @Named(NetworkKeysModule.TOKEN) private val token: String
) {
    companion object {
        /**
         * One hour, 3,600,000 ms, the minimum gap between two counted sessions in
         * trackLaunchParams.
         */
        val LAUNCH_TIME_PERIOD = TimeUnit.HOURS.toMillis(1)

        // Link format: type-id-checkIn-checkOut-adults, dates as ddMMyyyy
        @Throws(ParseException::class)
        fun parseAppsflyerLink(link: String): LaunchParams {
            try {
                // Destructuring takes the first five parts, and any extra parts are ignored. Fewer
                // than five throws an index exception, which the catch below turns into a
                // ParseException. dropLastWhile strips empty parts left by trailing dashes, so
                // "H-12-a-b-2--" still yields five parts.
                val (type, id, checkIn, checkOut, adultsCount) = link
                    .split("-".toRegex())
                    .dropLastWhile(String::isEmpty)
                    .toTypedArray()

                // Any check-in or check-out text that does not fit the eight-digit ddMMyyyy
                // pattern makes parse throw, which is rethrown below as a ParseException.
                val formatter = DateTimeFormatter.ofPattern("ddMMyyyy")
                val checkInDate = LocalDate.parse(checkIn, formatter)
                val checkOutDate = LocalDate.parse(checkOut, formatter)

                val adultsCountNumber = Integer.parseInt(adultsCount)

                // The first part picks the factory: "L" and "H" need a numeric id and go to
                // fromCity and fromHotel, and "I" keeps the id as text for fromIata. For example,
                // "H-123-…-…-2" gives fromHotel(123, …, 2).
                return when (type) {
                    "L" -> LaunchParams.fromCity(Integer.parseInt(id), checkInDate, checkOutDate, adultsCountNumber)
                    "I" -> LaunchParams.fromIata(id, checkInDate, checkOutDate, adultsCountNumber)
                    "H" -> LaunchParams.fromHotel(Integer.parseInt(id), checkInDate, checkOutDate, adultsCountNumber)
                    else -> throw ParseException("Unknown type $type", 0)
                }
            } catch (e: Exception) {
                // Every failure, including the unknown-type ParseException above, is rethrown as a
                // ParseException with offset 0 and the original message, which may be null.
                throw ParseException(e.message, 0)
            }

        }

        private fun getAdid(context: Context): String {
            // Any exception from the advertising-id lookup, or a null id, produces an empty
            // string, so the device id field is always set.
            return try {
                val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                idInfo?.id ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Any URI with a host counts as a deep link. A null URI, or one whose host is null, counts
         * as a direct launch.
         */
        private fun extractLaunchSource(uri: Uri?): Constants.LaunchSource =
            if (uri?.host != null)
                Constants.LaunchSource.DEEPLINK
            else
                Constants.LaunchSource.DIRECT

        private fun extractLaunchParams(uri: Uri?): LaunchParams? {
            // Null without a URI; otherwise the result of LaunchParams.fromUri, which callers
            // still check for null.
            return uri?.let(LaunchParams.Companion::fromUri)

        }
    }

    init {
        // Sets the referrer to "none" and the button to NONE, so events sent before any search
        // carry defined values.
        analyticsData.searchReferrer.set("none")
        analyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.NONE)
    }

    /**
     * Each source drops its first emission with skip(1), so only later changes emit. The map step
     * writes the new value into analyticsData before the event is emitted, so the event is sent
     * with the updated value. Nothing is observed until the merged stream is subscribed.
     */
    fun observeAnalyticsEvents(): Observable<AppAnalyticsEvent> = Observable.merge(
        listOf(
            profilePreferences.getCurrency()
                .asObservable()
                .skip(1)
                .map {
                    analyticsData.currency.set(it)
                    AppAnalyticsEvent.PreferenceChangedCurrency
                },

            profilePreferences.getTotalPricePerNight()
                .asObservable()
                .skip(1)
                .map {
                    // The stored total-price flag is the negation of the per-night preference:
                    // per-night true gives totalPrice false.
                    analyticsData.totalPrice.setData(!it)
                    AppAnalyticsEvent.PreferenceChangedPriceTotal
                },

            profilePreferences.getUnitSystem()
                .asObservable()
                .skip(1)
                .map {
                    analyticsData.unitSystem.setData(it)
                    AppAnalyticsEvent.PreferenceChangedUnitSystem
                }
        )
    )

    /**
     * Returns null with no side effects once install tracking is marked done. Otherwise it records
     * the install fields and returns the parsed launch params, or null.
     */
    fun trackApplicationInstallIfNeeded(appsflyerData: Map<String, String>): LaunchParams? = analyticsPreferences
        .getInstallTracked()
        .takeUnless { it.get() }
        ?.let {
            analyticsData.installDate.set(appsflyerData["install_time"].orEmpty())
            analyticsData.installType.set(appsflyerData["af_status"].orEmpty())
            analyticsData.installMarker.set(appsflyerData["af_sub1"].orEmpty())
            // An empty or missing media_source falls back to agency, and to an empty string if
            // that is missing too.
            analyticsData.installMediaSource.set(
                if (appsflyerData["media_source"].isNullOrEmpty()) {
                    appsflyerData["agency"].orEmpty()
                } else {
                    appsflyerData["media_source"].orEmpty()
                }
            )
            analyticsData.installCampaign.set(appsflyerData["campaign"].orEmpty())

            val deeplink = appsflyerData["af_sub5"]
            // This flag only records that af_sub5 is present, so it is true even when parsing
            // fails below.
            analyticsData.installDeeplink.set(deeplink != null)

            // A link that fails to parse is swallowed and gives null, with no DeepLinkOpened
            // event; AppInstalled is still sent.
            val launchParams = deeplink?.let { link ->
                try {
                    parseAppsflyerLink(link)
                        .also(::fillDeeplinkParams)
                        .also { analytics.sendEvent(AppAnalyticsEvent.DeepLinkOpened) }
                } catch (e: Exception) {
                    null
                }
            }

            analytics.sendEvent(AppAnalyticsEvent.AppInstalled)
            // Set after AppInstalled is sent, so later calls take the null branch at the top.
            analyticsPreferences.installTracked.set(true)

            launchParams
        }

    fun trackLaunchParams(
        activity: Activity,
        intent: Intent,
        allowSendDeeplinkOpened: Boolean
    ): Completable {
        // All work is deferred until subscription and runs once on each subscription.
        return Completable.fromAction {
            val launchSource = extractLaunchSource(intent.data)
            val launchParams = extractLaunchParams(intent.data)

            // DeepLinkOpened needs a URI with a host, params that fromUri could build, and the
            // caller's permission.
            if (launchSource == Constants.LaunchSource.DEEPLINK
                && launchParams != null
                && allowSendDeeplinkOpened
            ) {
                fillDeeplinkParams(launchParams)
                analytics.sendEvent(AppAnalyticsEvent.DeepLinkOpened)
            }
            // firstLaunch is cleared further down in the same action, so the first session date is
            // written only on the first launch.
            if (analyticsPreferences.firstLaunch.get()) {
                analyticsPreferences.firstSessionDate
                    .set(LocalDateTime.now(ZoneId.of("UTC")))
            }

            analyticsPreferences
                .getAppType()
                .setData(buildInfo.appType)

            analyticsData.appPrefix.setData(appType = buildInfo.appType)
            analyticsData.appVersion.set("$appVersion-${buildInfo.store}")
            // Instant app builds report "instantapp" in place of the store name.
            analyticsPreferences.appBuildType.set(if (!InstantApps.isInstantApp(application)) buildInfo.store else "instantapp")
            analyticsData.mobileToken.set(token)
            analyticsData.deviceType.set(if (AndroidUtils.isDevicePhone(application)) "phone" else "tablet")
            analyticsData.deviceModel.set(AndroidUtils.deviceModel())
            analyticsData.deviceScreen.set(deviceScreen())
            analyticsData.deviceResolution.set(deviceResolution())
            analyticsData.deviceDensity.set(deviceDensity())
            analyticsData.deviceAdid.set(getAdid(application))
            analyticsData.locationRequested.set(analyticsPreferences.locationRequested.get())
            analyticsData.locationAllowed.set(AndroidUtils.hasLocationPermission(application))
            analyticsData.notificationsAllowed.set(AndroidUtils.hasNotificationsPermission(application))
            analyticsData.googlePlayServices.set(isGoogleServicesAvailable(application))
            analyticsData.currency.set(profilePreferences.getCurrency().get())
            analyticsData.totalPrice.setData(!profilePreferences.getTotalPricePerNight().get())
            analyticsData.unitSystem.setData(profilePreferences.getUnitSystem().get())
            analyticsData.filterSharedBathroom.set(profilePreferences.getShowDormitoryRoomsAndSharedBathrooms().get())

            analyticsData.screenOrientation.setData(AndroidUtils.isPortrait(activity))
            analyticsData.splitView.set(AndroidUtils.isInMultiWindowMode(activity))

            analyticsPreferences.firstLaunch.set(false)

            // A new session is counted only in the CALBELOR app type, and only once at least
            // LAUNCH_TIME_PERIOD (one hour, 3,600,000 ms) has passed since the last recorded
            // session start. Launches within that hour do not count.
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR
                && System.currentTimeMillis() - analyticsPreferences.sessionStartMillis.get() >= LAUNCH_TIME_PERIOD
            ) {
                appPreferences.sessionsCount.increment()
                analytics.sendEvent(AppAnalyticsEvent.SessionStarted)
                // The start time is updated only when a session is counted, so the one-hour gap is
                // measured from the last counted session and not from the last launch.
                analyticsPreferences.sessionStartMillis.set(System.currentTimeMillis())
            }
        }
    }

    /**
     * Emits launch params only for a parsed link with a host. Other links, and any error from
     * parsing, resume into Single.never, so the subscriber gets neither success nor error.
     */
    fun trackFirebaseDynamicLink(intent: Intent): Single<LaunchParams> = dynamicLinks.parse(intent)
        .flatMap { dynamicLink ->
            val launchSource = extractLaunchSource(dynamicLink)
            val launchParams = extractLaunchParams(dynamicLink)
            if (launchSource == Constants.LaunchSource.DEEPLINK && launchParams != null) {
                fillDeeplinkParams(launchParams)
                analytics.sendEvent(AppAnalyticsEvent.DeepLinkOpened)
                Single.just(launchParams)
            } else Single.never()
        }
        .onErrorResumeNext(Single.never())

    fun trackAutoComplete(query: String, data: AutocompleteResponse) {
        // A response counts as failed only when cities, hotels and POIs are all empty.
        val failed = data.cities.isEmpty() && data.hotels.isEmpty() && data.pois.isEmpty()

        // The error event fires only when a failure follows a non-failure, so several empty
        // results in a row send one event.
        if (!analyticsData.lastAutoCompleteFailed.get() && failed) {
            analytics.sendEvent(AppAnalyticsEvent.OnContentError(Constants.ContentError.NoCitiesOrHotels(query)))
        }

        analyticsData.lastAutoCompleteFailed.set(failed)
    }

    // Screen diagonal in inches
    private fun deviceScreen(): Float {
        val size = AndroidUtils.deviceScreenSize(application)
        val metrics = application.resources.displayMetrics
        // Each axis is converted from pixels to inches by dividing by its dpi, then combined by
        // Pythagoras. For example, 1080 by 1920 px at 420 dpi gives 2.571 and 4.571 inches and a
        // diagonal of about 5.245 before round(1).
        val diagonalInches = sqrt((size.x.toDouble() / metrics.xdpi).pow(2.0) + (size.y.toDouble() / metrics.ydpi).pow(2.0))
        return diagonalInches.round(1).toFloat()
    }

    private fun deviceResolution(): String {
        val size = AndroidUtils.deviceScreenSize(application)
        // For example, "1080 x 1920", using the same size source as deviceScreen.
        return "${size.x} x ${size.y}"
    }

    /**
     * The display density scale, rounded with round(1) like the diagonal.
     */
    private fun deviceDensity(): Float = application.resources.displayMetrics.density.round(1).toFloat()

    private fun fillDeeplinkParams(launchParams: LaunchParams) {
        // Marker and hls are saved only when present, so earlier saved values survive a link
        // without them.
        launchParams.marker?.let(appPreferences.deeplinkMarker::set)
        launchParams.hls?.let(appPreferences.deeplinkHls::set)

        // The lambda runs with launchParams as receiver and joins only non-blank UTM values. For
        // example, a source "a" and a campaign "c" give "utm_source=a&utm_campaign=c". With none
        // of them the result is null, and the saved details are left unchanged.
        launchParams.run(
            {
                val params = mutableListOf<String>()
                if (!utmSource.isNullOrBlank()) {
                    params.add("utm_source=${launchParams.utmSource}")
                }

                if (!utmMedium.isNullOrBlank()) {
                    params.add("utm_medium=${launchParams.utmMedium}")
                }

                if (!utmCampaign.isNullOrBlank()) {
                    params.add("utm_campaign=${launchParams.utmCampaign}")
                }

                params.joinToString("&").takeIf(String::isNotBlank)
            }
        )?.let(appPreferences.deeplinkUtmDetails::set)

        analyticsData.deeplinkTarget.setData(launchParams)
        // Unlike appPreferences, these analytics fields are always overwritten, with empty strings
        // for missing values, so earlier link data does not carry over.
        analyticsData.deeplinkMarker.set(launchParams.marker.orEmpty())
        analyticsData.deeplinkUtmSource.set(launchParams.utmSource.orEmpty())
        analyticsData.deeplinkUtmMedium.set(launchParams.utmMedium.orEmpty())
        analyticsData.deeplinkUtmCampaign.set(launchParams.utmCampaign.orEmpty())
        analyticsData.deeplinkUtmContent.set(launchParams.utmContent.orEmpty())
        analyticsData.deeplinkUrl.set(launchParams.url.orEmpty())
    }

    fun setSearchSource(source: Constants.SearchStartSource) {
        // Stored in analyticsData for events that are sent later.
        analyticsData.searchStartSource.setData(source)
    }

}
