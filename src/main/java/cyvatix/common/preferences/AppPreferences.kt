package cyvatix.common.preferences

import cyvatix.common.preferences.value.ContactHistoryValue
import cyvatix.common.preferences.value.TimestampMapValue
import cyvatix.common.preferences.value.UnitSystemValue
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue

/**
 * User settings and app state kept between launches.
 */
interface AppPreferences {

    /** Currency code of prices, e.g. "usd". */
    val currency: StringValue

    /** Region code chosen by the user or detected on first launch. */
    val appRegion: StringValue

    val isRegionDetected: BoolValue
    val firstLaunch: BoolValue

    val unitSystem: UnitSystemValue

    /** Show prices for all passengers rather than for one. */
    val totalPricePerPassenger: BoolValue

    val hotelTabOpened: BoolValue

    val onboardingShown: BoolValue

    val searchFinishedNotificationId: IntValue

    /** Last support contact code and its time. */
    val supportCallHistory: ContactHistoryValue

    /** When the price chart suggestion was last shown, by search. */
    val priceChartSuggestionHistory: TimestampMapValue

    /** When the hotels suggestion was last shown, by search. */
    val hotelsSuggestionHistory: TimestampMapValue

    /** Contact email of the user, empty until given. */
    val email: StringValue

    /** Contact phone number of the user, empty until given. */
    val phoneNumber: StringValue
}
