/*
 * Draws a divider drawable after each item of a RecyclerView except the last: below items in a
 * vertical list, or to their right in a horizontal one. getItemOffsets reserves the divider's
 * intrinsic size on that side. onDraw then paints the divider into that strip by aligning it to
 * the end edge of each child's decorated bounds. conditionsToDrawSucceed gates both steps, so
 * subclasses can suppress dividers through canDraw and inset them through sideOffset.
 */
package com.ixdelia.ui.recycler.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider implementation.
 * @param orientation Divider orientation.
 * @param divider Divider drawable.
 */
open class DividerItemDecoration(
        private val orientation: Int,
        private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child so that drawing allocates nothing per item.
     */
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager there are no laid-out children to decorate.
        if (parent.layoutManager == null) {
            return
        }

        if (orientation == HORIZONTAL) {
            drawHorizontal(c, parent)
        } else if (orientation == VERTICAL) {
            drawVertical(c, parent)
        }
    }

    @SuppressLint("NewApi")
    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        // The divider spans the padded width minus sideOffset on each side, and clipping to the
        // padded area keeps it out of the padding.
        val left: Int = parent.paddingLeft + sideOffset(parent)
        val right: Int = parent.width - parent.paddingRight - sideOffset(parent)
        canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        val childCount: Int = parent.childCount
        for (index in 0 until childCount) {
            val child: View = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Adding the translation makes the divider follow a child that an item animation
            // moves. The decorated bottom already includes the reserved offset, so the divider
            // fills that strip: a bottom of 200 with an intrinsic height of 2 covers 198 to 200.
            val bottom: Int = bounds.bottom + Math.round(ViewCompat.getTranslationY(child))
            val top: Int = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)

            if (conditionsToDrawSucceed(parent, child)) {
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    @SuppressLint("NewApi")
    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val top: Int
        val bottom: Int
        // Only a list that clips to padding keeps dividers out of it; otherwise they run the full
        // height minus sideOffset.
        if (parent.clipToPadding) {
            top = parent.paddingTop + sideOffset(parent)
            bottom = parent.height - parent.paddingBottom - sideOffset(parent)
            canvas.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
            )
        } else {
            top = sideOffset(parent)
            bottom = parent.height - sideOffset(parent)
        }

        val childCount: Int = parent.childCount
        for (index in 0 until childCount) {
            val child: View = parent.getChildAt(index)
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)

            val right: Int = bounds.right + Math.round(ViewCompat.getTranslationX(child))
            val left: Int = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)

            if (conditionsToDrawSucceed(parent, child)) {
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // A view that gets no divider also gets no space, which keeps the offsets in step with
        // what onDraw paints.
        if (!conditionsToDrawSucceed(parent, view)) {
            outRect.setEmpty()
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    fun conditionsToDrawSucceed(parent: RecyclerView, view: View): Boolean {
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        // Excludes the last adapter position, so with 5 items, position 4 gets no divider. With no
        // adapter the target is -1, the same value as RecyclerView.NO_POSITION, so in that case a
        // view without a position gets no divider.
        return childAdapterPosition != (parent.adapter?.itemCount ?: 0) - 1
                && canDraw(parent, view)
    }

    /**
     * Empty side offset for divider left and right parts.
     */
    open fun sideOffset(parent: RecyclerView) = 0

    /**
     * Providing this method allows to handle conditions when decorator shouldn't draw the divider.
     *
     * @param recyclerView RecyclerView that holds scrolling list.
     * @param view View for which divider is being created.
     *
     * @return If true - the divider could be drawn, otherwise - not.
     */
    open fun canDraw(recyclerView: RecyclerView, view: View) = true

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
