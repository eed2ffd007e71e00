/*
 * Defines the closed set of events that PropertyTracker.track accepts, each carrying just the data
 * its handler writes. Profile edits sit under a nested sealed ProfileChanged, so they are
 * dispatched a second time by subtype.
 */
package cyvatix.common.statistics.propertytracker

import cyvatix.common.statistics.propertytracker.params.ApplicationParams
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import cyvatix.common.statistics.propertytracker.params.DeviceParams
import cyvatix.common.statistics.propertytracker.params.ProfileParams
import cyvatix.common.statistics.propertytracker.params.SystemParams

sealed class PropertyUpdateAction {
    data class ConversionParamsReceived(val conversionParams: ConversionParams) : PropertyUpdateAction()
    /**
     * Its four fields are var, so they can be reassigned after the event is built.
     */
    data class ApplicationStarted(
        var applicationParams: ApplicationParams,
        var deviceParams: DeviceParams,
        var profileParams: ProfileParams,
        var systemParams: SystemParams,
    ) : PropertyUpdateAction()

    sealed class ProfileChanged : PropertyUpdateAction() {
        data class AuthStateChanged(val authState: ProfileParams.AuthState) : ProfileChanged()
        data class FlightsPriceDisplayChanged(val flightsPriceDisplay: ProfileParams.FlightsPriceDisplay) : ProfileChanged()
        data class HotelsPriceDisplayChanged(val hotelsPRiceDisplay: ProfileParams.HotelsPriceDisplay) : ProfileChanged()
        data class CurrencyChanged(val currency: String) : ProfileChanged()
        data class UnitSystemChanged(val unitSystem: ProfileParams.UnitSystem) : ProfileChanged()
        /**
         * Carries two strings that PropertyTracker writes together as FlightsHost and
         * RegionSettings.
         */
        data class RegionChanged(val flightsHost: String, val region: String) : ProfileChanged()
    }
}
