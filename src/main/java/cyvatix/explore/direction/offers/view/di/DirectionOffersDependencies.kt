/*
 * Declares the app objects the direction offers screen takes from outside: a router, the currency
 * converter and price formatter that turn offer prices into display text, and a string provider.
 */
package cyvatix.explore.direction.offers.view.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter

/**
 * What the direction offers screen needs from the app.
 */
interface DirectionOffersDependencies : ComponentDependencies {

    fun appRouter(): AppRouter

    fun currencyPriceConverter(): CurrencyPriceConverter

    fun priceFormatter(): PriceFormatter

    fun stringProvider(): StringProvider
}
