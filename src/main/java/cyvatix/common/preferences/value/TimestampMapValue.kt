package cyvatix.common.preferences.value

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue
import org.json.JSONException
import org.json.JSONObject

/**
 * A map from ids to time stamps (ms since epoch), stored as a JSON object; nothing stored or
 * unreadable JSON reads as an empty map.
 */
class TimestampMapValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<Map<String, Long>>(delegate, key, emptyMap()) {

    override fun get(): Map<String, Long> {
        val stored = delegate.getString(key, "")
        if (stored.isEmpty()) return defaultValue
        return try {
            val json = JSONObject(stored)
            json.keys().asSequence().associateWith { json.getLong(it) }
        } catch (e: JSONException) {
            defaultValue
        }
    }

    override fun set(value: Map<String, Long>) {
        val json = JSONObject()
        value.forEach { (id, time) -> json.put(id, time) }
        delegate.putString(key, json.toString())
    }
}
