package cyvatix.common.browser.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.applyDarkening
import io.reactivex.Observable

/**
 * The web view of the in-app browser. It reports the loading progress and the loaded pages as
 * [BrowserAction]s, and loads an address only when it differs from the page shown.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BrowserWebView(context: Context) : WebView(context) {

    private val browserActions = PublishRelay.create<BrowserAction>()

    // The address last asked for, so that binding the same state again does not restart a load.
    private var requestedUrl: String? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.applyDarkening(resources.configuration)
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                browserActions.accept(BrowserAction.ProgressChanged(newProgress))
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                browserActions.accept(BrowserAction.ProgressChanged(0))
            }

            override fun onPageFinished(view: WebView, url: String) {
                requestedUrl = url
                browserActions.accept(BrowserAction.PageLoaded(url, canGoBack(), canGoForward()))
            }
        }
    }

    fun observeBrowserActions(): Observable<BrowserAction> = browserActions.hide()

    override fun loadUrl(url: String) {
        if (url == requestedUrl || url == this.url) return
        requestedUrl = url
        super.loadUrl(url)
    }

    /** Back to the first page of this browser's history. */
    fun goHome() {
        val history = copyBackForwardList()
        if (history.currentIndex > 0) goBackOrForward(-history.currentIndex)
    }
}
