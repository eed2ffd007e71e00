/*
 * Converts FlightFilter state into a FiltersRequestDTO, and converts such a DTO back into
 * FiltersModel with its range types. buildFiltersRequest gathers the global criteria and builds
 * one FilterSegmentDTO for the outbound leg and one for the return leg. It then keeps only the
 * non-empty segments, under keys "0" and "1". Arrival ranges are offsets in seconds from the
 * earliest arrival found in the FilterBoundariesDTO, while departure ranges are minutes from
 * midnight of the selected date.
 */
package app.flights.search

import com.welvono.sdk.flights.utils.BaggageOptions
import app.flights.mapping.isEmptyFilterSegment
import com.welvono.sdk.flights.ui.viewmodels.FlightFilter
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterDurationDTO
import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.utils.DateTimeUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

/*
 * Маппинг фильтров рейсов: из состояния фильтров в FiltersRequestDTO и из DTO в модели фильтров.
 *
 * - buildFiltersRequest(filter, flightDates, dto, includeDefaultAirlines): маппит в FiltersRequestDTO.
 * - Вспомогательные форматтеры времени и диапазонов.
 */

fun FilterDurationDTO.toDurationRange(): DurationRange = DurationRange(min, max)

/**
 * Copies scalar fields as they are and converts nested lists and segments into model ranges, so
 * nulls stay null.
 */
fun FiltersRequestDTO.toFiltersModel(): FiltersModel = FiltersModel(
  transfersCount = transfersCount,
  transfersDuration = transfersDuration?.toDurationRanges(),
  transfersWithoutAirportChange = transfersWithoutAirportChange,
  withoutNightTransfers = withoutNightTransfers,
  segments = segments?.toSegmentFilters(),
  baggage = baggage,
  price = price?.toDurationRanges(),
  agents = agents,
  airlines = airlines,
  alliances = alliances,
  transfersAirports = transfersAirports
)

fun FilterSegmentDTO.toSegmentFilter(): SegmentFilter = SegmentFilter(
  airportsArrival = airportsArrival,
  airportsDeparture = airportsDeparture,
  arrivalDate = arrivalDate,
  arrivalTime = arrivalTime?.toTimeRanges(),
  departureTime = departureTime?.toTimeRanges(),
  tripDuration = tripDuration?.toDurationRanges()
)

fun FilterTimeDTO.toTimeRange(): TimeRange = TimeRange(min, max)

/**
 * Empty or absent criteria become null instead of empty lists. maxTransfers 2 yields
 * transfersCount [0, 1, 2], and each single upper bound (transfer duration, trip duration, price)
 * becomes one range starting at 0. The !! checks below throw unless departDate is set when an
 * outbound departure range is set, and unless dto holds arrival bounds when any arrival range is
 * set.
 */
