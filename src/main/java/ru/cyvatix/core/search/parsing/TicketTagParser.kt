package ru.cyvatix.core.search.parsing

import cyvatix.flights.search.engine.model.TicketTag

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads one ticket tag from its origin string; a tag this version does not know gives null.
 */
open class TicketTagParser : JsonDeserializer<TicketTag?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TicketTag? {
        if (json == null || !json.isJsonPrimitive) return null
        val origin = json.asString
        return TicketTag.values().firstOrNull { it.origin == origin }
    }
}
