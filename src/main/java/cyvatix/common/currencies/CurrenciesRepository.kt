package cyvatix.common.currencies

import cyvatix.common.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The currency prices are shown in, as chosen in the settings.
 */
@Singleton
class CurrenciesRepository @Inject constructor(
    private val appPreferences: AppPreferences
) {

    /**
     * Lower-case code of the user's currency, e.g. "eur"; [DEFAULT_CURRENCY_CODE] while none has
     * been chosen or detected yet.
     */
    val currentCurrencyCode: String
        get() = appPreferences.currency.get().ifBlank { DEFAULT_CURRENCY_CODE }.lowercase()

    companion object {
        /** The currency that unified prices and exchange rates are given in. */
        const val DEFAULT_CURRENCY_CODE = "usd"
    }
}
