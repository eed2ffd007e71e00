/*
 * Turns each property-update event into writes of analytics user properties on the injected
 * StatisticsTracker. The public track call picks a handler by event subtype, and profile changes
 * are picked again by their own nested subtype, so each event reaches one private handler.
 * Handlers that set several related keys build a map in a prepare function and send it in one
 * setProperties call, while single-value changes use setProperty. The class keeps no state of its
 * own, so calls may come in any order and each write reflects only the event passed in.
 */
package cyvatix.common.statistics.propertytracker

import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.params.ApplicationParams
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import cyvatix.common.statistics.propertytracker.params.ProfileParams
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class PropertyTracker(private val statisticsTracker: StatisticsTracker) {

    /**
     * The when covers the sealed hierarchy, so a new PropertyUpdateAction subtype needs its own
     * branch here or in trackProfileChanged.
     */
    fun track(action: PropertyUpdateAction) {
        when (action) {
            is PropertyUpdateAction.ApplicationStarted -> trackApplicationStarted(action)
            is PropertyUpdateAction.ProfileChanged -> trackProfileChanged(action)
            is PropertyUpdateAction.ConversionParamsReceived -> trackConversionProperties(action)
        }
    }

    private fun trackApplicationStarted(action: PropertyUpdateAction.ApplicationStarted) {
        // The application and auth-state maps are merged into one map so startup sends a single
        // setProperties call. Keys from the later map would overwrite equal keys from the earlier
        // one, though the two key sets here do not overlap.
        val properties = mutableMapOf<StatisticsProperty, Any?>()

        with(action) {
            properties += prepareApplicationProperties(applicationParams)
            properties += prepareAuthStateProperties(profileParams.authState)
        }

        statisticsTracker.setProperties(properties)
    }

    private fun trackConversionProperties(action: PropertyUpdateAction.ConversionParamsReceived) {
        statisticsTracker.setProperties(prepareConversionProperties(action.conversionParams))
    }

    /**
     * Second dispatch step for profile edits, so each profile field change writes only the keys
     * tied to that field.
     */
    private fun trackProfileChanged(action: PropertyUpdateAction.ProfileChanged) {
        when (action) {
            is PropertyUpdateAction.ProfileChanged.AuthStateChanged -> trackAuthStateChanged(action)
            is PropertyUpdateAction.ProfileChanged.FlightsPriceDisplayChanged -> trackFlightsPriceDisplayChanged(action)
            is PropertyUpdateAction.ProfileChanged.HotelsPriceDisplayChanged -> trackHotelsPriceDisplayChanged(action)
            is PropertyUpdateAction.ProfileChanged.CurrencyChanged -> trackCurrencyChanged(action)
            is PropertyUpdateAction.ProfileChanged.RegionChanged -> trackRegionChanged(action)
            is PropertyUpdateAction.ProfileChanged.UnitSystemChanged -> trackUnitSystemChanged(action)
        }
    }

    private fun trackAuthStateChanged(action: PropertyUpdateAction.ProfileChanged.AuthStateChanged) {
        statisticsTracker.setProperties(prepareAuthStateProperties(action.authState))
    }

    private fun trackFlightsPriceDisplayChanged(action: PropertyUpdateAction.ProfileChanged.FlightsPriceDisplayChanged) {
        statisticsTracker.setProperty(StatisticsProperty.FlightsPriceDisplay, action.flightsPriceDisplay.value)
    }

    private fun trackHotelsPriceDisplayChanged(action: PropertyUpdateAction.ProfileChanged.HotelsPriceDisplayChanged) {
        statisticsTracker.setProperty(StatisticsProperty.HotelsPriceDisplay, action.hotelsPRiceDisplay.value)
    }

    private fun trackCurrencyChanged(action: PropertyUpdateAction.ProfileChanged.CurrencyChanged) {
        statisticsTracker.setProperty(StatisticsProperty.Currency, action.currency)
    }

    private fun trackRegionChanged(action: PropertyUpdateAction.ProfileChanged.RegionChanged) {
        statisticsTracker.setProperties(prepareRegionChangedProperties(action))
    }

    private fun trackUnitSystemChanged(action: PropertyUpdateAction.ProfileChanged.UnitSystemChanged) {
        statisticsTracker.setProperty(StatisticsProperty.AndroidMeasures, action.unitSystem.value)
    }

    /**
     * TimeZone gets the offset's text form, while TimeZoneInt gets whole hours by integer
     * division, which truncates toward zero. For example, an offset of 19800 seconds gives 5 and
     * one of -12600 seconds gives -3, so any half-hour part is dropped.
     */
    private fun prepareApplicationProperties(params: ApplicationParams): Map<StatisticsProperty, Any?> {
        return mapOf(
            StatisticsProperty.FlightsToken to params.flightsToken,
            StatisticsProperty.Version to params.version,
            StatisticsProperty.VersionCode to params.versionCode,
            StatisticsProperty.TimeZone to params.timeZone.toString(),
            StatisticsProperty.TimeZoneInt to params.timeZone.totalSeconds / 3600,
            StatisticsProperty.Tablet to params.isTablet
        )
    }

    /**
     * Both branches emit the same three keys, so an Unauthorized state sends explicit nulls for
     * AuthMethod and AuthUserID rather than leaving those keys out of the update. The same map is
     * used at startup and on every auth change.
     */
    private fun prepareAuthStateProperties(authState: ProfileParams.AuthState): Map<StatisticsProperty, Any?> =
        when (authState) {
            ProfileParams.AuthState.Unauthorized ->
                mapOf(
                    StatisticsProperty.Authed to false,
                    StatisticsProperty.AuthMethod to null,
                    StatisticsProperty.AuthUserID to null,
                )
            is ProfileParams.AuthState.Authorized ->
                mapOf(
                    StatisticsProperty.Authed to true,
                    StatisticsProperty.AuthMethod to authState.socialNetwork.value,
                    StatisticsProperty.AuthUserID to authState.userId,
                )
        }

    /**
     * Host and region travel together in one map, so a single region change updates both keys in
     * one call.
     */
    private fun prepareRegionChangedProperties(action: PropertyUpdateAction.ProfileChanged.RegionChanged): Map<StatisticsProperty, String> {
        return mapOf(
            StatisticsProperty.FlightsHost to action.flightsHost,
            StatisticsProperty.RegionSettings to action.region
        )
    }

    /**
     * StartDate is always formatted, while InstallDate uses a safe call and becomes null when
     * there is no install date. The other conversion values pass through unchanged.
     */
    private fun prepareConversionProperties(params: ConversionParams): Map<StatisticsProperty, Any?> {
        return mapOf(
            StatisticsProperty.StartVersion to params.startVersion,
            StatisticsProperty.StartDate to params.startDate.format(DATE_FORMATTER),
            StatisticsProperty.InstallDate to params.installDate?.format(DATE_FORMATTER),
            StatisticsProperty.InstallType to params.installType,
            StatisticsProperty.InstallAgency to params.agency,
            StatisticsProperty.InstallMarker to params.marker,
            StatisticsProperty.InstallMediaSource to params.mediaSource,
            StatisticsProperty.InstallCampaign to params.campaign,
            StatisticsProperty.InstallDeeplink to params.deeplink,
            StatisticsProperty.InstallFromInstant to params.isInstant
        )
    }

    /**
     * Formatter shared by both conversion dates. The pattern prints a 24-hour time with seconds,
     * so each formatted value must carry a time of day as well as a date.
     */
    private companion object {
        @Deprecated("use SearchDateTimeFormatter instead.")
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
    }

}
