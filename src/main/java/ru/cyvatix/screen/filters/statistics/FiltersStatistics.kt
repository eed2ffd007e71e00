/*
 * Turns the filter-screen state held in statData into analytics parameters and sends them through
 * StatisticsTracker when a FiltersEvent.Applied arrives. sendEvent dispatches to
 * sendFiltersAppliedEvent, which builds either the multicity set or the simple set. Both sets
 * start from addGeneralParams; the simple set also adds equipment, airport and per-segment time
 * parameters. Every key is wrapped as a CustomParam, and the FlightsFilters profile property is
 * incremented on each send. The calendar and formatter are shared fields that minutesToDate
 * reconfigures on each call.
 */
package ru.cyvatix.screen.filters.statistics

import cyvatix.common.date.DateUtils
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import ru.cyvatix.statistics.base.StatisticsEvent

class FiltersStatistics(private val statisticsTracker: StatisticsTracker) {

  /**
   * Read only when an Applied event is sent, so the report reflects its values at that moment.
   */
  val statData = FiltersStatData()

  private val utc = TimeZone.getTimeZone("Etc/UTC")
  /**
   * Minute-precision pattern with no fixed zone: minutesToDate sets its time zone before every
   * format.
   */
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
  private val calendar = Calendar.getInstance()

  /**
   * Only FiltersEvent.Applied triggers tracking. Any other event evaluates to Unit and sends
   * nothing.
   */
  fun <S : StatisticsEvent> sendEvent(event: S) = when (event) {
    is FiltersEvent.Applied -> sendFiltersAppliedEvent()
    else -> Unit
  }

  private fun sendFiltersAppliedEvent() {
    // Open-jaw searches get only the general parameters plus the multicity type, with no time,
    // equipment or airport details.
    val params = if (statData.isOpenJawSearch) makeOpenJawParams() else makeSimpleParams()
    statisticsTracker.trackEvent(
      event = cyvatix.common.statistics.api.StatisticsEvent.FlightsFilters,
      params = params.mapKeys { StatisticsParam.CustomParam(it.key) },
      profileOperation = StatisticsProperty.Operation.Increment(StatisticsProperty.FlightsFilters),
    )
  }

  private fun makeSimpleParams(): Map<String, Any> {
    val statData = statData

    val paramsMap = mutableMapOf<String, Any>()

    // Exactly 2 segments counts as return. Any other count, such as 1, is reported as oneway.
    val isReturnSearchType = statData.segmentsCount == 2

    addGeneralParams(paramsMap, statData)
    paramsMap["Search type"] = if (isReturnSearchType) "return" else "oneway"
    paramsMap["Winter equipment"] = statData.winterEquipmentFiltered
    paramsMap["Diving equipment"] = statData.divingFiltered
    paramsMap["Cycling equipment"] = statData.bicycleFiltered
    // Null values are left out rather than stored, because the map only holds non-null values.
    statData.totalDuration?.apply { paramsMap["Total Duration"] = toInt() }
    statData.stopoverDuration?.apply { paramsMap["Stopover Duration"] = toLong() }

    addDirectTimeParams(paramsMap, statData)
    addReturnTimeParams(paramsMap, statData)

    statData.selectedAirlines?.apply { paramsMap["Filter airlines name"] = toString() }
    statData.deselectedAirlines?.apply { paramsMap["Filter airlines name off"] = toString() }
    statData.selectedAlliances?.apply { paramsMap["Filter alliances name"] = toString() }
    statData.origins?.apply { paramsMap["Filter airports origin"] = toString() }
    statData.destinations?.apply { paramsMap["Filter airports destination"] = toString() }
    statData.stopovers?.apply { paramsMap["Filter airports stopover"] = toString() }

    // The same-airports flag is reported only for return searches.
    if (isReturnSearchType) {
      paramsMap["Same arrival and departure airports"] = statData.sameAirportsFiltered
    }

    return paramsMap
  }

  private fun makeOpenJawParams(): Map<String, Any> {
    val paramsMap = mutableMapOf<String, Any>()
    val statData = statData

    addGeneralParams(paramsMap, statData)
    paramsMap["Search type"] = "multicity"

    return paramsMap
  }

