/*
 * Spacing and divider lines are handled in two passes. getItemOffsets reserves the gap under each
 * item, and onDraw paints a line into that gap beneath the items. Both passes use the same test,
 * an adapter position below itemCount - 1, so a line is drawn exactly where a gap was reserved.
 */
package cyvatix.flights.booking.assisted.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Spaces the items by offset and draws a hairline divider in the middle of each gap; nothing
 * follows the last item.
 */
class OffsetDividerItemDecorator(
    private val offset: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = DIVIDER_COLOR }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: return
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.bottom = offset
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: return
        // The divider is half a density pixel but never less than one pixel; density 3 gives 1.5
        // px, and density 1 gives 1 px.
        val dividerHeight = max(1f, parent.resources.displayMetrics.density / 2)
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) continue
            // Centres the line in the gap. With offset 16 and height 1.5, the top of the line sits
            // 7.25 px below the child.
            val top = child.bottom + (offset - dividerHeight) / 2
            canvas.drawRect(
                parent.paddingLeft.toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + dividerHeight,
                paint
            )
        }
    }

    private companion object {
        /**
         * ARGB value: black at alpha 0x1F, which is about 12% opacity.
         */
        const val DIVIDER_COLOR = 0x1F000000
    }
}
