/*
 * Closed set of transfer hints: five kinds carry no data and are singletons, while an airport
 * change holds the vehicles on either side and a visa hint holds its country.
 */
package cyvatix.flights.search.transferhints.model

import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.shared.places.Country

sealed class TransferHint {
    object OvernightTransferHint : TransferHint()
    object RecheckBaggageTransferHint : TransferHint()
    object SightseeingTransferHint : TransferHint()
    object ShortTransferHint : TransferHint()
    object LongTransferHint : TransferHint()

    data class AirportChangingTransferHint(
        val previousVehicle: Vehicle,
        val nextVehicle: Vehicle
    ) : TransferHint()

    data class VisaRequiredTransferHint(val country: Country) : TransferHint()
}
