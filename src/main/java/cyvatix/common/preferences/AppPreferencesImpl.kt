package cyvatix.common.preferences

import android.content.Context
import com.ixdelia.utils.distance.UnitSystem
import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.preferences.value.ContactHistoryValue
import cyvatix.common.preferences.value.TimestampMapValue
import cyvatix.common.preferences.value.UnitSystemValue
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import java.util.Locale

/**
 * [AppPreferences] in the app's SharedPreferences file [preferencesName].
 */
class AppPreferencesImpl(context: Context, preferencesName: String) : AppPreferences {

    private val delegate: KeyValueDelegate =
        PreferenceDelegate(context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE))

    override val currency = StringValue(delegate, "currency", CurrenciesRepository.DEFAULT_CURRENCY_CODE)

    override val appRegion = StringValue(delegate, "app_region")

    override val isRegionDetected = BoolValue(delegate, "is_region_detected", false)
    override val firstLaunch = BoolValue(delegate, "first_launch", true)

    override val unitSystem = UnitSystemValue(delegate, "unit_system", defaultUnitSystem())

    override val totalPricePerPassenger = BoolValue(delegate, "total_price_per_passenger", false)

    override val hotelTabOpened = BoolValue(delegate, "hotel_tab_opened", false)

    override val onboardingShown = BoolValue(delegate, "onboarding_shown", false)

    override val searchFinishedNotificationId = IntValue(delegate, "search_finished_notification_id", 0)

    override val supportCallHistory = ContactHistoryValue(delegate, "support_call_history")

    override val priceChartSuggestionHistory = TimestampMapValue(delegate, "price_chart_suggestion_history")

    override val hotelsSuggestionHistory = TimestampMapValue(delegate, "hotels_suggestion_history")

    override val email = StringValue(delegate, "email")

    override val phoneNumber = StringValue(delegate, "phone_number")

    private companion object {
        /** Countries that measure distances in miles. */
        val NON_METRIC_COUNTRIES = setOf("US", "GB", "LR", "MM")

        fun defaultUnitSystem(): UnitSystem =
            if (Locale.getDefault().country.uppercase(Locale.US) in NON_METRIC_COUNTRIES) {
                UnitSystem.NON_METRIC
            } else {
                UnitSystem.METRIC
            }
    }
}
