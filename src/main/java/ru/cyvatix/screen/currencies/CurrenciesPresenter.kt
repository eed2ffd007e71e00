/*
 * Holds one piece of state, the search query, and rebuilds the whole list from scratch on attach
 * and on each query change. Selecting a row that is already current just leaves; otherwise the
 * apply step runs at once or is handed to the view, which calls it once the user confirms.
 */
package ru.cyvatix.screen.currencies

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.preferences.AppPreferences
import java.util.Locale
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.isLaunched
import ru.cyvatix.statistics.AsAppStatistics

/**
 * The currency list: every currency with a known exchange rate (the current one always), sorted
 * by name and filtered by the search text. A new currency is applied at once, or after the user
 * agrees to restart the running flights or hotels search.
 */
class CurrenciesPresenter(
    private val currencyRatesRepository: CurrencyRatesRepository,
    private val currenciesRepository: CurrenciesRepository,
    private val appPreferences: AppPreferences,
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val statistics: AsAppStatistics,
    private val appRouter: AppRouter,
) : MvpBasePresenter<CurrenciesMvpView>() {

    /**
     * Trimmed search text; when empty, every row is shown.
     */
    private var query: String = ""

    override fun attachView(view: CurrenciesMvpView) {
        super.attachView(view)
        showItems()
    }

    fun onSearchTextChanged(text: String) {
        query = text.trim()
        showItems()
    }

    fun onCurrencySelected(item: CurrencyListItem) {
        val current = currenciesRepository.currentCurrencyCode
        if (item.code == current) {
            goBack()
            return
        }
        // The search states are read once here and captured by the lambda, so a later confirmation
        // restarts exactly the searches that were running when the row was picked.
        val flightsSearchStarted = searchDashboard.searchStatus.isLaunched
        val hotelsSearchStarted = hotelsSearchInteractor.isSearchStarted()
        val apply = { applyCurrency(current, item.code, flightsSearchStarted, hotelsSearchStarted) }
        if (flightsSearchStarted || hotelsSearchStarted) {
            view?.requestConfirmation(apply)
        } else {
            apply()
        }
    }

    fun goBack() {
        appRouter.back()
    }

    private fun applyCurrency(from: String, to: String, restartFlights: Boolean, restartHotels: Boolean) {
        // The new code is stored and the change reported before any search restarts; the view
        // hears of it last.
        appPreferences.currency.set(to)
        statistics.sendCurrencyChangeEvent(from, to)
        if (restartFlights) searchDashboard.startSearch(searchParamsRepository.get(), SearchSource.SettingsCurrency)
        if (restartHotels) hotelsSearchInteractor.restartHotelsSearch()
        view?.applyChanges(to)
    }

    private fun showItems() {
        val current = currenciesRepository.currentCurrencyCode
        // Rate codes plus the stored code, lowercased and deduplicated: keys {"USD", "eur"} with
        // current "usd" give ["usd", "eur"], so the current currency is listed even without a
        // rate.
        val codes = (currencyRatesRepository.rates.keys + current).map { it.lowercase() }.distinct()
        val items = codes
            .map { code -> CurrencyListItem(code = code, name = displayName(code), isSelected = code == current) }
            .filter { query.isEmpty() || it.code.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true) }
            .sortedBy { it.name.lowercase() }
        view?.displayItems(items)
    }

    /**
     * Gives the name in the default locale with its first letter titlecased. A code the JDK does
     * not know makes getInstance throw, and the row then shows the uppercased code, so "ab"
     * becomes "AB".
     */
    private fun displayName(code: String): String =
        runCatching { java.util.Currency.getInstance(code.uppercase(Locale.US)).getDisplayName(Locale.getDefault()) }
            .getOrNull()
            ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            ?: code.uppercase(Locale.US)
}