fun buildFiltersRequest(
  filter: FlightFilter,
  flightDates: SelectedDates.FlightDates,
  dto: FilterBoundariesDTO?,
  includeDefaultAirlines: Boolean = false
): FiltersRequestDTO {
  // Пересадки
  val transfersCount = filter.maxTransfers?.let { max -> (0..max).map { it.toInt() } }
  val transfersDuration = filter.transfersDuration?.let { max -> listOf(FilterDurationDTO(0, max.toInt())) }

  // Сегмент 0 (туда)
  val airportsArrivalOut = filter.arrivalAirports.ifEmpty { null }
  val airportsDepartureOut = filter.departureAirports.ifEmpty { null }
  // One selected range fills both the arrival date list and the arrival time range of the leg.
  val arrivalDateOut: List<String>? = filter.arrivalTimeRange?.let { selected ->
    val epoch = getMinEpoch(dto, isInbound = false)
    jellyIntRangesToDatesSteps(epoch, selected)
  }
  val arrivalTimeOut: List<FilterTimeDTO>? = filter.arrivalTimeRange?.let { selected ->
    val epoch = getMinEpoch(dto, isInbound = false)
    listOf(jellyIntRangesToTimeRangeUnix(epoch, selected))
  }
  val departureTimeOut: List<FilterTimeDTO>? = filter.departureTimeRange?.let { selected ->
    listOf(mapIntRangesFloatsToTimeRange(flightDates.departDate!!, selected))
  }
  val tripDurationOut: List<FilterDurationDTO>? = filter.tripDuration?.let { listOf(FilterDurationDTO(0, it.toInt())) }

  // Сегмент 1 (обратно)
  val airportsArrivalIn = filter.returnArrivalAirports.ifEmpty { null }
  val airportsDepartureIn = filter.returnDepartureAirports.ifEmpty { null }
  val arrivalDateIn: List<String>? = filter.returnArrivalTimeRange?.let { selected ->
    val epoch = getMinEpoch(dto, isInbound = true)
    jellyIntRangesToDatesSteps(epoch, selected)
  }
  val arrivalTimeIn: List<FilterTimeDTO>? = filter.returnArrivalTimeRange?.let { selected ->
    val epoch = getMinEpoch(dto, isInbound = true)
    listOf(jellyIntRangesToTimeRangeUnix(epoch, selected))
  }
  // Unlike the outbound leg, a missing return date leaves this field null instead of throwing.
  val departureTimeIn: List<FilterTimeDTO>? = filter.returnDepartureTimeRange?.let { selected ->
    flightDates.returnDate?.let { listOf(mapIntRangesFloatsToTimeRange(it, selected)) }
  }
  val tripDurationIn: List<FilterDurationDTO>? = filter.returnTripDuration?.let { listOf(FilterDurationDTO(0, it.toInt())) }

  // Прочее
  val priceFilter: List<FilterDurationDTO>? = filter.maxPrice?.let { listOf(FilterDurationDTO(0, it.toInt())) }
  val agents: List<Int>? = filter.agents.ifEmpty { null }?.map { it.toInt() }
  val airlines: List<String>? = run {
    val base = filter.airlines
    // toSet keeps first-seen order, so [A, B] plus defaults [B, C] gives [A, B, C].
    val extended = if (includeDefaultAirlines) (base + filter.defaultAirlines).toSet().toList() else base
    extended.ifEmpty { null }
  }
  val alliances: List<Int>? = filter.alliances.ifEmpty { null }?.map { it.toInt() }

  // Сегменты
  val first = FilterSegmentDTO(
    airportsArrival = airportsArrivalOut,
    airportsDeparture = airportsDepartureOut,
    arrivalDate = arrivalDateOut,
    arrivalTime = arrivalTimeOut,
    departureTime = departureTimeOut,
    tripDuration = tripDurationOut
  )
  val second = FilterSegmentDTO(
    airportsArrival = airportsArrivalIn,
    airportsDeparture = airportsDepartureIn,
    arrivalDate = arrivalDateIn,
    arrivalTime = arrivalTimeIn,
    departureTime = departureTimeIn,
    tripDuration = tripDurationIn
  )

  // Only legs holding a criterion are sent, so the map can carry key "1" alone, and it is null
  // when neither leg has any.
  val segments: Map<String, FilterSegmentDTO>? = when {
    first.isEmptyFilterSegment() && second.isEmptyFilterSegment() -> null
    !first.isEmptyFilterSegment() && second.isEmptyFilterSegment() -> mapOf("0" to first)
    first.isEmptyFilterSegment() && !second.isEmptyFilterSegment() -> mapOf("1" to second)
    else -> mapOf("0" to first, "1" to second)
  }

  // Baggage is sent as a one-element list of the chosen value: the checked pieces that every
  // flight of the ticket must include (full baggage means at least one).
  val baggage: List<Int>? = filter.baggageOptions?.let { listOf(if (it == BaggageOptions.FULL_BAGGAGE) 1 else 0) }

  return FiltersRequestDTO(
    transfersCount = transfersCount,
    transfersDuration = transfersDuration,
    transfersWithoutAirportChange = filter.withoutAirportChange,
    withoutNightTransfers = filter.withoutNightTransfers,
    segments = segments,
    baggage = baggage,
    price = priceFilter,
    agents = agents,
    airlines = airlines,
    alliances = alliances,
    transfersAirports = filter.transfersAirports.ifEmpty { null }
  )
}

/**
 * Takes the earliest arrival of the first boundary entry for the outbound leg, or of the last
 * entry for the return leg. It parses that value as a UTC local date-time and returns epoch
 * seconds.
 */
