/*
 * A mutable holder for one search's filter statistics: the search dates and shape, a flag for each
 * filter kind, the chosen values and the time bounds. Every field starts at the value that reset
 * gives it, so a new instance and a reset one hold the same data. A field added here needs a
 * matching line in reset, or its value leaks into the report of the next search.
 */
package ru.cyvatix.screen.filters.statistics

/**
 * What the filters screen reports when filters are applied: filled by FiltersStatisticsInteractor
 * (and by the results screen for the filters it applies from tips), read by FiltersStatistics at
 * send time. reset clears it for the next search.
 */
class FiltersStatData {

    /**
     * Dates are kept as strings, in whatever form the code that fills them writes.
     */
    var startDate: String? = null
    var returnDate: String? = null
    var isOpenJawSearch: Boolean = false
    var segmentsCount: Int = 0

    /**
     * The only flag whose starting value is true; reset sets it back to true.
     */
    var nothingChanged: Boolean = true
    var timeFiltersApplied: Boolean = false
    var priceFiltered: Boolean = false
    var stopoversFiltered: Boolean = false
    var airlinesFiltered: Boolean = false
    var alliancesFiltered: Boolean = false
    var agenciesFiltered: Boolean = false
    var aircraftsFiltered: Boolean = false
    var overnightFiltered: Boolean = false
    var stopoversChanged: Boolean = false
    var sameAirportsFiltered: Boolean = false
    var baggageFiltered: Boolean = false
    var previousFiltersRestored: Boolean = false
    var multimediaFiltered: Boolean = false
    var wiFiFiltered: Boolean = false
    var usbFiltered: Boolean = false
    var sightseeingLayoversFiltered: Boolean = false
    /**
     * An empty string, not null, stands for no source.
     */
    var sightseeingLayoverFilterSource: String = ""
    var visaStopoverFiltered: Boolean = false
    var winterEquipmentFiltered: Boolean = false
    var divingFiltered: Boolean = false
    var bicycleFiltered: Boolean = false
    /**
     * Nullable, unlike the other flags, and reset returns it to null rather than false.
     */
    var appliedFromDirectFlightsTip: Boolean? = null

    /**
     * From here on, null means not set, which is different from an empty list or zero.
     */
    var appliedFiltersList: List<String>? = null
    var filteredPrice: Long? = null
    var totalDuration: Int? = null
    var stopoverDuration: Long? = null

    /** Departure bounds are minutes of the day; arrival bounds are minutes since the epoch. */
    var directDepartureTimeStart: Int? = null
    var directDepartureTimeEnd: Int? = null
    var directArrivalTimeStart: Int? = null
    var directArrivalTimeEnd: Int? = null
    /**
     * The time buttons are kept as one string per direction, next to the numeric bounds.
     */
    var directFilterTimeButtons: String? = null
    var returnDepartureTimeStart: Int? = null
    var returnDepartureTimeEnd: Int? = null
    var returnArrivalTimeStart: Int? = null
    var returnArrivalTimeEnd: Int? = null
    var returnFilterTimeButtons: String? = null

    var selectedAirlines: List<String>? = null
    var deselectedAirlines: List<String>? = null
    var selectedAlliances: List<String>? = null
    var selectedAgencies: List<String>? = null
    var selectedAircrafts: List<String>? = null
    var origins: List<String>? = null
    var destinations: List<String>? = null
    var stopovers: List<String>? = null

    /**
     * Restores every field to its declared starting value: the flags to false except
     * nothingChanged, the source to an empty string, and all lists, numbers and time bounds to
     * null.
     */
    fun reset() {
        startDate = null
        returnDate = null
        isOpenJawSearch = false
        segmentsCount = 0
        // True, as in the declaration, so after a reset nothing counts as changed.
        nothingChanged = true
        timeFiltersApplied = false
        priceFiltered = false
        stopoversFiltered = false
        airlinesFiltered = false
        alliancesFiltered = false
        agenciesFiltered = false
        aircraftsFiltered = false
        overnightFiltered = false
        stopoversChanged = false
        sameAirportsFiltered = false
        baggageFiltered = false
        previousFiltersRestored = false
        multimediaFiltered = false
        wiFiFiltered = false
        usbFiltered = false
        sightseeingLayoversFiltered = false
        sightseeingLayoverFilterSource = ""
        visaStopoverFiltered = false
        winterEquipmentFiltered = false
        divingFiltered = false
        bicycleFiltered = false
        appliedFromDirectFlightsTip = null
        appliedFiltersList = null
        filteredPrice = null
        totalDuration = null
        stopoverDuration = null
        directDepartureTimeStart = null
        directDepartureTimeEnd = null
        directArrivalTimeStart = null
        directArrivalTimeEnd = null
        directFilterTimeButtons = null
        returnDepartureTimeStart = null
        returnDepartureTimeEnd = null
        returnArrivalTimeStart = null
        returnArrivalTimeEnd = null
        returnFilterTimeButtons = null
        selectedAirlines = null
        deselectedAirlines = null
        selectedAlliances = null
        selectedAgencies = null
        selectedAircrafts = null
        origins = null
        destinations = null
        stopovers = null
    }
}
