// Stand-in for the Snowplow Android tracker 1.7.1 (com.snowplowanalytics:snowplow-android-tracker), served only built on the old support library: events are built and dropped, nothing is sent.
package com.snowplowanalytics.snowplow.tracker

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

enum class DevicePlatforms { Mobile }

class Emitter private constructor() {
    class EmitterBuilder(uri: String, context: Context) {
        fun method(method: HttpMethod) = this

        fun security(security: RequestSecurity) = this

        fun build() = Emitter()
    }
}

class Subject private constructor() {
    fun setUserId(userId: String) {}

    class SubjectBuilder {
        fun build() = Subject()
    }
}

class Tracker private constructor(val subject: Subject) {
    fun track(event: Structured) {}

    class TrackerBuilder(emitter: Emitter, namespace: String, appId: String, context: Context) {
        private var subject = Subject.SubjectBuilder().build()

        fun applicationContext(enabled: Boolean) = this

        fun mobileContext(enabled: Boolean) = this

        fun sessionContext(enabled: Boolean) = this

        fun sessionCheckInterval(seconds: Long) = this

        fun foregroundTimeout(seconds: Long) = this

        fun backgroundTimeout(seconds: Long) = this

        fun subject(subject: Subject) = apply { this.subject = subject }

        fun level(level: LogLevel) = this

        fun platform(platform: DevicePlatforms) = this

        fun build() = Tracker(subject)
    }

    companion object {
        /**
         * Returns the tracker without keeping it; Snowplow's init also stores it as the shared
         * instance that Tracker.instance() returns.
         */
        fun init(tracker: Tracker): Tracker = tracker
    }
}
