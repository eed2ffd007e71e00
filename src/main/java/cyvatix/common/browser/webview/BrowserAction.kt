package cyvatix.common.browser.webview

/**
 * What happens in the browser's web view.
 */
sealed class BrowserAction {

    /** Loading of the page has reached [progress] percent. */
    data class ProgressChanged(val progress: Int) : BrowserAction()

    /** The page at [url] has loaded; the history around it is given by the two flags. */
    data class PageLoaded(val url: String, val canGoBack: Boolean, val canGoForward: Boolean) : BrowserAction()
}
