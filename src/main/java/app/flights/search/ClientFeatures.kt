/*
 * Gson-mapped request payload that carries a single badges flag for client features.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

class ClientFeatures(
  @SerializedName("badges")
  private val badges: Boolean
)
