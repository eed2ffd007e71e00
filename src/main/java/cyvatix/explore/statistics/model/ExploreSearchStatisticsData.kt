/*
 * Holds the search fields as plain values, with nullable fields for parts a search may lack, such
 * as the airports or return dates. Each nested enum keeps, in value, the string reported for its
 * constant, so renaming a constant leaves the reported data unchanged.
 */
package cyvatix.explore.statistics.model

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * The explore search as the statistics report it. Either a departure day or departure months is
 * set, depending on the period type.
 */
data class ExploreSearchStatisticsData(
    val departureType: PlaceType,
    val departureIata: String?,
    val arrivalType: PlaceType,
    val arrivalIata: String?,
    val periodType: PeriodType,
    val departureDay: LocalDate?,
    val flexibleDayRange: Boolean,
    val departureMonths: List<YearMonth>,
    val roundTrip: Boolean,
    val arrivalDay: LocalDate?,
    val monthArrivalMinDays: Int?,
    val monthArrivalMaxDays: Int?,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val tripClass: TripClass,
    val filters: ExploreSearchStatFilters?,
) {

    /**
     * The value strings are the lower-case forms of the constant names.
     */
    enum class PlaceType(val value: String) {
        CITY("city"),
        AIRPORT("airport"),
        COUNTRY("country"),
        ANYWHERE("anywhere"),
    }

    /**
     * Tells which date fields are used: DAY goes with departureDay, MONTHS with departureMonths.
     */
    enum class PeriodType(val value: String) {
        DAY("day"),
        MONTHS("months"),
        ANYTIME("anytime"),
    }

    /**
     * Reports the one-letter codes in value rather than the constant names.
     */
    enum class TripClass(val value: String) {
        ECONOMY("Y"),
        BUSINESS("C"),
    }
}
