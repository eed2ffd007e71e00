/*
 * Describes, as kotlinx.serialization classes, the JSON body of a flight search init reply: search
 * identifiers, price bounds, currency, route airports and the lists of airports, tickets and
 * companies. SerialName maps snake_case JSON keys to camelCase properties, and default values mark
 * the keys that may be missing. Nested classes model each ticket with its segments and terms, and
 * tariff features with a status enum.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * vibeId is nullable but has no default, so under default Json settings its key must still be
 * present; returnFromAirport is the only top-level field that may be left out.
 */
@Serializable
internal class InitResponse(
  val status: InitStatusDto,
  @SerialName("search_id") val searchId: String,
  @SerialName("vibe_id") val vibeId: String?,
  @SerialName("kayak_it") val kayakIt: String,
  @SerialName("flight_class") val flightClass: String,
  val max: Double,
  val min: Double,
  @SerialName("total_results") val totalResults: Int,
  val currency: String,
  @SerialName("from_airport") val fromAirport: String,
  @SerialName("to_airport") val toAirport: String,
  val airports: List<AirportDto>,
  val tickets: List<TicketDto>,
  val companies: List<CompanyDto>,
  @SerialName("return_from_airport") val returnFromAirport: String? = null,
  @SerialName("k_stat") val kStat: Double
) {

  @Serializable
  data class TariffFeaturesDto(
    val main: List<TariffFeatureValueDto>,
    val other: List<String>? = null,
    val baggage: String,
    val handbags: String
  )

  /**
   * A feature sent without a status decodes as UNKNOWN, and one without a value decodes with null.
   */
  @Serializable
  data class TariffFeatureValueDto(
    val key: String,
    val status: TariffFeatureStatusDto = TariffFeatureStatusDto.UNKNOWN,
    val value: String? = null
  )

  /**
   * Under default Json settings, any status string other than these seven makes decoding fail.
   */
  @Serializable
  enum class TariffFeatureStatusDto {
    @SerialName("allowed") ALLOWED,
    @SerialName("not_allowed") NOT_ALLOWED,
    @SerialName("value") VALUE,
    @SerialName("free") FREE,
    @SerialName("paid") PAID,
    @SerialName("restrict") RESTRICT,
    @SerialName("unknown") UNKNOWN
  }

  /**
   * The keys of terms and xTerms arrive as JSON strings and must parse as Int. segmentsRating and
   * tags have no SerialName, so their JSON keys match the property names.
   */
  @Serializable
  class TicketDto(
    val terms: Map<Int, TermDto>,
    @SerialName("xterms") val xTerms: Map<Int, Map<String, TermDto>>,
    @SerialName("validating_carrier") val validatingCarrier: String,
    @SerialName("segment") val segments: List<SegmentDto>,
    @SerialName("total_duration") val totalDuration: Long,
    @SerialName("stops_airports") val stopsAirports: List<String>,
    @SerialName("is_charter") val isCharter: Boolean,
    @SerialName("max_stops") val maxStops: Int,
    @SerialName("max_stop_duration") val maxStopDuration: Int,
    @SerialName("min_stop_duration") val minStopDuration: Int? = null,
    val carriers: List<String>,
    @SerialName("segment_durations") val segmentDurations: List<Long>,
    @SerialName("segments_time") val segmentsTime: List<List<Long>>,
    @SerialName("segments_airports") val segmentAirports: List<List<String>>,
    val sign: String,
    @SerialName("is_direct") val isDirect: Boolean,
    @SerialName("flight_weight") val flightWeight: Double,
    val popularity: Double,
    @SerialName("is_mixed") val isMixed: List<String>? = null,
    val segmentsRating: Double? = null,
    val tags: List<String>? = null,
  ) {
    companion object
  }

  @Serializable
  class CompanyDto(
    val caption: String,
    val logo: String?
  ) {
    companion object
  }

  /**
   * With no SerialName here, the JSON keys are the camelCase property names, and the backticks let
   * one property be named typeof.
   */
  @Serializable
  class AirportDto(
    val caption: String,
    val cityCaption: String?,
    val `typeof`: String?,
    val airportsList: String?
  ) {
    companion object
  }
}
