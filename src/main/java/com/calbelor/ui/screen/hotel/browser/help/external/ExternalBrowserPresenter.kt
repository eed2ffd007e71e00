package com.calbelor.ui.screen.hotel.browser.help.external

import com.calbelor.ui.screen.hotel.browser.BrowserRepository
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * "Open in browser" of the booking browser's help: the same booking link, in an outside browser.
 */
class ExternalBrowserPresenter(
    private val repository: BrowserRepository,
    private val router: BrowserRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<MvpView>() {

    fun openExternalBrowser() {
        repository.bookingLink()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onSuccess = router::openExternalBrowser, onError = Timber::e)
    }
}
