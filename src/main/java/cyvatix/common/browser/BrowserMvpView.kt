/*
 * Contract between the browser screen and its presenter: the view reports button clicks and web
 * view events as one stream of actions, and the presenter answers by binding a model or calling
 * the navigation methods.
 */
package cyvatix.common.browser

import cyvatix.common.browser.webview.BrowserAction
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface BrowserMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    fun bindTo(model: BrowserViewModel)

    fun evaluateScripts(scripts: List<String>)

    fun goBack()

    fun goForward()

    fun goHome()

    fun refresh()

    sealed class ViewAction {
        object OnBackButtonClick : ViewAction()
        object OnForwardButtonClick : ViewAction()
        object OnHomeButtonClick : ViewAction()
        object OnRefreshButtonClick : ViewAction()
        data class OnBrowserAction(val action: BrowserAction) : ViewAction()
    }
}
