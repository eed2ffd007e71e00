/*
 * Builds an adapter delegate that renders each BannerItem in the list as an Appodeal banner for
 * the given placement.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.appodeal.ads.Appodeal
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.AppodealBannerBinding
import com.welvono.sdk.internal.ui.views.items.BannerItem

internal fun createBannerDelegate(
    placement: String
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<BannerItem, Item, AppodealBannerBinding>(
    BannerViewBindingInflater,
    { element, _, _ -> element is BannerItem },
    block = fun AdapterDelegateViewBindingViewHolder<BannerItem, AppodealBannerBinding>.() {
        // This block runs once when each view holder is created, not on every bind, so the banner
        // is attached once and stays across rebinds.
        val root = binding.root

        // Attach the banner view and show the ad for the given placement
        root.addView(Appodeal.getBannerView(root.context))
        // The cast requires the list to be hosted with an Activity context; any other context
        // throws ClassCastException.
        Appodeal.show(root.context as Activity, Appodeal.BANNER_VIEW, placement)

        // Binding does nothing because the banner setup above reads nothing from the item.
        bind { }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
)

private object BannerViewBindingInflater : (LayoutInflater, ViewGroup) -> AppodealBannerBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): AppodealBannerBinding {
        return AppodealBannerBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }
}
