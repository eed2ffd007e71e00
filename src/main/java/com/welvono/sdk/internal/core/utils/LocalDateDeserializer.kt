package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads the ISO date strings that [LocalDateSerializer] writes. A value that is not such a date
 * fails with JsonParseException, as Gson's own adapters do.
 */
internal class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate = try {
        LocalDate.parse(json.asString, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: DateTimeParseException) {
        throw JsonParseException("Not an ISO date: $json", e)
    } catch (e: IllegalStateException) {
        // asString throws this for arrays and objects.
        throw JsonParseException("Not an ISO date: $json", e)
    }
}
