package cyvatix.flights.ads.mediabanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

/**
 * Loads the pages of media banners ahead of time, one WebView per banner, so a banner is shown
 * only once its page has finished loading.
 */
class MediaBannerWebPageLoader(private val context: Context) {

    private val webViews = HashMap<MediaBannerParams, WebView>()
    private val readyParams = HashSet<MediaBannerParams>()

    @SuppressLint("SetJavaScriptEnabled")
    fun prepareWebView(params: MediaBannerParams) {
        if (webViews.containsKey(params)) return
        val webView = WebView(context.applicationContext).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    readyParams.remove(params)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    if (webViews[params] === view) readyParams.add(params)
                }
            }
        }
        webViews[params] = webView
        webView.loadUrl(params.contentUrl)
    }

    fun hasReadyToDisplayWebView(params: MediaBannerParams): Boolean = params in readyParams

    /** The loaded WebView of [params], or null while its page is still loading. */
    fun getWebView(params: MediaBannerParams): WebView? = webViews[params]?.takeIf { params in readyParams }

    fun clear() {
        webViews.values.forEach { it.destroy() }
        webViews.clear()
        readyParams.clear()
    }
}
