/*
 * Turns search params into a JSON object string and back for the database, and also converts a
 * single destination for the destination history storage. The destination is written with the
 * simple name of its runtime class under a separate key, because Gson alone cannot tell which
 * DestinationData subclass to rebuild, and destinationFromJson maps that name back to a class.
 * Dates go through LocalDate.toString and LocalDate.parse, which use the same ISO day form.
 */
package com.calbelor.core.db.entity

import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.threeten.bp.LocalDate

/**
 * Search params as stored in the database: the destination with its kind, the dates as ISO days.
 */
internal object SearchParamsJson {

    private val gson = Gson()

    fun toJson(params: SearchParams): String = JsonObject().apply {
        // This name must match one of the four names in destinationFromJson, or reading the row
        // back throws.
        addProperty(KIND, params.destinationData.javaClass.simpleName)
        add(DESTINATION, gson.toJsonTree(params.destinationData))
        addProperty(CHECK_IN, params.calendarData.checkIn.toString())
        addProperty(CHECK_OUT, params.calendarData.checkOut.toString())
        add(GUESTS, gson.toJsonTree(params.guestsData))
        add(ADDITIONAL, gson.toJsonTree(params.additionalData))
        addProperty(TIMESTAMP, params.timestamp)
    }.toString()

    fun fromJson(text: String): SearchParams {
        val json = JsonParser.parseString(text).asJsonObject
        // The one stored timestamp feeds both the calendar data and the params, so the two agree
        // after a round trip.
        val timestamp = json.get(TIMESTAMP).asLong
        return SearchParams(
            destinationData = destinationFromJson(json.get(KIND).asString, json.get(DESTINATION).toString()),
            calendarData = CalendarData(
                LocalDate.parse(json.get(CHECK_IN).asString),
                LocalDate.parse(json.get(CHECK_OUT).asString),
                timestamp
            ),
            guestsData = gson.fromJson(json.get(GUESTS), GuestsData::class.java),
            additionalData = gson.fromJson(json.get(ADDITIONAL), AdditionalData::class.java),
            timestamp = timestamp
        )
    }

    fun destinationToJson(destination: DestinationData): String = gson.toJson(destination)

    /**
     * An unknown kind throws IllegalArgumentException instead of guessing a class. For example, a
     * kind equal to the simple name of DestinationData.Poi picks that class, and the text is
     * parsed as it.
     */
    fun destinationFromJson(kind: String, json: String): DestinationData {
        val destinationClass = when (kind) {
            DestinationData.City::class.java.simpleName -> DestinationData.City::class.java
            DestinationData.Hotel::class.java.simpleName -> DestinationData.Hotel::class.java
            DestinationData.MapPoint::class.java.simpleName -> DestinationData.MapPoint::class.java
            DestinationData.Poi::class.java.simpleName -> DestinationData.Poi::class.java
            else -> throw IllegalArgumentException("unknown destination $kind")
        }
        return gson.fromJson(json, destinationClass)
    }

    private const val KIND = "kind"
    private const val DESTINATION = "destination"
    private const val CHECK_IN = "check_in"
    private const val CHECK_OUT = "check_out"
    private const val GUESTS = "guests"
    private const val ADDITIONAL = "additional"
    private const val TIMESTAMP = "timestamp"
}
