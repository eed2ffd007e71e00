/*
 * Contract for showing the confirmation view model, an error or the no-internet toast.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import com.hannesdorfmann.mosby.mvp.MvpView

interface SubscriptionConfirmationMvpView : MvpView {

    fun bindView(viewModel: SubscriptionConfirmationViewModel)

    fun displayError(throwable: Throwable?)

    fun showToastNoInternetAvailable()

}
