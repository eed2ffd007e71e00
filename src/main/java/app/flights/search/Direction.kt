/*
 * Gson-mapped search leg whose date, origin and destination are each serialized as a plain string.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

class Direction(
    @SerializedName("date")
    private val date: String,
    @SerializedName("destination")
    private val destination: String,
    @SerializedName("origin")
    private val origin: String
)
