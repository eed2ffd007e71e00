package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Values are stored as given; the date format is not checked here.
 */
class Direction(
    @ApiField("date")
    private val date: String,
    @ApiField("destination")
    private val destination: String,
    @ApiField("origin")
    private val origin: String
)
