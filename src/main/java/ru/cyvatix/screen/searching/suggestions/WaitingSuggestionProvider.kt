/*
 * Combines four suggestion delegates behind one call. It also passes on the two switch-offs it
 * supports, hotels and price chart, to their delegates.
 */
package ru.cyvatix.screen.searching.suggestions

import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate

/**
 * Picks the one suggestion shown while searching, in priority order: hotels, price chart,
 * subscription, app rating; [WaitingSuggestion.None] when no delegate has one.
 */
class WaitingSuggestionProvider(
    private val hotelsDelegate: HotelsSuggestionProviderDelegate,
    private val priceChartDelegate: PriceChartSuggestionProviderDelegate,
    private val subscriptionDelegate: SubscriptionSuggestionProviderDelegate,
    private val appRateDelegate: AppRateSuggestionProviderDelegate
) {

    /**
     * firstNotNullOfOrNull stops at the first non-null answer, so later delegates are not asked.
     * For example, if hotels gives null and the price chart gives PriceChart, the subscription and
     * app-rate delegates are never called.
     */
    fun provideSuggestion(): WaitingSuggestion =
        listOf(hotelsDelegate, priceChartDelegate, subscriptionDelegate, appRateDelegate)
            .firstNotNullOfOrNull { it.provideSuggestion() }
            ?: WaitingSuggestion.None

    /**
     * Only the hotels and price chart suggestions can be turned off through this class.
     */
    fun disableHotelsSuggestion() {
        hotelsDelegate.disableHotelSuggestion()
    }

    fun disablePriceChartSuggestion() {
        priceChartDelegate.disableSuggestion()
    }
}
