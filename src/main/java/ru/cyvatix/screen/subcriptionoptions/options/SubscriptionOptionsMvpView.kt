/*
 * Contract for showing the options view model, an error or the no-internet toast.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import com.hannesdorfmann.mosby.mvp.MvpView

interface SubscriptionOptionsMvpView : MvpView {

    fun bindView(viewModel: SubscriptionOptionsViewModel)

    fun displayError(throwable: Throwable?)

    fun showToastNoInternetAvailable()

}
