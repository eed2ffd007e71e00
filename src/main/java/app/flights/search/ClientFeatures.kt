package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

class ClientFeatures(
  @ApiField("badges")
  private val badges: Boolean
)
