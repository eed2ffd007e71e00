package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * A date and time stored as its ISO string; null when nothing is stored or the stored string does
 * not parse.
 */
class LocalDateTimeValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<LocalDateTime?>(delegate, key, null) {

    override fun get(): LocalDateTime? {
        val stored = delegate.getString(key, "")
        if (stored.isEmpty()) return null
        return try {
            LocalDateTime.parse(stored, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    override fun set(value: LocalDateTime?) {
        if (value == null) {
            delegate.remove(key)
        } else {
            delegate.putString(key, value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
        }
    }
}
