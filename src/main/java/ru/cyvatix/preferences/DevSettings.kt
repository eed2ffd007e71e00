/*
 * Groups developer switches as typed values over two key-value stores. One store is always an
 * in-memory bundle. The other is backed by app preferences in debug builds and by another
 * in-memory bundle otherwise. Each value is read and written through its store under a fixed key
 * with a default.
 */
package ru.cyvatix.preferences

import android.content.Context
import cyvatix.common.preferences.value.AssistedTypeDevValue
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import ru.cyvatix.core.utils.CoreCyvatixUtils

class DevSettings(
    appContext: Context,
    isDebug: Boolean
) {

    /**
     * In-memory only, so values here return to their defaults whenever a new DevSettings is
     * created.
     */
    private val bundleDelegate = ObservableBundleDelegate()
    /**
     * Outside debug builds nothing written here outlives this instance; in debug builds values go
     * to the preferences returned by CoreCyvatixUtils.
     */
    private val prefsDelegate: KeyValueDelegate = if (isDebug) {
        val prefs = CoreCyvatixUtils.getPreferences(appContext)
        PreferenceDelegate(prefs)
    } else ObservableBundleDelegate()

    val showBodyInNetworkLogs: BoolValue = BoolValue(prefsDelegate, "dev_settings_show_body_in_network_logs", false)
    val showOneProposalForEachAirline: BoolValue = BoolValue(bundleDelegate, "dev_settings_show_one_proposal_for_each_airline", false)
    val showCharterWarningForEveryTicket: BoolValue = BoolValue(prefsDelegate, "dev_settings_show_charter_warning_for_every_ticket", false)
    val hotelsTabEnabled: BoolValue = BoolValue(bundleDelegate, "dev_settings_hotels_tab_enabled", true)
    val debugWebViewScripts: BoolValue = BoolValue(prefsDelegate, "dev_settings_debug_web_view_scripts", false)
    /**
     * Renaming any key string here detaches the value from whatever was already stored under the
     * old key.
     */
    val customSearchHost: StringValue = StringValue(prefsDelegate, "dev_settings_use_beta_search_host")
    val customGateScriptsHost: StringValue = StringValue(prefsDelegate, "dev_settings_custom_gate_scripts_host")
    val assistedBookingDisableCardNumberValidation: BoolValue = BoolValue(prefsDelegate, "dev_settings_disable_card_number_validation", false)
    val highlightAssistedAgenciesInFilters: BoolValue = BoolValue(prefsDelegate, "dev_settings_highlight_assisted_agencies_in_filters", false)
    val mockPaymentSuccessEvent: BoolValue = BoolValue(prefsDelegate, "dev_settings_mock_payment_success_event", false)
    val skipNativeAssistedPayment: BoolValue = BoolValue(prefsDelegate, "skip_native_assisted_payment", false)
    /**
     * Stores an enum ordinal, so reordering AssistedTypeDevValue changes what a saved number
     * means; the default is NOT_OVERRIDDEN's position.
     */
    val assistedOverriddenTypeOrdinal: IntValue = IntValue(prefsDelegate, "asssited_type_overriden", AssistedTypeDevValue.NOT_OVERRIDDEN.ordinal)
    val exploreHost: StringValue = StringValue(prefsDelegate, "dev_settings_explore_host")
    val customExploreHost: StringValue = StringValue(prefsDelegate, "dev_settings_explore_custom_host")
}
