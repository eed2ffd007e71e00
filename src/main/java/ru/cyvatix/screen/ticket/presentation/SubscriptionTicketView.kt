/*
 * Calls a presenter makes on the ticket screen: bind renders whole states, and the rest show
 * one-off messages.
 */
package ru.cyvatix.screen.ticket.presentation

import com.hannesdorfmann.mosby.mvp.MvpView

interface SubscriptionTicketView : MvpView {

    fun bind(viewState: TicketViewState)

    fun showNoInternetErrorMessage()

    fun showDefaultError()

    fun showTicketUpdatingToast()

    fun showTicketDisappearedFromResultsToast()
}
