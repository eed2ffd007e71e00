package cyvatix.common.statistics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.TrackerDelegate
import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.common.statistics.api.mapCommonParam

/**
 * Sends the events that have a [TrackingSystemData.Firebase] name to Firebase Analytics, and the
 * user properties as Firebase user properties.
 */
class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) : TrackerDelegate {

    override fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any?>) {
        val data = event.trackingSystemData
            .filterIsInstance<TrackingSystemData.Firebase>()
            .firstOrNull() ?: return
        val bundle = Bundle()
        params.forEach { (param, value) ->
            val name = mapCommonParam(param)?.let(::firebaseName) ?: return@forEach
            bundle.putValue(name, value)
        }
        firebaseAnalytics.logEvent(data.name, bundle)
    }

    override fun setUserId(id: String) {
        firebaseAnalytics.setUserId(id)
    }

    /**
     * Firebase keeps string values only; counters (maps of operations) are left to the systems
     * that count.
     */
    override fun offerProperties(properties: Map<String, Any?>) {
        properties.forEach { (name, value) ->
            if (value is Map<*, *>) return@forEach
            firebaseAnalytics.setUserProperty(firebaseName(name), value?.toString()?.take(MAX_PROPERTY_VALUE_LENGTH))
        }
    }

    private fun Bundle.putValue(name: String, value: Any?) {
        when (value) {
            null -> Unit
            is Int -> putLong(name, value.toLong())
            is Long -> putLong(name, value)
            is Float -> putDouble(name, value.toDouble())
            is Double -> putDouble(name, value)
            is Boolean -> putString(name, value.toString())
            else -> putString(name, value.toString().take(MAX_PARAM_VALUE_LENGTH))
        }
    }

    /**
     * Firebase names hold letters, digits and underscores only, start with a letter and are at
     * most 40 characters long: "Flights Sessions" becomes "flights_sessions".
     */
    private fun firebaseName(name: String): String =
        name.lowercase()
            .replace(INVALID_NAME_CHARS, "_")
            .trim('_')
            .let { if (it.firstOrNull()?.isLetter() == true) it else "p_$it" }
            .take(MAX_NAME_LENGTH)

    companion object {
        private const val MAX_NAME_LENGTH = 40
        private const val MAX_PARAM_VALUE_LENGTH = 100
        private const val MAX_PROPERTY_VALUE_LENGTH = 36
        private val INVALID_NAME_CHARS = Regex("[^a-z0-9_]+")

        fun create(context: Context): FirebaseTracker =
            FirebaseTracker(FirebaseAnalytics.getInstance(context))
    }
}
