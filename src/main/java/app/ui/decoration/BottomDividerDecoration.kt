/*
 * Draws a divider under each RecyclerView row whose adapter item implements WithDivider.
 * getItemOffsets reserves dividerHeight under every child. onDraw then looks up each visible
 * child's item through findDivider, fills the shared bounds rect through drawDividerBounds, and
 * paints it. The start inset comes from the item's getDividerPadding, but drops to zero when the
 * next item is a section header. In right-to-left layouts the inset moves to the right edge.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import items.SectionHeaderItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class BottomDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val startPadding = 16.dp
    private val endPadding = 56.dp
    /**
     * A Float, as strokeWidth and RectF need; getItemOffsets truncates it to Int for the bottom
     * offset.
     */
    private val dividerHeight = 1.dp

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        strokeWidth = dividerHeight
        color = context.getColorFromAttr(R.attr.ta_divider)
    }

    /**
     * Reused for every divider: drawDividerBounds overwrites it just before each drawRect, so one
     * divider is computed and drawn at a time.
     */
    private val bounds = RectF()

    /**
     * Reads the item from either delegation adapter type and returns it only if it implements
     * WithDivider. Any other adapter, a null item list, or an item without WithDivider gives null,
     * and no divider is drawn.
     */
    private fun findDivider(
        view: RecyclerView,
        position: Int
    ): WithDivider? {
        return when {
            view.adapter is AsyncListDifferDelegationAdapter<*> -> {
                val adapter = view.adapter as AsyncListDifferDelegationAdapter<*>
                adapter.items[position] as? WithDivider
            }

            view.adapter is ListDelegationAdapter<*> -> {
                val adapter = view.adapter as ListDelegationAdapter<*>
                adapter.items?.get(position) as? WithDivider
            }

            else -> null
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every child gets this gap, including rows whose item has no divider, which leave it
        // empty.
        outRect.bottom = dividerHeight.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager or adapter there are no bounds to measure or items to look up,
        // so nothing is drawn.
        val layoutManager = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        for (view in parent.children) {
            val position = parent.getChildAdapterPosition(view)

            // Children without a current adapter position, or past state.itemCount, are skipped.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount) {
                continue
            }

            // The bounds check keeps getItemViewType from being asked past the end, so the last
            // item never counts as followed by a header.
            val isNextItemSectionHeader = position + 1 < state.itemCount &&
                    adapter.getItemViewType(position + 1) == SectionHeaderItem.TYPE_ID.viewType
            val dividerItem = findDivider(parent, position)

            dividerItem?.let {
                val save = c.save()
                // Example: an item whose padding is 16 and which is followed by a header gets
                // padding 0, so its divider spans the full row width.
                val padding = if (isNextItemSectionHeader) 0f else dividerItem.getDividerPadding()
                drawDividerBounds(layoutManager, view, padding)
                c.drawRect(bounds, paint)
                c.restoreToCount(save)
            }
        }
    }

    /**
     * The rect is dividerHeight tall and ends at the decorated bottom plus translationY, so it
     * lies in the gap getItemOffsets reserved and moves with translated rows. Example: decorated
     * bottom 200, translationY 0, height 2 gives top 198 and bottom 200.
     */
    private fun drawDividerBounds(
        layoutManager: RecyclerView.LayoutManager,
        view: View,
        startPadding: Float
    ) {
        val context = view.context
        val isRightToLeft = context.resources.getBoolean(R.bool.is_right_to_left)

        when {
            isRightToLeft -> {
                val right: Int = layoutManager.getDecoratedRight(
                    view
                )
                //noinspection SuspiciousNameCombination
                bounds.set(
                    layoutManager.getDecoratedLeft(view).toFloat(),
                    layoutManager.getDecoratedBottom(view) + view.translationY - dividerHeight,
                    right - startPadding,
                    layoutManager.getDecoratedBottom(view) + view.translationY
                )
            }

            else -> {
                //noinspection SuspiciousNameCombination
                bounds.set(
                    layoutManager.getDecoratedLeft(view) + startPadding,
                    layoutManager.getDecoratedBottom(view) + view.translationY - dividerHeight,
                    layoutManager.getDecoratedRight(view).toFloat(),
                    layoutManager.getDecoratedBottom(view) + view.translationY
                )
            }
        }
    }
}
