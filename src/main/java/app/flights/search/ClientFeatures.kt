package app.flights.search

import serialization.ApiField

class ClientFeatures(
  @ApiField("badges")
  private val badges: Boolean
)
