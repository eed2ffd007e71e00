/*
 * Exposes the presenter for the currency list screen.
 */
package ru.cyvatix.screen.currencies.di

import ru.cyvatix.screen.currencies.CurrenciesPresenter

interface CurrenciesComponent {

    val presenter: CurrenciesPresenter
}
