/*
 * Creates the web view with JavaScript and DOM storage on, attaches a WebChromeClient for progress
 * and a WebViewClient for page start and finish, then starts loading. Both clients push their
 * events into one relay, which is exposed as eventStream.
 */
package com.calbelor.ui.screen.hotel.browser.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The web view of the booking browser. It opens [WebViewModel.link] and reports loading progress
 * ([LoadingProgressEvent], 0..100) and page starts/finishes ([PageLoadingEvent]) on [eventStream].
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BrowserWebView(context: Context, model: WebViewModel) : WebView(context) {

    data class LoadingProgressEvent(val progress: Int)

    data class PageLoadingEvent(val url: String?, val isFinished: Boolean)

    /**
     * A PublishRelay never completes or errors and keeps no past events, so a subscriber sees only
     * what is emitted after it subscribes.
     */
    private val events = PublishRelay.create<Any>()

    val eventStream: Observable<Any> = events

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                events.accept(LoadingProgressEvent(newProgress))
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                events.accept(PageLoadingEvent(url, isFinished = false))
            }

            override fun onPageFinished(view: WebView, url: String?) {
                events.accept(PageLoadingEvent(url, isFinished = true))
            }
        }
        // Loading begins only after both clients are set, so the first page's callbacks reach the
        // relay.
        loadUrl(model.link)
    }
}
