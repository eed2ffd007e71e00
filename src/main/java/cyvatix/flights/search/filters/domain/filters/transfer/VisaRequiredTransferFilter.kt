/*
 * Scores tickets by whether any transfer needs a visa, as judged by VisaRequiredHintDetector: a
 * ticket with such a transfer gets 0.0, any other ticket gets 1.0. The nested Creator sees tickets
 * one by one through record, gathering the default city names of their visa-flagged transfer
 * origins. It then builds the filter from that list. An empty list keeps the filter NOT_AVAILABLE,
 * because every state, including the initial one, passes through validateState.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter.State
import cyvatix.common.filters.base.Filter.State.AVAILABLE
import cyvatix.common.filters.base.Filter.State.NOT_AVAILABLE
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import cyvatix.shared.places.City
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

class VisaRequiredTransferFilter(
    private val visaLayoverChecker: VisaRequiredHintDetector,
    val countriesWithStopoverVisa: List<String>,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "VisaStopoverFilter"

    /**
     * The initial value is validated too, so a filter created from an empty list starts out
     * NOT_AVAILABLE.
     */
    override var state: State = validateState(AVAILABLE)
        set(value) {
            // Each assignment is re-checked: setting AVAILABLE with no collected names stores
            // NOT_AVAILABLE, while other states are stored unchanged.
            field = validateState(value)
        }

    // The filter can only be available when there is at least one stopover that needs a visa
    fun validateState(state: State): State = when (state) {
        AVAILABLE -> {
            if (countriesWithStopoverVisa.isNotEmpty()) {
                AVAILABLE
            } else {
                NOT_AVAILABLE
            }
        }
        else -> state
    }

    override fun match(item: Ticket): Double {
        val transfers = item.segments
            .flatMap { segment -> segment.transfers }
        // A ticket with no transfers at all is kept (1.0) without consulting the detector.
        if (transfers.isEmpty()) return 1.0
        // any stops at the first flagged transfer, so for a ticket with transfers A and B where A
        // is flagged, B is never checked and the result is 0.0.
        val hasVisaRequired = transfers.any { visaLayoverChecker.detect(it) }
        return if (hasVisaRequired) {
            0.0
        } else {
            1.0
        }
    }

    class Creator(
        private val visaLayoverChecker: VisaRequiredHintDetector,
        cities: Map<LocationIata, City>,
        countries: Map<CountryCode, Country>,
    ) : FilterCreator<Ticket> {

        /**
         * A set, so a name seen on several tickets is listed once; it grows over all record calls,
         * so create should come after recording.
         */
        private val visaCountries = mutableSetOf<String>()

        override fun record(data: Ticket) {
            val stopoverCountries = data
                .segments
                .flatMap { segment -> segment.transfers }
                .filter { visaLayoverChecker.detect(it) }
                .mapNotNull { transfer ->
                    transfer.origin.city?.name?.default
                }
            visaCountries.addAll(stopoverCountries)
        }

        override fun create(presets: Map<String, String>): VisaRequiredTransferFilter {
            // The filter receives a list copied from the set at this moment, so later record calls
            // do not change an already created filter.
            return VisaRequiredTransferFilter(
                visaLayoverChecker,
                visaCountries.toList()
            )
        }
    }
}
