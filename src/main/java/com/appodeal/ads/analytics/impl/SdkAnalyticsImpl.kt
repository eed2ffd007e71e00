/*
 * Sends analytics events to the registered services in the background. Each log call launches a
 * coroutine on the scope, limited to 20 seconds, that waits until at least one service is
 * registered. It then merges the general params from the provider with params derived from the
 * event, cuts string values to 100 characters and calls logEvent on each chosen service.
 * addServices and setGeneralParamsProvider change shared state that is read only when the
 * coroutine runs, so events logged before any service exists wait rather than being dropped. If
 * the timeout expires first, the event is dropped.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.SdkAnalytics
import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.PublicApiEvent
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.analytics.models.WaterfallResult
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The default scope has no dispatcher, so its launches run on Dispatchers.Default. Its
 * SupervisorJob keeps one failed launch from cancelling the launches of other events.
 */
internal class SdkAnalyticsImpl(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob()),
) : SdkAnalytics {

    /**
     * Held in a StateFlow so that waiting log coroutines resume as soon as addServices emits a
     * non-empty set. Being a set, the same service added twice is kept once.
     */
    private val services = MutableStateFlow(emptySet<Service<*>>())
    /**
     * Read inside each coroutine, not at the log call, so a provider set shortly after logging can
     * still apply. The default returns null, which yields no general params.
     */
    private var paramsProvider: () -> GeneralParams? = { null }

    override fun log(event: Event) {
        scope.launch {
            // The limit is 20,000 ms and covers the wait for services. On expiry, withTimeout
            // throws a TimeoutCancellationException, which launch treats as cancellation, so the
            // event is silently lost.
            withTimeout(20_000) {
                // Only the event's name is sent as the event name; everything else about the event
                // travels in the params map built below.
                val eventName = event.name
                // Waits until at least one service is registered
                val outServices = services
                    .first { it.isNotEmpty() }
                    .filterIsInstance<InternalEventTracker>()
                    .filter { it.isInternalEventTrackingEnabled }
                    .map { it as Service<*> }
                    .toSet()
                // The null from the provider, or from the default provider, becomes an empty map
                // through orEmpty.
                val generalParams = paramsProvider
                    .invoke()
                    ?.mapToParams()
                    .orEmpty()
                // The map is nullable because SdkApiInitialized yields null. The trailing orEmpty
                // turns that null into an empty map.
                val eventParams = when (event) {
                    is AppEvent -> emptyMap()

                    is MediationEvent -> when (event) {
                        is MediationEvent.WaterfallStart -> mapOf(
                            "ad_type" to event.adType.toAdTypeName(),
                            "impid" to event.impressionId,
                            "main_id" to event.mainId,
                        )

                        is MediationEvent.WaterfallFinish -> {
                            // buildMap is used because the keys depend on the result. Loaded with
                            // ecpm 1.5 adds result TRUE and ecpm 1.5, while NoFill adds only
                            // result FALSE and no ecpm key.
                            buildMap {
                                put("ad_type", event.adType.toAdTypeName())
                                put("impid", event.impressionId)
                                put("main_id", event.mainId)
                                // The value is bound so that the Loaded branch can read its ecpm
                                // after the smart cast.
                                when (val result = event.result) {
                                    is WaterfallResult.Loaded -> {
                                        put("result", "TRUE")
                                        put("ecpm", result.ecpm)
                                    }

                                    // NoFill is matched by equality, without is, because it is a
                                    // single object rather than a class.
                                    WaterfallResult.NoFill -> {
                                        put("result", "FALSE")
                                    }
                                }
                            }
                        }

                        is MediationEvent.WaterfallCancel -> {
                            // A cancelled waterfall reports the same keys as a finished one,
                            // including the result of what had loaded so far.
                            buildMap {
                                put("ad_type", event.adType.toAdTypeName())
                                put("impid", event.impressionId)
                                put("main_id", event.mainId)
                                when (val result = event.result) {
                                    is WaterfallResult.Loaded -> {
                                        put("result", "TRUE")
                                        put("ecpm", result.ecpm)
                                    }

                                    WaterfallResult.NoFill -> {
                                        put("result", "FALSE")
                                    }
                                }
                            }
                        }

                        is MediationEvent.WaterfallRoundStart -> mapOf(
                            "waterfall_type" to event.waterfallType.code,
                            "ad_type" to event.adType.toAdTypeName(),
                            "impid" to event.impressionId,
                            "main_id" to event.mainId,
                        )

                        is MediationEvent.WaterfallRoundFinish -> {
                            // Same shape as WaterfallFinish, plus the waterfall_type code of the
                            // round.
                            buildMap {
                                put("waterfall_type", event.waterfallType.code)
                                put("ad_type", event.adType.toAdTypeName())
                                put("impid", event.impressionId)
                                put("main_id", event.mainId)
                                when (val result = event.result) {
                                    is WaterfallResult.Loaded -> {
                                        put("result", "TRUE")
                                        put("ecpm", result.ecpm)
                                    }

                                    WaterfallResult.NoFill -> {
                                        put("result", "FALSE")
                                    }
                                }
                            }
                        }
                    }

                    is AdUnitsEvent -> {
                        // Every ad-unit event shares these base keys, taken from its adUnitParams.
                        val adUnit = event.adUnitParams
                        // The ecpm value is passed through as it is; only String values are later
                        // truncated.
                        val adUnitParams = mapOf(
                            "waterfall_type" to adUnit.waterfallType.code,
                            "ad_type" to adUnit.adType.toAdTypeName(),
                            "impid" to adUnit.impressionId,
                            "main_id" to adUnit.mainId,
                            "adunit_id" to adUnit.adUnitId,
                            "adunit_name" to adUnit.adUnitName,
                            "ecpm" to adUnit.ecpm,
                            "network" to adUnit.adNetwork,
                        )
                        // Start and expired events add nothing beyond the base keys.
                        val adUnitSpecificParams = when (event) {
                            is AdUnitsEvent.AdUnitStart -> emptyMap()
                            is AdUnitsEvent.AdUnitFinish -> mapOf(
                                "result" to event.result.code,
                            )

                            is AdUnitsEvent.AdUnitExpired -> emptyMap()
                            is AdUnitsEvent.AdUnitRevenue -> mapOf(
                                "revenue" to event.revenue,
                                "precision" to event.precision?.code,
                                "currency" to event.currency,
                                "demand_source" to event.demandSource,
                            )
                        }
                        // With map plus, the right side wins on key clashes; the specific keys
                        // shown here do not overlap the base keys.
                        adUnitParams + adUnitSpecificParams
                    }

                    is AdImpressionEvent -> {
                        // Impression events carry placement_id, which ad-unit events do not.
                        val adUnit = event.adImpressionParams
                        val adImpressionEvent = mapOf(
                            "ad_type" to adUnit.adType.toAdTypeName(),
                            "impid" to adUnit.impressionId,
                            "main_id" to adUnit.mainId,
                            "placement_id" to adUnit.placementId,
                            "network" to adUnit.adNetwork,
                            "adunit_id" to adUnit.adUnitId,
                            "adunit_name" to adUnit.adUnitName,
                            "ecpm" to adUnit.ecpm,
                        )
                        // Only AdShowFailed adds keys: both error values, which may be cut to 100
                        // characters if they are strings.
                        val adImpressionSpecificParams = when (event) {
                            is AdImpressionEvent.AdClosed -> emptyMap()
                            is AdImpressionEvent.AdRewarded -> emptyMap()
                            is AdImpressionEvent.AdShowFailed -> mapOf(
                                "network_error" to event.networkError,
                                "appodeal_sdk_error" to event.appodealSdkError,
                            )

                            is AdImpressionEvent.AdShown -> emptyMap()
                            is AdImpressionEvent.AdViewRender -> emptyMap()
                            is AdImpressionEvent.AdClicked -> emptyMap()
                        }
                        // The specific keys are added after the base keys, so a clash would keep
                        // the specific value.
                        adImpressionEvent + adImpressionSpecificParams
                    }

                    is PublicApiEvent -> {
                        // These keys describe calls to the public API. Booleans such as isLoaded
                        // are sent as the strings TRUE or FALSE rather than as booleans.
                        when (event) {
                            is PublicApiEvent.SdkApiCanShow -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                                "result" to event.result.code,
                            )

                            is PublicApiEvent.SdkApiHide -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                            )

                            is PublicApiEvent.SdkApiShow -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                                "result" to event.result.code,
                            )

                            // No event params here, so after orEmpty the event carries only the
                            // general params.
                            PublicApiEvent.SdkApiInitialized -> null
                            is PublicApiEvent.SdkApiCache -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                            )

                            is PublicApiEvent.SdkApiIsLoaded -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                                "result" to if (event.isLoaded) "TRUE" else "FALSE",
                            )
                        }
                    }

                    is SdkInternalEvent -> {
                        // Timestamps are passed as given, with the start and finish milliseconds
                        // in separate keys.
                        when (event) {
                            is SdkInternalEvent.SdkInternalCmp -> mapOf(
                                "timestamp_start" to event.timestampStartMs,
                                "timestamp_finish" to event.timestampFinishMs,
                            )

                            is SdkInternalEvent.SdkInternalConfig -> mapOf(
                                "timestamp_start" to event.timestampStartMs,
                                "timestamp_finish" to event.timestampFinishMs,
                                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
                            )

                            is SdkInternalEvent.SdkInternalInit -> mapOf(
                                "timestamp_start" to event.timestampStartMs,
                                "timestamp_finish" to event.timestampFinishMs,
                                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
                            )

                            is SdkInternalEvent.SdkInternalGet -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                                "timestamp_start" to event.timestampStartMs,
                                "timestamp_finish" to event.timestampFinishMs,
                                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
                            )

                            is SdkInternalEvent.SdkInternalPostBid -> mapOf(
                                "ad_type" to event.adType.toAdTypeName(),
                                "timestamp_start" to event.timestampStartMs,
                                "timestamp_finish" to event.timestampFinishMs,
                                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
                            )
                        }
                    }
                }.orEmpty()
                // Event params come second, so on a shared key the event's value replaces the
                // general one.
                val params = generalParams + eventParams
                sendToServices(outServices, eventName, params)
            }
        }
    }

    /**
     * Shared by both log overloads so that truncation applies to typed and raw events alike.
     */
    private fun sendToServices(outServices: Set<Service<*>>, eventName: String, params: Map<String, Any?>) {
        // String values are cut to at most 100 characters
        val outParams = params.mapValues { (_, value) ->
            when (value) {
                is String -> value.take(100)
                else -> value
            }
        }
        // Services are called one after another in the same coroutine, so an exception from one
        // logEvent skips the remaining services for this event.
        outServices.forEach { service ->
            service.logEvent(eventName, outParams)
        }
    }

    /**
     * Unlike the typed overload, this one skips the InternalEventTracker filter. Each registered
     * service receives the event, with the caller's params as given.
     */
    override fun log(eventName: String, params: Map<String, Any?>) {
        scope.launch {
            withTimeout(20_000) {
                // Waits until at least one service is registered
                val outServices = services.first { it.isNotEmpty() }
                // Evaluated per event, so a provider returning fresh values gives each event the
                // values current when its coroutine runs.
                val generalParams = paramsProvider
                    .invoke()
                    ?.mapToParams()
                    .orEmpty()
                // The caller's params override general params that have the same key.
                val outParams = generalParams + params
                // The wait above guarantees a non-empty set here; truncation happens inside
                // sendToServices.
                sendToServices(outServices, eventName, outParams)
            }
        }
    }

    /**
     * The update is atomic, so concurrent calls do not lose services. A new set emits and wakes
     * any log coroutines waiting on first. Returns this, so calls can be chained.
     */
    override fun addServices(vararg service: Service<*>): SdkAnalytics = apply {
        services.update { it + service }
    }

    /**
     * Replaces the provider for every coroutine that has not yet invoked it, including events
     * already logged but still waiting for services.
     */
    override fun setGeneralParamsProvider(params: () -> GeneralParams?): SdkAnalytics = apply {
        this.paramsProvider = params
    }
}
