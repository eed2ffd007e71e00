/*
 * Drives BrowserView through BrowserViewModel states from two places: attachView, which binds the
 * app bar and starts the booking link lookup, and handleEvent, which reacts to the view's event
 * stream. The fields webViewModel, contentShown and shownUrl outlive a view detach, so a new view
 * is rebound to where the old one was without a second lookup.
 */
package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserAppBarModel
import com.calbelor.ui.screen.hotel.browser.view.appbar.SecurityLevel
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The booking browser: shows the agency's placeholder while the booking link is looked up, then
 * loads the link; the placeholder stays until the first page has finished loading. An error
 * closes the browser once the view has shown it.
 */
class BrowserPresenter(
    private val browserData: BrowserData,
    private val repository: BrowserRepository,
    private val router: BrowserRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<BrowserView>() {

    /**
     * Non-null once the booking link has arrived; attachView treats it as proof that the lookup
     * already succeeded.
     */
    private var webViewModel: WebViewModel? = null
    private var contentShown = false
    private var shownUrl: String? = null

    override fun attachView(view: BrowserView) {
        super.attachView(view)
        view.setShareVisible(false)
        view.setHelpVisible(false)

        // Events are subscribed anew on each attach, ahead of any bind.
        view.eventStream.subscribeUntilDetach(onNext = ::handleEvent)

        // After a configuration change the web view keeps its page: only the app bar is rebound.
        val loaded = webViewModel
        if (loaded != null) {
            view.bindTo(if (contentShown) content(loaded, shownUrl ?: loaded.link) else contentLoading(loaded))
            return
        }
        // The app bar gets a null url here, so it shows no address and UNKNOWN security.
        view.bindTo(BrowserViewModel.DeeplinkLoading(appBarModel(url = null), placeHolder()))
        repository.bookingLink()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onSuccess = { link ->
                    val model = WebViewModel(link, null)
                    webViewModel = model
                    this.view?.bindTo(contentLoading(model))
                },
                onError = {
                    Timber.e(it)
                    this.view?.bindTo(BrowserViewModel.Error)
                }
            )
    }

    private fun handleEvent(event: Any) {
        when (event) {
            BrowserEvent.OnErrorShown -> router.close()
            is BrowserWebView.PageLoadingEvent -> {
                // Page events that arrive before the link is known are dropped.
                val model = webViewModel ?: return
                if (event.isFinished) {
                    contentShown = true
                    // A finished page with a null url is shown under the deeplink itself.
                    val url = event.url ?: model.link
                    shownUrl = url
                    view?.bindTo(content(model, url))
                }
            }
        }
    }

    private fun contentLoading(model: WebViewModel) =
        BrowserViewModel.ContentLoading(appBarModel(model.link), placeHolder(), model)

    private fun content(model: WebViewModel, url: String) =
        BrowserViewModel.Content(appBarModel(url), model)

    /**
     * The when has one branch per BrowserData subclass, so a new subclass fails to compile here
     * and in appBarModel until it is handled.
     */
    private fun placeHolder(): PlaceHolderViewModel = when (val data = browserData) {
        is BrowserData.RoomSelect -> PlaceHolderViewModel.RoomSelect(data.gateId)
    }

    private fun appBarModel(url: String?): BrowserAppBarModel {
        val title = when (val data = browserData) {
            is BrowserData.RoomSelect -> data.gateName
        }
        val securityLevel = when {
            url == null -> SecurityLevel.UNKNOWN
            url.startsWith("https://") -> SecurityLevel.SECURE
            else -> SecurityLevel.INSECURE
        }
        return BrowserAppBarModel(title, url, securityLevel)
    }
}
