/*
 * Builds the parameter map for explore analytics events by joining search fields with extras
 * passed in by the caller. Search fields go in first and the extras second, so an extra with the
 * same key replaces the search value. Every null value becomes the string none, and every key is
 * wrapped as a custom statistics parameter.
 */
package cyvatix.explore.statistics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData
import org.threeten.bp.format.DateTimeFormatter

object ExploreStatisticsParamsFactory {

    private val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    fun create(
        searchData: ExploreSearchStatisticsData?,
        additionalParams: Map<String, Any>
    ): Map<StatisticsParam, Any> = buildMap<String, Any?> {

        // With no search data, only the extras are sent.
        searchData?.let { putAll(buildSearchParams(it)) }
        putAll(additionalParams)

    }.mapValues { (_, value) ->
        value.takeIf { it != null } ?: "none"
    }.mapKeys { (key, _) ->
        StatisticsParam.CustomParam(key)
    }

    /**
     * Numbers and booleans stay as they are, except the flexible flag, which is sent as 1 or 0.
     * Dates are formatted as yyyy-MM-dd, and each departure month is written as its first day,
     * joined as a comma-separated list in square brackets. A missing date, an empty month list or
     * absent filters give null, which create turns into none.
     */
    fun buildSearchParams(searchData: ExploreSearchStatisticsData): Map<String, Any?> = mapOf(
            "Departure Type" to searchData.departureType.value,
            "Departure IATA" to searchData.departureIata,
            "Arrival Type" to searchData.arrivalType.value,
            "Arrival IATA" to searchData.arrivalIata,
            "Period Type"  to searchData.periodType.value,
            "Departure Day" to searchData.departureDay?.format(DATE_FORMATTER),
            "Flexible Day Range" to if (searchData.flexibleDayRange) "1" else "0",
            "Departure Months" to searchData.departureMonths.takeIf { it.isNotEmpty() }
                ?.joinToString(prefix = "[", postfix = "]") { it.atDay(1).format(DATE_FORMATTER) },
            "Round Trip" to searchData.roundTrip,
            "Arrival Day" to searchData.arrivalDay?.format(DATE_FORMATTER),
            "Month Duration Days Min" to searchData.monthArrivalMinDays,
            "Month Duration Days Max" to searchData.monthArrivalMaxDays,
            "Adults" to searchData.adults,
            "Children" to searchData.children,
            "Infants" to searchData.infants,
            "Trip Class" to searchData.tripClass.value,
            "Changes-no_changes" to searchData.filters?.isDirect(),
            "Changes-convenient_changes" to searchData.filters?.isConvenient(),
            "Default Filter" to searchData.filters?.isDefault(),
        )
}
