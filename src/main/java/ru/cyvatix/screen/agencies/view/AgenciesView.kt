package ru.cyvatix.screen.agencies.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel

/**
 * View contract of the agencies list: the offers grouped by gate and the messages shown when a
 * purchase cannot start.
 */
interface AgenciesView : MvpView {

    fun setUpGroupedByGateData(viewModel: GroupedByGateOfferViewModel)

    fun showUnknownBuyError(throwable: Throwable)

    fun showNoInternetToast()

    fun showTicketOutdatedDialog()

    fun showTicketDatePassedToast()
}
