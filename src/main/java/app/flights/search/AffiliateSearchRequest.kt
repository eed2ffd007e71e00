/*
 * Gson payload for an affiliate flight search: each private field is written under its
 * SerializedName key, and instances are built from SearchAffiliateRequestDTO by
 * toAffiliateSearchRequest.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

class AffiliateSearchRequest(
  @SerializedName("citizenship")
  private val citizenship: String,
  @SerializedName("client_features")
  private val clientFeatures: ClientFeatures,
  @SerializedName("host")
  private val host: String,
  @SerializedName("marker")
  private val marker: String,
  @SerializedName("currency_code")
  private val currencyCode: String,
  @SerializedName("languages")
  private val languages: Map<String, Int>,
  @SerializedName("market_code")
  private val marketCode: String,
  @SerializedName("search_params")
  private val searchParams: SearchParams,
  @SerializedName("signature")
  private val signature: String
)
