package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/**
 * The booking browser screen as its presenter drives it. [eventStream] carries the screen's
 * [BrowserEvent]s and the web view's events.
 */
interface BrowserView : MvpView {

    val eventStream: PublishRelay<Any>

    fun bindTo(model: BrowserViewModel)

    fun showShareChooser(model: SharingViewModel)

    fun showShareError()

    fun showShareLoading(show: Boolean)

    fun setShareVisible(show: Boolean)

    fun setHelpVisible(show: Boolean)

    fun showInstantAppInstallPrompt()
}
