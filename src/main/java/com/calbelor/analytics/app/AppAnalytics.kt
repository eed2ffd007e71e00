/*
 * Turns app-level analytics events into calls on a statistics tracker and, for preference changes,
 * also on a profile property tracker. sendEvent routes each AppAnalyticsEvent subtype to its own
 * send method. Those methods read current values from AppAnalyticsData through get() and build
 * string-keyed parameter maps with the prepare helpers. Each key is then wrapped in
 * StatisticsParam.CustomParam before the event is tracked. Some events also pass an increment of a
 * counter property in the same tracker call.
 */
package com.calbelor.analytics.app

import android.app.Application

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction
import cyvatix.common.statistics.propertytracker.params.ProfileParams

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants.ContentError
import com.calbelor.api.error.ApiRequestError
import com.ixdelia.utils.BuildInfo

class AppAnalytics(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val analyticsData: AppAnalyticsData,
    private val propertyTracker: PropertyTracker,
    private val statisticsTracker: StatisticsTracker
) {

    /**
     * The when is a statement over a generic AnalyticsEvent, so any event that is not one of the
     * listed subtypes is ignored and nothing is tracked.
     */
    fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is AppAnalyticsEvent.SessionStarted -> sendSessionStartedEvent()
            is AppAnalyticsEvent.AppInstalled -> sendAppInstalledEvent()
            is AppAnalyticsEvent.DeepLinkOpened -> sendDeepLinkOpenedEvent()
            is AppAnalyticsEvent.OnApiRequestError -> sendApiRequestErrorEvent(event.error)
            is AppAnalyticsEvent.InstantAppInstallDialogOpened -> sendInstantAppInstallDialogOpenedEvent()
            is AppAnalyticsEvent.OnContentError -> sendContentErrorEvent(event.error)
            is AppAnalyticsEvent.PreferenceChangedCurrency -> sendChangedCurrencyEvent()
            is AppAnalyticsEvent.PreferenceChangedUnitSystem -> sendUnitSystemChangedEvent()
            is AppAnalyticsEvent.PreferenceChangedPriceTotal -> sendPricePerNightChangedEvent()
        }
    }

    fun sendInstantAppInstallDialogOpenedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.InstantAppInstallClick)
    }

    fun sendChangedCurrencyEvent() {
        // The profile property is updated before the event is sent, and it uses the currency value
        // read at call time.
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.CurrencyChanged(analyticsData.currency.get()))
        statisticsTracker.trackEvent(StatisticsEvent.ProfileCurrencyChange)
    }

    fun sendUnitSystemChangedEvent() {
        // The stored string is mapped to a profile enum: "kilometers" gives METRIC and "miles"
        // gives IMPERIAL. Any other value, including an empty string, throws IllegalStateException
        // through error(), so neither the property nor the event is tracked.
        val unitSystem = when (analyticsData.unitSystem.get()) {
            "kilometers" -> ProfileParams.UnitSystem.METRIC
            "miles" -> ProfileParams.UnitSystem.IMPERIAL
            else -> error("UnitSystem can't be null")
        }
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.UnitSystemChanged(unitSystem))
        statisticsTracker.trackEvent(StatisticsEvent.ProfileMeasuresChange)
    }

    fun sendPricePerNightChangedEvent() {
        // Works the same way as the unit system: "total" gives TOTAL and "pernight" gives NIGHT.
        // Any other value throws before anything is tracked.
        val priceDisplay = when (analyticsData.totalPrice.get()) {
            "total" -> ProfileParams.HotelsPriceDisplay.TOTAL
            "pernight" -> ProfileParams.HotelsPriceDisplay.NIGHT
            else -> error("PriceDisplay can't be null")
        }
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.HotelsPriceDisplayChanged(priceDisplay))
        statisticsTracker.trackEvent(StatisticsEvent.ProfileHotelsPriceDisplayChange)
    }

    fun sendSessionStartedEvent() {
        // Instant builds increment a separate instant-session counter. This is in addition to
        // HotelsSessions, which is incremented together with the event below.
        if (buildInfo.isInstant) {
            statisticsTracker.incrementProperty(
                StatisticsProperty.Operation.Increment(StatisticsProperty.HotelsInstantSessions)
            )
        }

        val sessionData = prepareSessionStartedParams()
        // One call sends the orientation and split-view parameters and increments HotelsSessions.
        statisticsTracker.trackEvent(
            StatisticsEvent.HotelsSession,
            sessionData.mapKeys { StatisticsParam.CustomParam(it.key) },
            StatisticsProperty.Operation.Increment(StatisticsProperty.HotelsSessions)
        )
    }

    fun sendAppInstalledEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.Install)
    }

    fun sendDeepLinkOpenedEvent() {
        // Only deeplink fields with non-empty values reach the event.
        val deeplinkData = prepareDeeplinkOpenedParams()
        statisticsTracker.trackEvent(
            StatisticsEvent.DeeplinkOpen,
            deeplinkData.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendContentErrorEvent(error: ContentError) {
        val errorData = prepareContentErrorParams(error)
        // The "Error Type" pair is added after the prepared entries. With map plus, this pair
        // would overwrite an existing key, but the prepared map never contains that key.
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorGeneral,
            (errorData + ("Error Type" to "HotelsContent"))
                .mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendApiRequestErrorEvent(
        error: ApiRequestError
    ) {
        // NETWORK errors send nothing. The three HTTP kinds send a server-error event and
        // increment HotelsServerErrors. CONVERSION and UNEXPECTED both send ErrorGeneral, and they
        // are told apart only by the "Error Type" value, "HotelsParsing" or "Unknown".
        when (error.kind) {
            ApiRequestError.Kind.NETWORK -> {}
            ApiRequestError.Kind.HTTP_UNAUTHORIZED,
            ApiRequestError.Kind.HTTP_UNAVAILABLE_FOR_LEGAL_REASONS,
            ApiRequestError.Kind.HTTP_GENERAL -> {
                val connectionData = prepareConnectionErrorParams(error)
                statisticsTracker.trackEvent(
                    StatisticsEvent.ErrorServerHotels,
                    connectionData.mapKeys { StatisticsParam.CustomParam(it.key) },
                    StatisticsProperty.Operation.Increment(StatisticsProperty.HotelsServerErrors)
                )
            }
            ApiRequestError.Kind.CONVERSION -> {
                val parsingData = prepareErrorParsingParams(error)
                statisticsTracker.trackEvent(
                    StatisticsEvent.ErrorGeneral,
                    (parsingData + ("Error Type" to "HotelsParsing"))
                        .mapKeys { StatisticsParam.CustomParam(it.key) }
                )
            }
            ApiRequestError.Kind.UNEXPECTED -> {
                val connectionData = prepareConnectionErrorParams(error)
                statisticsTracker.trackEvent(
                    StatisticsEvent.ErrorGeneral,
                    (connectionData + ("Error Type" to "Unknown"))
                        .mapKeys { StatisticsParam.CustomParam(it.key) }
                )
            }
        }
    }

    /**
     * The values are passed through exactly as get() returns them, with no filtering.
     */
    fun prepareSessionStartedParams(): Map<String, Any> {
        return mapOf(
            "Orientation" to analyticsData.screenOrientation.get(),
            "SplitView" to analyticsData.splitView.get()
        )
    }

    /**
     * Empty strings are dropped. For example, if only the target and the URL are set, the result
     * has two entries.
     */
    fun prepareDeeplinkOpenedParams(): Map<String, String> {
        return mapOf(
            "Deeplink Target" to analyticsData.deeplinkTarget.get(),
            "Deeplink Marker" to analyticsData.deeplinkMarker.get(),
            "Deeplink UTM Source" to analyticsData.deeplinkUtmSource.get(),
            "Deeplink UTM Medium" to analyticsData.deeplinkUtmMedium.get(),
            "Deeplink UTM Campaign" to analyticsData.deeplinkUtmCampaign.get(),
            "Deeplink UTM Content" to analyticsData.deeplinkUtmContent.get(),
            "Deeplink URL" to analyticsData.deeplinkUrl.get()
        ).filterValues { it.isNotEmpty() }
    }

    fun prepareContentErrorParams(
        error: ContentError
    ): Map<String, String> {
        // The referrer label is always present. The search query is added only for
        // NoCitiesOrHotels.
        return buildMap {
            put("Error Referrer", error.toStatisticsValue())
            if (error is ContentError.NoCitiesOrHotels) {
                put("Error Autocomplite", error.query)
            }
        }
    }

    fun prepareConnectionErrorParams(
        error: ApiRequestError,
    ): Map<String, Any> {
        // A null code or null headers become empty strings, so the filter below drops them. Any
        // other entry is dropped only when its value is an empty String. Values that are not
        // Strings are always kept.
        return mapOf(
            "Error Code" to (error.code ?: ""),
            "Server Headers" to (error.headers ?: ""),
            "Error Referrer" to error.url.encodedPath,
            "Connection Type" to Connectivity.getNetwork(application),
            "URL" to error.url.toString(),
            "body" to error.requestBody,
        ).filterValues { it !is String || it.isNotEmpty() }
    }

    fun prepareErrorParsingParams(
        error: ApiRequestError
    ): Map<String, String> {
        // Parsing errors report only the request path, with no headers, URL or body.
        return mapOf(
            "Error Referrer" to error.url.encodedPath,
        )
    }

    companion object {
        /**
         * Gives a fixed label for each ContentError subtype, and this label is used as the "Error
         * Referrer" value. Because the when is an expression, it must cover every subtype.
         */
        fun ContentError.toStatisticsValue(): String {
            return when (this) {
                is ContentError.Days30 -> "30-days"
                is ContentError.NoCitiesOrHotels -> "no-cities-or-hotels"
                is ContentError.NoResults -> "no-results"
                is ContentError.ToughFilters -> "tough-filters"
            }
        }
    }

}
