package com.calbelor.ui.screen.hotel.confirmation

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/**
 * The booking confirmation screen: the chosen offer's rows and a confirm button.
 */
interface BookingConfirmView : MvpView {

    /** Everything the user does on the screen, rows and the confirm button alike. */
    val viewActions: PublishRelay<Action>

    fun bindTo(model: BookingConfirmViewModel)

    fun showChangeCurrencyDialog()

    fun showNetworkError()

    sealed class Action {
        object OnConfirm : Action()
        object OnRetrySearchClick : Action()
        object OnHotelInfoClick : Action()
        object OnOfferClick : Action()
        object OnPriceDetailsClick : Action()
    }
}
