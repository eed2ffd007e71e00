/*
 * Builds ad banner rows in code, where each holder wraps a new PublisherAdView sized to the
 * parent's width that starts loading an ad as soon as the holder is created. The AdListener adds
 * vertical margins only once an ad has loaded and sets them to zero on failure, so a row without
 * an ad takes no extra space. Binding does nothing, so a holder keeps showing whatever its own
 * request returned.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getSize
import cyvatix.flights.search.results.baseitem.ResultItem

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.GoogleAdMobBannerViewModel

class GoogleAdMobBannerDelegate(
    val isDebug: Boolean
) : AbsListItemAdapterDelegate<GoogleAdMobBannerViewModel, ResultItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val adView = PublisherAdView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL
            )
            // isDebug picks which of the two ad unit ids the request goes to.
            adUnitId = if (isDebug) "/30497360/adaptive_banner_test_iu/backfill" else "/00000000/AD_UNIT_ID_PLACEHOLDER"
            // The adaptive size uses the parent's width at creation time, converted to dp by
            // getDpWidth.
            setAdSizes(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, parent.getDpWidth()))
        }
        val bannerMarginVertical = adView.getSize(R.dimen.google_ads_banner_margin_vertical)

        return object : RecyclerView.ViewHolder(adView) {}.apply {
            adView.adListener = object : AdListener() {

                override fun onAdFailedToLoad(errorCode: Int) {
                    adView.apply {
                        // The cast to RecyclerView.LayoutParams relies on RecyclerView having
                        // swapped in its own layout params when it took the view.
                        this.updateLayoutParams<RecyclerView.LayoutParams> {
                            updateMarginsRelative(top = 0, bottom = 0)
                        }
                    }
                }

                override fun onAdLoaded() {
                    adView.apply {
                        this.updateLayoutParams<RecyclerView.LayoutParams> {
                            updateMarginsRelative(top = bannerMarginVertical, bottom = bannerMarginVertical)
                        }
                    }
                }
            }
        }.apply {
            adView.loadAd(PublisherAdRequest.Builder().build())
        }
    }

    /**
     * Divides pixels by density and truncates: a 1080 px parent at density 2.75 gives 392 dp, and
     * a parent not yet measured has width 0 and gives 0.
     */
    fun ViewGroup.getDpWidth(): Int {
        val adWidth = width.toFloat()
        val displayMetrics = resources.displayMetrics
        return (adWidth / displayMetrics.density).toInt()
    }

    override fun isForViewType(
        item: ResultItem,
        items: MutableList<ResultItem>,
        position: Int
    ): Boolean = item is GoogleAdMobBannerViewModel

    override fun onBindViewHolder(item: GoogleAdMobBannerViewModel, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}