private fun getMinEpoch(dto: FilterBoundariesDTO?, isInbound: Boolean): Long {
  val arrivalIso = if (isInbound) {
    dto?.departureArrivalTime?.entries?.lastOrNull()?.value?.arrivalTime?.min
  } else {
    dto?.departureArrivalTime?.entries?.firstOrNull()?.value?.arrivalTime?.min
  }
  return LocalDateTime.parse(arrivalIso!!, DateTimeUtils.getIsoDateTimeFormatter())
    .toInstant(ZoneOffset.UTC)
    .epochSecond
}

/**
 * Lists each date from epochSeconds plus the first offset to epochSeconds plus the last, one day
 * at a time: offsets [0, 172800] from day D give [D, D+1, D+2]. The loop stops at the end date or
 * after 100 added days, and when both ends share a date only that date is returned.
 */
private fun jellyIntRangesToDatesSteps(epochSeconds: Long, steps: List<Float>): List<String> {
  val start = formatEpochTime(epochSeconds, steps, isMin = true, isDate = true)
  val end = formatEpochTime(epochSeconds, steps, isMin = false, isDate = true)
  val result = mutableListOf<String>()
  result.add(start)
  var s = epochSeconds + 86400L
  var guard = 0
  while (guard < 100) {
    val t = formatEpochTime(s, steps, isMin = true, isDate = true)
    s += 86400L
    if (t == end) break
    result.add(t)
    guard++
  }
  result.add(end)
  return if (start == end) listOf(start) else result
}

private fun jellyIntRangesToTimeRangeUnix(epochSeconds: Long, steps: List<Float>): FilterTimeDTO {
  return FilterTimeDTO(
    min = formatEpochTime(epochSeconds, steps, isMin = true),
    max = formatEpochTime(epochSeconds, steps, isMin = false)
  )
}

/**
 * Offsets are truncated to whole minutes after midnight: [360, 1320] gives 06:00 to 22:00 on
 * departDate.
 */
private fun mapIntRangesFloatsToTimeRange(departDate: LocalDate, steps: List<Float>): FilterTimeDTO {
  val startDate = departDate.atStartOfDay().plusMinutes(steps.first().toLong())
  val endDate = departDate.atStartOfDay().plusMinutes(steps.last().toLong())
  return FilterTimeDTO(
    min = startDate.format(DateTimeUtils.getIsoDateTimeFormatter()),
    max = endDate.format(DateTimeUtils.getIsoDateTimeFormatter())
  )
}

/**
 * isMin picks the first offset and otherwise the last, so values must not be empty. The offset is
 * truncated to whole seconds, then formatted as a date or as a full ISO date-time.
 */
fun formatEpochTime(epochSeconds: Long, values: List<Float>, isMin: Boolean, isDate: Boolean = false): String {
  val delta = if (isMin) values.first() else values.last()
  val target = epochSeconds + delta.toLong()
  return if (isDate) DateTimeUtils.formatEpochToDate(target) else DateTimeUtils.formatEpochToIso(target)
}

/**
 * setLength drops the ", " after the last item, giving ": [ a, b ]".
 */
fun describeDurations(items: List<DurationRange>): String = buildString {
  append(": [ ")
  items.forEach { r -> append("$r, ") }
  setLength(length - 2)
  append(" ]")
}

/**
 * Entries use SegmentFilter's own toString, where TimeRange values appear quoted, and the last
 * separator is trimmed the same way.
 */
fun describeSegments(segments: Map<String, SegmentFilter>?): String = buildString {
  append("segments: [ ")
  segments?.forEach { (k, v) ->
    append("{ key: $k, value: $v")
    append(" }, ")
  }
  setLength(length - 2)
  append(" ]")
}

fun List<FilterDurationDTO>.toDurationRanges(): List<DurationRange> = map { it.toDurationRange() }

/**
 * Segment keys such as "0" and "1" are kept unchanged.
 */
fun Map<String, FilterSegmentDTO>.toSegmentFilters(): Map<String, SegmentFilter> =
  map { (key, value) -> key to value.toSegmentFilter() }.toMap()

fun List<FilterTimeDTO>.toTimeRanges(): List<TimeRange> = map { it.toTimeRange() }
