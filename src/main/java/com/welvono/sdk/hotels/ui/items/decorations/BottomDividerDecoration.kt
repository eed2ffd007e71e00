/*
 * Draws a thin divider under each RecyclerView row whose adapter item implements WithDivider, and
 * reserves room for it in the row offsets. getItemOffsets gives every row a bottom inset of
 * dividerHeight. The last row gets 56dp instead, unless its view type is ContainerItem or
 * EmptyStateItem. onDraw walks the attached children, looks each item up in the delegation
 * adapter's list and fills a rectangle near the decorated bottom. The shared bounds rectangle is
 * overwritten for each child just before that child is drawn.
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
import com.welvono.sdk.internal.ui.views.items.ContainerItem
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem

/**
 * Item decoration with customized bottom divider.
 */
internal class BottomDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Both the plain bottom inset and the height of the drawn rectangle come from this value, so
     * with no padding the line exactly fills a row's inset band.
     */
    private val dividerHeight = getDp(1)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        strokeWidth = dividerHeight
        color = context.getColorFromAttr(R.attr.ta_divider)
    }

    /**
     * Scratch rectangle reused for every child in onDraw, so no rectangle is allocated while
     * drawing; updateBounds overwrites all four edges each time.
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
        // translationY is added so the line moves with its row during item animations. Example at
        // density 1: decorated bottom 500 and padding 56 give top 443 and bottom 444, which ends
        // where the 56px band under the last row begins.
        bounds.set(
            layoutManager.getDecoratedLeft(view).toFloat(),
            layoutManager.getDecoratedBottom(view) + view.translationY - dividerPadding - dividerHeight,
            layoutManager.getDecoratedRight(view).toFloat(),
            layoutManager.getDecoratedBottom(view) + view.translationY - dividerPadding,
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        val position = parent.getChildAdapterPosition(view)

        if (position == RecyclerView.NO_POSITION) return

        // Container and empty-state rows are matched by layoutRes here, so they get only the plain
        // divider inset even when they are last.
        val isNotDividerItemType = when (adapter.getItemViewType(position)) {
            ContainerItem.layoutRes,
            EmptyStateItem.layoutRes -> true
            else -> false
        }

        val isLastPosition = position == state.itemCount - 1

        outRect.bottom = when {
            // Example: with 10 items, the row at position 9 gets 56dp below it unless it is a
            // container or empty-state row.
            isLastPosition && !isNotDividerItemType -> getDp(56).toInt()
            else -> dividerHeight.toInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view)

            // A detached or stale child is skipped; the children after it still get their
            // dividers.
            if (position == RecyclerView.NO_POSITION) return@forEach
            if (position >= state.itemCount) return@forEach

            val divider = getDividerAt(parent, position)
            val isLastPosition = position + 1 == state.itemCount

            val dividerPadding = when {
                // Only the last row can be lifted: 56dp when its type is neither
                // ContainerItem.viewType nor EmptyStateItem.layoutRes, otherwise 0, which keeps
                // the line flush with the decorated bottom.
                isLastPosition && adapter.getItemViewType(position) != ContainerItem.viewType -> {
                    if (adapter.getItemViewType(position) != EmptyStateItem.layoutRes) {
                        getDp(56)
                    } else {
                        0f
                    }
                }
                else -> 0f
            }
            // Padding is computed before this check, but a row whose item does not implement
            // WithDivider still gets no line.
            divider ?: return@forEach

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
