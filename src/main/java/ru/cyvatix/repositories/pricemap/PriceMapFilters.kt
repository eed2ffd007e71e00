package ru.cyvatix.repositories.pricemap

/**
 * Filters of the price map: trip kind, what to show, the origin city, the stay length and budget
 * ranges, and the two date intervals (the quick toggle and the custom one).
 */
internal data class PriceMapFilters(
    val isEnabled: Boolean,
    val isOneWay: Boolean,
    val onlyDirect: Boolean,
    val inTransportAvailable: Boolean,
    val hotelAvailable: Boolean,
    val showTickets: Boolean,
    val city: String?,
    val cityId: Int,
    val stayDuration: BaseNumericFilter,
    val persons: BaseNumericFilter,
    val quickDateInterval: PriceMapDateInterval,
    val customDateInterval: PriceMapDateInterval,
)

/** A numeric range filter: the chosen value within [min]..[max], moved in steps of [step]. */
internal data class BaseNumericFilter(
    val value: Int,
    val min: Int,
    val max: Int,
    val step: Int,
)

/**
 * Dates of the price map: [toggleId] is the id of the toggle that selects this interval, dates are
 * server-format strings, [dayRange] the number of days the departure may vary by.
 */
internal data class PriceMapDateInterval(
    val toggleId: Int,
    val departDate: String,
    val returnDate: String,
    val dayRange: Int,
)
