package cyvatix.flights.ads.mediabanner

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import io.reactivex.Observable

/**
 * Shows the preloaded page of a media banner; a tap anywhere on it is reported through
 * [observeClicks].
 */
class MediaBannerView(
    context: Context,
    private val webPageLoader: MediaBannerWebPageLoader,
) : FrameLayout(context) {

    private val clicks = PublishRelay.create<Unit>()

    init {
        setOnClickListener { clicks.accept(Unit) }
    }

    fun bindTo(params: MediaBannerParams) {
        removeAllViews()
        webPageLoader.getWebView(params)?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun observeClicks(): Observable<Unit> = clicks

    // The banner page takes no input of its own: taps go to the view's click listener.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    object Factory {

        fun create(parent: ViewGroup, webPageLoader: MediaBannerWebPageLoader): MediaBannerView =
            MediaBannerView(parent.context, webPageLoader).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }
}
