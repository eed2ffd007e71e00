/*
 * Inflates the skeleton ticket layout binding for a RecyclerView parent without attaching it,
 * leaving attachment to the RecyclerView.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TicketSkeletonBinding

internal object ItemBindingInflater :
    Function2<LayoutInflater, ViewGroup, TicketSkeletonBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TicketSkeletonBinding =
        TicketSkeletonBinding.inflate(layoutInflater, parent, false)
}
