/*
 * Supplies three adapter delegates that each render a ContainerItem as a static skeleton row in
 * the SearchResultSkeletonBinding layout. They differ only in which view they place in
 * skeletonLayout. All three match every ContainerItem, so an adapter should register just one of
 * them. In the library's delegates manager, the first registered delegate whose check returns true
 * handles the item.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.CountryListSkeletonView
import com.welvono.sdk.internal.ui.views.HotelsSearchResultItemView
import com.welvono.sdk.internal.ui.views.SearchResultItemView
import app.ui.binding.SearchResultSkeletonBinding
import com.welvono.sdk.internal.ui.views.items.ContainerItem

// Each delegate adds its skeleton view once, when the view holder is created.
internal fun createCountryListSkeletonDelegate() =
    adapterDelegateViewBinding<ContainerItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, parent -> SearchResultSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ContainerItem },
    ) {
        binding.skeletonLayout.addView(CountryListSkeletonView(binding.skeletonLayout.context))
        // Binding is empty because the row shows no item data. A recycled holder keeps the view it
        // got at creation, so nothing needs resetting here.
        bind { }
    }


internal fun createHotelsSearchResultSkeletonDelegate() =
    adapterDelegateViewBinding<ContainerItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, parent -> SearchResultSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ContainerItem },
    ) {
        binding.skeletonLayout.addView(HotelsSearchResultItemView(binding.skeletonLayout.context))
        bind { }
    }

internal fun createSearchResultSkeletonDelegate() =
    adapterDelegateViewBinding<ContainerItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, parent -> SearchResultSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ContainerItem },
    ) {
        binding.skeletonLayout.addView(SearchResultItemView(binding.skeletonLayout.context))
        bind { }
    }
