/*
 * Draws month labels and a vertical divider across the top of a horizontal chart of PriceChartItem
 * children, with the divider left of a month's 1st. getItemOffsets reserves topOffset above every
 * item and a wider labelGap left of each 1st and right of each last day. onDraw finds the first
 * visible child dated the 1st, draws the previous month's name before it, the divider in the
 * reserved gap, and the current month's name from that child's left edge.
 */
package com.welvono.sdk.flights.ui.utils

import adapters.ItemsAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.ui.utils.capitalize
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getSp
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

internal class MonthHeaderDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {

    private val horizontalPadding = getDp(16)
    private val gap = getDp(2).toInt()
    private val topOffset = getDp(56).toInt()
    private val labelGap = getDp(4)
    private val locale = Locale.getDefault()

    private val textSize = getSp(12)
    private val textPaint = Paint().apply {
        this.textSize = getSp(12)
        color = context.getColorFromAttr(ResourceIds.attr.ta_onSurfaceSecondary)
    }
    private val dividerPaint = Paint().apply {
        strokeWidth = getDp(1)
        strokeCap = Paint.Cap.ROUND
        color = context.getColorFromAttr(ResourceIds.attr.ta_divider)
    }

    private val textBounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemsAdapter = parent.adapter as? ItemsAdapter<*> ?: return
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition < 0) return

        val item = itemsAdapter.getItems()[itemPosition] as? PriceChartItem
        if (item != null) {
            // A 1st takes labelGap on the left, where onDraw draws the divider; a month's last day
            // takes it on the right.
            when (item.date) {
                item.date.with(TemporalAdjusters.firstDayOfMonth()) -> {
                    outRect.set(labelGap.toInt(), topOffset, gap, 0)
                }

                item.date.with(TemporalAdjusters.lastDayOfMonth()) -> {
                    outRect.set(gap, topOffset, labelGap.toInt(), 0)
                }

                else -> {
                    outRect.set(gap, topOffset, gap, 0)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemsAdapter = parent.adapter as? ItemsAdapter<*> ?: return

        var x = horizontalPadding
        var month = ""
        var previousMonth = ""
        // children is a lazy Sequence, so the filter stops at the first child dated the 1st; month
        // and previousMonth hold that child's month and the one before it, or, with no such child,
        // those of the last PriceChartItem child checked.
        val view = parent.children.filter { view ->
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return@filter false
            }

            val item = itemsAdapter.getItems()[position] as? PriceChartItem
                ?: return@filter false

            month = item.date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale)
                ?.capitalize() ?: ""
            previousMonth = item.date.minusMonths(1L).month.getDisplayName(
                TextStyle.FULL_STANDALONE,
                locale
            )?.capitalize() ?: ""

            return@filter item.date.dayOfMonth == 1
        }.firstOrNull()

        if (view != null) {
            x = view.x
            textPaint.getTextBounds(previousMonth, 0, previousMonth.length, textBounds)
            // The previous month label stays at the padding unless the month start is too close,
            // then it is pushed to the left of the divider
            var previousMonthX = horizontalPadding
            // Example with padding 48, labelGap 12, gap 6 and a label spanning 0..100: the
            // threshold is 48+100+24+12 = 184, so a 1st at x 400 keeps the label at 48, while one
            // at x 150 moves it to 150-100-24-12 = 14.
            if (x.coerceAtLeast(horizontalPadding) <= horizontalPadding + textBounds.right + labelGap * 2 + gap * 2) {
                previousMonthX = x - textBounds.width()
                previousMonthX -= labelGap  + labelGap + gap * 2
            }

            canvas.drawText(previousMonth, previousMonthX, textSize, textPaint)

            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition != RecyclerView.NO_POSITION) {
                val item = itemsAdapter.getItems()[itemPosition] as? PriceChartItem

                if (item != null && item.date == item.date.with(TemporalAdjusters.firstDayOfMonth())) {
                    // The divider is labelGap left of the 1st's view, at the outer edge of the
                    // left offset from getItemOffsets.
                    canvas.drawLine(
                        view.x - labelGap,
                        0F,
                        view.x - labelGap,
                        canvas.height.toFloat(),
                        dividerPaint
                    )
                }
            }
        }

        // The current month starts at the 1st's left edge, or at the padding when no child is
        // dated the 1st or that child has moved left of the padding.
        canvas.drawText(
            month, x.coerceAtLeast(horizontalPadding), textSize, textPaint
        )
    }
}
