/*
 * Gson adapter that reads a JSON array into a list of TicketTag values and writes such a list back
 * as an array of each tag's origin value.
 */
package ru.cyvatix.core.search.parsing

import cyvatix.flights.search.engine.model.TicketTag

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TicketTagsListParser : JsonDeserializer<ArrayList<TicketTag>>,
    JsonSerializer<ArrayList<TicketTag>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ArrayList<TicketTag> {
        // asJsonArray throws if the element is not a JSON array.
        val tagList = json.asJsonArray
        // A fresh Gson with TicketTagParser registered is built on every call, so each element is
        // parsed by that adapter; elements that parse to null are dropped.
        val gson = GsonBuilder()
            .registerTypeAdapter(TicketTag::class.java, TicketTagParser())
            .create()

        return tagList.mapNotNull { ticketTagJsonElement ->
            gson.fromJson(ticketTagJsonElement, TicketTag::class.java)
        }.toCollection(ArrayList())
    }

    override fun serialize(
        src: ArrayList<TicketTag>?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val gson = JsonArray()
        // A null list is written as an empty array.
        val ticketTagsList = src.orEmpty()
        ticketTagsList.forEach {
            gson.add(it.origin)
        }
        return gson
    }
}
