package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Search request body. Each field is serialized under its snake_case API name, such as
 * client_features.
 */
class AffiliateSearchRequest(
  @ApiField("citizenship")
  private val citizenship: String,
  @ApiField("client_features")
  private val clientFeatures: ClientFeatures,
  @ApiField("host")
  private val host: String,
  @ApiField("marker")
  private val marker: String,
  @ApiField("currency_code")
  private val currencyCode: String,
  @ApiField("languages")
  private val languages: Map<String, Int>,
  @ApiField("market_code")
  private val marketCode: String,
  @ApiField("search_params")
  private val searchParams: SearchParams,
  @ApiField("signature")
  private val signature: String
)
