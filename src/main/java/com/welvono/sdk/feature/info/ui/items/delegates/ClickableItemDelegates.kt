/*
 * Builds an adapter delegate that shows a RegionSettingsItem row as a localized title and its
 * current state, and reports row taps to the caller by settingId.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.internal.ui.base.Item
import databinding.RegionSettingsItemBinding
import ui.items.RegionSettingsItem

internal fun clickableDelegate(
    onClickCallback: (Int) -> Unit,
) = adapterDelegate<RegionSettingsItem, Item>(
    RegionSettingsItem.layoutRes,
    on = { item, _, _ -> item is RegionSettingsItem },
) {
    // This block runs once per view holder, so the binding and listener are set up once and reused
    // on every rebind.
    val binding = RegionSettingsItemBinding.bind(itemView)

    // The click reports settingId of the item bound at tap time, not at setup.
    binding.root.setOnClickListener {
        onClickCallback(item.settingId)
    }

    bind {
        binding.title.text = getString(item.titleRes)
        binding.currentState.text = item.currentState
    }
}
