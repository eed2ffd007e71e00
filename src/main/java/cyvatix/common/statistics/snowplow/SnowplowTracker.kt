/*
 * Forwards statistics events to a Snowplow tracker as structured events, attaching event
 * parameters and pending user properties as two custom contexts. offerEvent picks the Snowplow
 * routing data from an event, renames its parameters through mapCommonParam and hands them to
 * trackEvent, which builds and sends the event. offerProperties and trackEvent share one
 * properties map: properties accumulate until the next tracked event takes and clears them. create
 * builds the configured Tracker and wraps it.
 */
package cyvatix.common.statistics.snowplow

import android.app.Application

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.TrackerDelegate
import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.common.statistics.api.mapCommonParam

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

import timber.log.Timber

class SnowplowTracker(val tracker: Tracker, val isLogEnabled: Boolean) : TrackerDelegate {

    /**
     * Holds pending user properties, which offerProperties fills and trackEvent drains. The
     * synchronized wrapper keeps puts from interleaving with the copy-and-clear.
     */
    private val properties: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    override fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any?>) {
        // Matches on the exact class, so only a TrackingSystemData.Snowplow instance itself
        // qualifies. When the event carries none, nothing is tracked.
        event.trackingSystemData.firstOrNull {
            it.javaClass == TrackingSystemData.Snowplow::class.java
        }?.run {
            val data = this as TrackingSystemData.Snowplow

            // Drops parameters whose key mapCommonParam maps to null. If two keys map to the same
            // name, toMap keeps the later value.
            val snowplowParams = params.mapNotNull {
                (mapCommonParam(it.key) ?: return@mapNotNull null) to it.value
            }.toMap()

            trackEvent(
                action = data.action,
                category = data.category,
                label = data.label,
                params = snowplowParams
            )
        }
    }

    override fun setUserId(id: String) {
        tracker.subject.setUserId(id)
    }

    override fun offerProperties(properties: Map<String, Any?>) {
        if (isLogEnabled) {
            Timber.d("set properties: $properties")
        }
        // A later offer overwrites an earlier value under the same key until the next event clears
        // the map.
        this.properties.putAll(properties)
    }

    private fun trackEvent(action: String, category: String, label: String?, params: Map<String, Any?>) {
        if (isLogEnabled) {
            Timber.d("track event: $action, category: $category, label: $label, with params: $params, with properties: $properties")
        }

        val eventParams = SelfDescribingJson("event", params)
        // Sends the properties as they stand at this moment, which is an empty map when nothing
        // was offered since the last event.
        // Properties are cleared with each tracked event, so each offered batch travels with one
        // event only.
        val userProperties = SelfDescribingJson("user", synchronized(properties) {
            // Copying under the map's own lock makes the snapshot and the clear one step, so a
            // property offered in between is not lost.
            HashMap(properties).also { properties.clear() }
        })
        Structured
            .builder()
            .category(category)
            .action(action)
            .apply {
                // The label is optional, and a null label leaves the builder's label unset.
                if (label != null) {
                    label(label)
                }
            }
            .customContext(listOf(eventParams, userProperties))
            .build()
            .let(tracker::track)
    }

    companion object {
        fun create(
            application: Application,
            isDebug: Boolean,
            isLogEnabled: Boolean
        ): SnowplowTracker =
            SnowplowTracker(initTracker(application, isDebug), isLogEnabled)

        private fun initTracker(
            application: Application,
            isDebug: Boolean
        ): Tracker {
            // Debug builds send to a separate collector host, and both hosts are reached with
            // HTTPS POST.
            val collectorUrl = if (isDebug) "sp.beta.collector.example" else "sp.collector.example"
            val emitter = Emitter
                .EmitterBuilder(collectorUrl, application)
                .method(HttpMethod.POST)
                .security(RequestSecurity.HTTPS)
                .build()

            // The app id is "android." followed by the package name. The session timing arguments
            // are in seconds, so 5 minutes becomes 300 and 60 minutes becomes 3600.
            val trackerSettings = Tracker
                .TrackerBuilder(emitter, "", "android.${application.packageName}", application)
                .applicationContext(true)
                .mobileContext(true)
                .sessionContext(true)
                .sessionCheckInterval(TimeUnit.MINUTES.toSeconds(5))
                .foregroundTimeout(TimeUnit.MINUTES.toSeconds(60))
                .backgroundTimeout(TimeUnit.MINUTES.toSeconds(60))
                .subject(Subject.SubjectBuilder().build())
                .level(if (isDebug) LogLevel.DEBUG else LogLevel.OFF)
                .platform(DevicePlatforms.Mobile)
                .build()

            return Tracker.init(trackerSettings)
        }
    }
}
