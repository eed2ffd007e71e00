package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

/**
 * How often each aircraft type (by equipment code) flew the flight, and a summary of their ages.
 */
class PlaneStatsResponse(
    @SerializedName("aircrafts_frequencies") val aircraftsFrequencies: Map<String, Double>? = null,
    @SerializedName("aircrafts_age_summaries") val aircraftsAgeSummaries: Map<String, String>? = null,
)
