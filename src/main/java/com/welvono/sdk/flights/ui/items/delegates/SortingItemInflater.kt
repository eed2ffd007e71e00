/*
 * Inflates the sort-row layout into its binding without attaching it, because the RecyclerView
 * adds the row itself.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SortFilterItemBinding

internal object SortingItemInflater : (LayoutInflater, ViewGroup) -> SortFilterItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SortFilterItemBinding =
        SortFilterItemBinding.inflate(layoutInflater, root, false)
}
