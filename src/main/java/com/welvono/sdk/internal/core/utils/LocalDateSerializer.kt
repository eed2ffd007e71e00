package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Writes a LocalDate as its ISO date string, for example "2024-05-31", so stored dates read back
 * the same on every device.
 */
internal class LocalDateSerializer : JsonSerializer<LocalDate> {

    override fun serialize(
        src: LocalDate,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE))
}
