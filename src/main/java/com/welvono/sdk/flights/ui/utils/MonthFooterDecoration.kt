/*
 * Draws month labels and a vertical divider across the top of a horizontal chart of PriceChartItem
 * children from an ItemsAdapter. getItemOffsets reserves topOffset above every item, plus a wider
 * labelGap right of each month's 1st and left of its last day. onDraw then finds the first visible
 * child dated the 1st, draws the divider in that gap and places the two month names around it.
 * Both methods do nothing unless the adapter is an ItemsAdapter.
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

internal class MonthFooterDecoration(private val context: Context) :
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

    private val startTextBounds = Rect()
    private val endTextBounds = Rect()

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
            // Dates are compared by value, so the first branch takes a 1st and the second a
            // month's last day; the 1st gets its labelGap on the right, where onDraw puts the
            // divider.
            when (item.date) {
                item.date.with(TemporalAdjusters.firstDayOfMonth()) -> {
                    outRect.set(gap, topOffset, labelGap.toInt(), 0)
                }

                item.date.with(TemporalAdjusters.lastDayOfMonth()) -> {
                    outRect.set(labelGap.toInt(), topOffset, gap, 0)
                }

                else -> {
                    outRect.set(gap, topOffset, gap, 0)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemsAdapter = parent.adapter as? ItemsAdapter<*> ?: return

        var x = canvas.width - startTextBounds.width() - horizontalPadding
        var month = ""
        var previousMonth = ""
        // children is a lazy Sequence, so the filter stops at the first child dated the 1st; month
        // and previousMonth end up holding that child's month and the one before it, or, with no
        // such child, those of the last PriceChartItem child checked.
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
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition != RecyclerView.NO_POSITION) {
                val item = itemsAdapter.getItems()[itemPosition] as? PriceChartItem

                if (item != null && item.date == item.date.with(TemporalAdjusters.firstDayOfMonth())) {
                    // The divider sits labelGap right of the 1st's view, at the far edge of the
                    // right offset reserved in getItemOffsets.
                    canvas.drawLine(
                        view.x + view.width + labelGap,
                        0F,
                        view.x + view.width + labelGap,
                        canvas.height.toFloat(),
                        dividerPaint
                    )
                }
            }

            // Example with canvas 1000 px, padding 48, labelGap 12 and a 100 px label: a divider
            // at 300 gives 312, so the right-aligned spot 852 wins; a divider at 900 puts the
            // label at 912.
            x = view.x + view.width + labelGap
            textPaint.getTextBounds(previousMonth, 0, previousMonth.length, startTextBounds)
            // The previous month label follows the divider but never goes left of its right-aligned spot
            val previousMonthX = if (x + labelGap >= canvas.width - startTextBounds.width() - horizontalPadding) {
                x + labelGap
            } else {
                canvas.width - startTextBounds.width() - horizontalPadding
            }

            canvas.drawText(previousMonth, previousMonthX, textSize, textPaint)
        }

        textPaint.getTextBounds(month, 0, month.length, endTextBounds)
        // The current month ends labelGap before the divider but never past its right-aligned
        // spot; with an 80 px label, a divider at 900 gives 808 and the cap 872 does not apply.
        x = if (view != null) {
            (x - endTextBounds.width() - labelGap).coerceAtMost(
                canvas.width - endTextBounds.width() - horizontalPadding
            )
        } else {
            canvas.width - endTextBounds.width() - horizontalPadding.toFloat()
        }

        // The baseline is textSize, so the labels fall in the topOffset band kept free above the
        // items.
        canvas.drawText(
            month, x, textSize, textPaint
        )
    }
}
