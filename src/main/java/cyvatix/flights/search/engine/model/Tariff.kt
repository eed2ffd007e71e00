/*
 * Holds one tariff's class, seats, carriers, baggage and change or refund prices as a mutable data
 * class with defaults on every field.
 */
package cyvatix.flights.search.engine.model

import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.search.shared.modelids.TariffCode
import cyvatix.shared.price.Price

data class Tariff(
    var code: TariffCode? = null,
    var tripClass: TripClass? = null,
    var seatsAvailable: Int? = null,
    var marketingCarrier: Carrier? = null,
    var marketingAirline: Airline? = null,
    var baggage: Baggage? = null,
    var handbags: Baggage? = null,
    var isCharter: Boolean = false,
    var returnBeforeFlight: Price? = null,
    var returnAfterFlight: Price? = null,
    var changeBeforeFlight: Price? = null,
    var changeAfterFlight: Price? = null,
    var tags: List<Any?>? = null
) {
    /**
     * Only a Baggage.Included value counts; null or any other Baggage case returns false.
     */
    fun hasBaggage(): Boolean {
        return baggage is Baggage.Included
    }
}
