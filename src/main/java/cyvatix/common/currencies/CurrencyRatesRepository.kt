package cyvatix.common.currencies

import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Exchange rates of the currencies against the default one, as the servers send them with every
 * search, subscription sync and at app start: the amount of a currency that one unit of the
 * default currency buys (the default currency itself has rate 1).
 *
 * The last rates received are kept in [preferences], so prices can be converted before the first
 * update of a new launch arrives.
 */
@Singleton
class CurrencyRatesRepository @Inject constructor(
    private val preferences: SharedPreferences
) {

    @Volatile
    private var cachedRates: Map<String, Double>? = null

    /** Rates by lower-case currency code; empty until the first update. */
    val rates: Map<String, Double>
        get() = cachedRates ?: readRates().also { cachedRates = it }

    /**
     * Merges [newRates] into the known rates; a null or empty map (a response without rates)
     * leaves them unchanged.
     */
    @Synchronized
    fun updateCurrencyRates(newRates: Map<String, Double>?) {
        if (newRates.isNullOrEmpty()) return
        val merged = rates.toMutableMap()
        newRates.forEach { (code, rate) ->
            // A rate of zero or less cannot convert anything and is not kept.
            if (rate > 0) merged[code.lowercase()] = rate
        }
        cachedRates = merged
        writeRates(merged)
    }

    /** The rate of [currencyCode], or null when no rate is known for it. */
    fun getRate(currencyCode: String): Double? = rates[currencyCode.lowercase()]

    private fun readRates(): Map<String, Double> {
        val stored = preferences.getString(KEY_CURRENCY_RATES, null) ?: return emptyMap()
        return try {
            val json = JSONObject(stored)
            json.keys().asSequence().associateWith { json.getDouble(it) }
        } catch (e: JSONException) {
            emptyMap()
        }
    }

    private fun writeRates(rates: Map<String, Double>) {
        val json = JSONObject()
        rates.forEach { (code, rate) -> json.put(code, rate) }
        preferences.edit().putString(KEY_CURRENCY_RATES, json.toString()).apply()
    }

    companion object {
        private const val KEY_CURRENCY_RATES = "currency_rates"
    }
}