  private fun addGeneralParams(
    paramsMap: MutableMap<String, Any>,
    statData: FiltersStatData
  ) {
    paramsMap["Nothing is changed"] = statData.nothingChanged
    paramsMap["Filter time"] = statData.timeFiltersApplied
    // One key covers both filters: it is true if either the price filter or the stopover filter is
    // on.
    paramsMap["Filter price & connections"] = statData.priceFiltered || statData.stopoversFiltered
    paramsMap["Filter airlines"] = statData.airlinesFiltered
    paramsMap["Filter alliances"] = statData.alliancesFiltered
    paramsMap["Filter agencies"] = statData.agenciesFiltered
    paramsMap["Filters Aircraft"] = statData.aircraftsFiltered
    paramsMap["Overnight stopover"] = statData.overnightFiltered
    paramsMap["Transfer airport"] = statData.stopoversChanged
    paramsMap["Baggage filter"] = statData.baggageFiltered
    paramsMap["Previous search filters"] = statData.previousFiltersRestored
    paramsMap["Multimedia"] = statData.multimediaFiltered
    paramsMap["WiFi"] = statData.wiFiFiltered
    paramsMap["USB"] = statData.usbFiltered
    paramsMap["Filter Layover Overday"] = statData.sightseeingLayoversFiltered
    // The source is added only when the layover filter is on and the source string is non-empty.
    if (statData.sightseeingLayoversFiltered && statData.sightseeingLayoverFilterSource.isNotEmpty()) {
      paramsMap["Filter Layover Overday Source"] = statData.sightseeingLayoverFilterSource
    }
    paramsMap["Filter No Visa Stops"] = statData.visaStopoverFiltered
    // Only an explicit true adds the source key; any other value leaves it out.
    if (statData.appliedFromDirectFlightsTip == true) {
      paramsMap["Filters Source"] = "direct_flights_tip"
    }

    statData.appliedFiltersList?.apply { paramsMap["Applied"] = this }
    statData.filteredPrice?.apply { paramsMap["Price filter"] = toLong() }

    statData.selectedAgencies?.apply { paramsMap["Filter agencies name"] = toString() }
    statData.selectedAircrafts?.apply { paramsMap["Filters Aircraft Names"] = toString() }
  }

  private fun addDirectTimeParams(paramsMap: MutableMap<String, Any>, statData: FiltersStatData) {
    val departureDate = DateUtils.getDateFromServerFormat(statData.startDate)

    if (departureDate != null) {
      // Converts the parsed start date to minutes since the epoch. Departure offsets are added to
      // it, so an offset of 390 is reported as 6 h 30 min after that instant, in the device zone.
      val departureDateInMinutes = departureDate.time / 60 / 1000
      statData.directDepartureTimeStart?.apply { paramsMap["Departure time min 1"] = minutesToDate(departureDateInMinutes + toInt()) }
      statData.directDepartureTimeEnd?.apply { paramsMap["Departure time max 1"] = minutesToDate(departureDateInMinutes + toInt()) }
      // Arrival values are not offset by the date; they are treated as minutes since the epoch and
      // formatted in UTC. For example, 390 becomes "1970-01-01 06:30".
      statData.directArrivalTimeStart?.apply { paramsMap["Arrival time min 1"] = minutesToDate(toInt().toLong(), utc) }
      statData.directArrivalTimeEnd?.apply { paramsMap["Arrival time max 1"] = minutesToDate(toInt().toLong(), utc) }
    }
    // Reported even when the start date fails to parse, unlike the time values above.
    statData.directFilterTimeButtons?.apply { paramsMap["Filter Time buttons 1"] = this }
  }

  private fun addReturnTimeParams(paramsMap: MutableMap<String, Any>, statData: FiltersStatData) {
    val isReturnSearchType = statData.segmentsCount == 2

    val returnDate = DateUtils.getDateFromServerFormat(statData.returnDate)

    // Return times need both a return search and a parseable return date. Unlike the direct
    // segment, the time buttons are skipped too when either is missing.
    if (isReturnSearchType && returnDate != null) {
      val returnDateInMinutes = returnDate.time / 60 / 1000
      statData.returnDepartureTimeStart?.apply { paramsMap["Departure time min 2"] = minutesToDate(returnDateInMinutes + toInt()) }
      statData.returnDepartureTimeEnd?.apply { paramsMap["Departure time max 2"] = minutesToDate(returnDateInMinutes + toInt()) }
      statData.returnArrivalTimeStart?.apply { paramsMap["Arrival time min 2"] = minutesToDate(toInt().toLong(), utc) }
      statData.returnArrivalTimeEnd?.apply { paramsMap["Arrival time max 2"] = minutesToDate(toInt().toLong(), utc) }
      statData.returnFilterTimeButtons?.apply { paramsMap["Filter Time buttons 2"] = this }
    }
  }

  /**
   * Multiplies minutes back to milliseconds and formats them through the shared calendar and
   * formatter. The device zone is used unless a zone is passed, and each call overwrites the zone
   * left by the previous one.
   */
  private fun minutesToDate(minutes: Long, timeZone: TimeZone = TimeZone.getDefault()): String {
    calendar.timeInMillis = minutes * 60 * 1000
    dateFormat.timeZone = timeZone
    return dateFormat.format(calendar.time)
  }
}
