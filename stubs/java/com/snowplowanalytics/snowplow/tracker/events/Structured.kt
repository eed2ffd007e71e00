// Stand-in for the Snowplow Android tracker 1.7.1 (com.snowplowanalytics:snowplow-android-tracker), served only built on the old support library: events are built and dropped, nothing is sent.
package com.snowplowanalytics.snowplow.tracker.events

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class Structured private constructor() {
    class Builder {
        fun category(category: String) = this

        fun action(action: String) = this

        fun label(label: String) = this

        fun customContext(context: List<SelfDescribingJson>) = this

        fun build() = Structured()
    }

    companion object {
        fun builder() = Builder()
    }
}
