/*
 * Builds the Sapsan view model from the proposal's sign and price, plus the passenger count that
 * the caller passes in.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.results.viewmodel.SapsanViewModel

object SapsanViewModelProvider {

    fun getViewModel(ticket: Proposal, passengersCount: Int): SapsanViewModel =
        SapsanViewModel(
            ticketSign = ticket.sign,
            price = ticket.price,
            passengersCount = passengersCount
        )
}
