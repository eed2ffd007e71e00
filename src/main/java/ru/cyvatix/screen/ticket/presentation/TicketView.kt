/*
 * The calls the presenter makes on the ticket screen: one full-state bind, plus one-off messages
 * and a price animation.
 */
package ru.cyvatix.screen.ticket.presentation

import com.hannesdorfmann.mosby.mvp.MvpView

interface TicketView : MvpView {

    fun bind(viewState: TicketViewState)

    fun showNoInternetErrorMessage()

    fun showDefaultError()

    fun showTicketDatePassedMessage()

    fun showSubscriptionNotAvailableForBusinessClassToast()

    fun animatePrice()
}
