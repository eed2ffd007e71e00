/*
 * Each method forwards one settings event to the app statistics, adding no data of its own.
 */
package cyvatix.profile.old.screen.settings

import ru.cyvatix.statistics.AsAppStatistics

/**
 * Statistics of the settings: currency and unit changes, price display, personal data requests.
 */
class SettingsStatsInteractor(
    private val asAppStatistics: AsAppStatistics,
) {

    fun sendCurrencyChangedEvent(oldCurrency: String, newCurrency: String) {
        // The currency change carries both values, passed as the named from and to arguments so
        // their order cannot be swapped.
        asAppStatistics.sendCurrencyChangeEvent(fromCurrency = oldCurrency, toCurrency = newCurrency)
    }

    fun sendMeasuresChangeEvent() {
        asAppStatistics.sendMeasuresChangeEvent()
    }

    fun sendFlightsPriceDisplayChange() {
        asAppStatistics.sendFlightsPriceDisplayChange()
    }

    fun sendGdprRequestEvent() {
        asAppStatistics.sendGdprRequestEvent()
    }

    fun sendProfileDeleteEvent() {
        asAppStatistics.sendProfileDeleteEvent()
    }
}
