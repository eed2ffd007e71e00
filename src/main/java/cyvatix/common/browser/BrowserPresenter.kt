package cyvatix.common.browser

import cyvatix.common.browser.BrowserMvpView.ViewAction
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.browser.webview.BrowserAction
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject

/**
 * Drives the in-app browser: the page starts at the initial address, the buttons move through the
 * web view's history and the page's progress and history state come back from the web view.
 */
class BrowserPresenter @Inject constructor(
    private val initialData: BrowserInitialData,
    private val schedulers: RxSchedulers
) : BasePresenter<BrowserMvpView>() {

    // The address is the one the user has reached, so a recreated view goes on from there.
    private var model = BrowserViewModel(
        url = initialData.url,
        labelRes = initialData.labelRes,
        progress = 0,
        isBackButtonAvailable = false,
        isForwardButtonAvailable = false
    )

    override fun attachView(view: BrowserMvpView) {
        super.attachView(view)
        view.bindTo(model)
        view.observeViewActions()
            .observeOn(schedulers.ui())
            .subscribeUntilDetach(onNext = ::handleViewAction)
    }

    private fun handleViewAction(action: ViewAction) {
        when (action) {
            ViewAction.OnBackButtonClick -> view?.goBack()
            ViewAction.OnForwardButtonClick -> view?.goForward()
            ViewAction.OnHomeButtonClick -> view?.goHome()
            ViewAction.OnRefreshButtonClick -> view?.refresh()
            is ViewAction.OnBrowserAction -> handleBrowserAction(action.action)
        }
    }

    private fun handleBrowserAction(action: BrowserAction) {
        model = when (action) {
            is BrowserAction.ProgressChanged -> model.copy(progress = action.progress)
            is BrowserAction.PageLoaded -> model.copy(
                url = action.url,
                isBackButtonAvailable = action.canGoBack,
                isForwardButtonAvailable = action.canGoForward
            )
        }
        view?.bindTo(model)
    }
}
