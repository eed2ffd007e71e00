/*
 * Draws a bottom divider for each RecyclerView row whose item implements WithDivider, indented
 * from the start edge by the item's own dividerPadding. getItemOffsets gives every row a bottom
 * inset of dividerHeight and adds 16dp above each section header except the one at position 0.
 * onDraw fetches each attached child's item from the delegation adapter. It drops the indent when
 * the next row is a section header, then fills the line using the shared bounds rectangle. Layout
 * direction is read from the is_right_to_left boolean resource.
 */
package com.welvono.sdk.hotels.ui.items.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem

/**
 * Item decoration with configurable divider insets.
 */
internal class InsetDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val topSpacing = getDp(16)
    /**
     * Equals the bottom inset set in getItemOffsets, so the drawn line fills exactly that band.
     */
    private val dividerHeight = getDp(1)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        strokeWidth = dividerHeight
        color = context.getColorFromAttr(R.attr.ta_divider)
    }

    /**
     * Reused for every child and overwritten by updateBounds before each draw.
     */
    private val bounds = RectF()

    @Suppress("UNCHECKED_CAST")
    private fun getDividerAt(view: RecyclerView, position: Int): WithDivider? {
        val adapter = view.adapter

        val item = when (adapter) {
            is AsyncListDifferDelegationAdapter<*> -> adapter.items[position]
            is ListDelegationAdapter<*> -> adapter.items?.get(position)
            else -> return null
        }

        return item as? WithDivider
    }

    private fun updateBounds(layoutManager: RecyclerView.LayoutManager, view: View, dividerPadding: Float) {
        // The line always covers the dividerHeight band at the decorated bottom, shifted by
        // translationY; only the inset side changes. Example: left 0, right 400 and padding 72
        // give x from 72 to 400 left-to-right, and from 0 to 328 right-to-left.
        if (view.context.resources.getBoolean(R.bool.is_right_to_left)) {
            // Right-to-left layout: inset the divider from the right edge
            bounds.set(
                layoutManager.getDecoratedLeft(view).toFloat(),
                layoutManager.getDecoratedBottom(view) + view.translationY - dividerHeight,
                layoutManager.getDecoratedRight(view) - dividerPadding,
                layoutManager.getDecoratedBottom(view) + view.translationY,
            )
        } else {
            // Left-to-right layout: inset the divider from the left edge
            bounds.set(
                layoutManager.getDecoratedLeft(view) + dividerPadding,
                layoutManager.getDecoratedBottom(view) + view.translationY - dividerHeight,
                layoutManager.getDecoratedRight(view).toFloat(),
                layoutManager.getDecoratedBottom(view) + view.translationY,
            )
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        val position = parent.getChildAdapterPosition(view)

        if (position == RecyclerView.NO_POSITION) return

        // Add top spacing above section headers, except for the first item
        if (adapter.getItemViewType(position) == SectionHeaderItem.viewType && position != 0) {
            // Example: a header at position 5 gets 16dp of space above it, while a header at
            // position 0 stays flush with the top.
            outRect.top = topSpacing.toInt()
        }

        // Set for every row, including rows that draw no line and the last row, so the spacing
        // stays uniform.
        outRect.bottom = dividerHeight.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view)

            // Returning here skips only this child.
            if (position == RecyclerView.NO_POSITION) return@forEach
            if (position >= state.itemCount) return@forEach

            val divider = getDividerAt(parent, position)

            // Draw the divider only for items implementing WithDivider.
            divider ?: return@forEach

            val nextPosition = position + 1
            // Bounded by itemCount so the last row never asks for a view type past the end of the
            // list.
            val isNextPositionSectionHeader =
                nextPosition < state.itemCount && adapter.getItemViewType(nextPosition) == SectionHeaderItem.viewType

            val dividerPadding = when {
                // A full-width line separates a row from a following section header; otherwise the
                // item chooses its own indent.
                isNextPositionSectionHeader -> 0f
                else -> divider.dividerPadding
            }

            updateBounds(
                layoutManager = layoutManager,
                view = view,
                dividerPadding = dividerPadding,
            )

            val save = canvas.save()
            canvas.drawRect(bounds, paint)
            canvas.restoreToCount(save)
        }
    }
}
