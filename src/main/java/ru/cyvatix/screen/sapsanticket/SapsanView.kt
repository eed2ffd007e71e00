/*
 * Contract the presenter uses to bind data and report no connection.
 */
package ru.cyvatix.screen.sapsanticket

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.sapsanticket.model.SapsanViewModel

interface SapsanView : MvpView {

    fun bindData(viewModel: SapsanViewModel)

    fun showNoInternetErrorMessage()
}
