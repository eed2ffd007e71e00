package com.calbelor.analytics.prefererences.values

import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.KeyValueDelegate
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * A date stored as its ISO string; [defaultValue] when nothing is stored or the stored string does
 * not parse.
 */
class LocalDateValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: LocalDate = LocalDate.ofEpochDay(0)
) : TypedValue<LocalDate>(delegate, key, defaultValue) {

    override fun get(): LocalDate {
        val stored = delegate.getString(key, "")
        if (stored.isEmpty()) return defaultValue
        return try {
            LocalDate.parse(stored, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (e: DateTimeParseException) {
            defaultValue
        }
    }

    override fun set(value: LocalDate) {
        delegate.putString(key, value.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
