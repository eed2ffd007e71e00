package com.calbelor.ui.view.recycler.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The list animator of the hotels screens: short moves and fades, and no cross-fade when an item
 * only changes its content (so bound images do not blink).
 */
open class BaseListItemAnimator : DefaultItemAnimator() {

    init {
        addDuration = DURATION_MS
        removeDuration = DURATION_MS
        moveDuration = DURATION_MS
        changeDuration = DURATION_MS
        supportsChangeAnimations = false
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean =
        true

    private companion object {
        const val DURATION_MS = 150L
    }
}
