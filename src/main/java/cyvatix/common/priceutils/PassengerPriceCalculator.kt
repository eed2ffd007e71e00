package cyvatix.common.priceutils

import cyvatix.common.preferences.AppPreferences
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Turns prices into the figure shown to the user, which follows the "price per passenger"
 * setting: the price for one passenger when it is on, for all paid passengers when it is off.
 */
class PassengerPriceCalculator @Inject constructor(
    private val appPreferences: AppPreferences
) {

    private val isPerPassenger: Boolean
        get() = appPreferences.totalPricePerPassenger.get()

    /**
     * From a [total] for [passengersCount] paid passengers: the total divided by the count in
     * per-passenger mode (rounded up to a whole unit when [ceil] is set), the total otherwise.
     */
    fun totalToPerPassenger(total: Long, passengersCount: Int, ceil: Boolean = false): Double {
        if (!isPerPassenger || passengersCount <= 1) return total.toDouble()
        val perPassenger = total.toDouble() / passengersCount
        return if (ceil) ceil(perPassenger) else perPassenger
    }

    /**
     * From a price for one passenger ([totalPrice], as the price services give it): the same
     * price in per-passenger mode, the price for all [passengerCount] paid passengers otherwise.
     */
    fun perPassengerToTotal(totalPrice: Long, passengerCount: Int): Long =
        if (isPerPassenger || passengerCount <= 1) totalPrice else totalPrice * passengerCount
}
