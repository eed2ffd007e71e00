package cyvatix.common.preferences.value

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue

/**
 * The last support contact: its code and when it happened (ms since epoch).
 * Stored as "code|time"; nothing stored reads as ("", 0).
 */
class ContactHistoryValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<Pair<String, Long>>(delegate, key, "" to 0L) {

    override fun get(): Pair<String, Long> {
        val stored = delegate.getString(key, "")
        val separator = stored.lastIndexOf(SEPARATOR)
        if (separator < 0) return defaultValue
        val time = stored.substring(separator + 1).toLongOrNull() ?: return defaultValue
        return stored.substring(0, separator) to time
    }

    override fun set(value: Pair<String, Long>) =
        delegate.putString(key, "${value.first}$SEPARATOR${value.second}")

    private companion object {
        const val SEPARATOR = '|'
    }
}
