/*
 * Lets the currencies presenter show items, apply a chosen currency and request confirmation.
 */
package ru.cyvatix.screen.currencies

import com.hannesdorfmann.mosby.mvp.MvpView

interface CurrenciesMvpView : MvpView {

    fun displayItems(items: List<CurrencyListItem>)

    fun applyChanges(currency: String)

    fun requestConfirmation(doOnConfirm: () -> Unit)
}
