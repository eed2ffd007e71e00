/*
 * Shows a scrollable bar chart of daily prices with a floating price bubble and month-name
 * dividers. setPrices stores prices under ISO date strings that match column ids, hands the
 * columns to the chart, and after layout rebuilds a map from raw chart positions to dates. The
 * month decoration reads that map through the DataProvider overrides to find where months change
 * and what to call them. Scrolling, selection and adapter changes all go to updateBubble, which
 * looks up the column's price, moves the bubble above the column and tints it. setSelectedDate and
 * the bubble move both wait until the relevant view is laid out.
 */
package ru.cyvatix.screen.pricechart.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import cyvatix.common.ui.widget.barchart.BarChartSegmentDividerDecoration
import com.ixdelia.utils.kotlin.getDisplayName
import kotlinx.android.synthetic.main.price_chart_view.view.*
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter.ISO_DATE
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.afterLayout
import ru.cyvatix.utils.extentions.childViews

class PriceChartView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), BarChartSegmentDividerDecoration.DataProvider {

    val monthDecoration: BarChartSegmentDividerDecoration
    var onDateSelected: ((LocalDate) -> Unit)? = null

    private val bubbleMarginBottom =
        resources.getDimensionPixelOffset(R.dimen.price_chart_bubble_margin_bottom)
    /**
     * Keyed by ISO date strings so that updateBubble can look prices up directly by column id.
     */
    private var priceMapCache: Map<String, Long> = emptyMap()
    /**
     * Null until the bubble is first placed, which makes the first move instant; afterwards it is
     * used to skip moves to the same offset.
     */
    private var prevBubbleTranslationYValue: Float? = null

    private val textColor = getColor(R.color.price_chart_text)
    private val colorNormal = getColor(R.color.price_chart_column_normal)
    private val colorAccent = getColor(R.color.price_chart_column_accent)
    private val colorHighlight = getColor(R.color.price_chart_column_selected)
    private val colorUnknown = getColor(R.color.price_chart_column_unknown)
    private val monthSeparatorColor = getColor(R.color.price_chart_month_separator)
    private val unknownTextColor = getColor(R.color.price_chart_text_unknown)
    private val unknownTextColorHighlight = getColor(R.color.price_chart_text_highlight_unknown)
    private val colorUnknownSelected = getColor(R.color.price_chart_highlight_unknown)

    /**
     * Keys are raw chart positions from getRawPosition, not list indices; rebuilt by
     * updateMonthsDivisionMap.
     */
    private var monthDivisionMap: Map<Int, LocalDate> = emptyMap()

    /**
     * Kept so that a new bubble move can cancel one still running.
     */
    private var priceLabelAnimator: ViewPropertyAnimator? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.price_chart_view, this, true)

        barChartView.setColors(
            textColor,
            colorNormal,
            colorAccent,
            colorHighlight,
            colorUnknown,
            unknownTextColor,
            unknownTextColorHighlight,
            colorUnknownSelected,
        )

        barChartView.setOnItemScrolled { updateBubble(it) }

        // The date comes from the chart's current selectedItem, not from the position; nothing
        // fires when that index has no column, and ids must be ISO dates or parse throws.
        barChartView.setOnItemSelected { position ->
            selectedColumn?.also {
                onDateSelected?.invoke(LocalDate.parse(it.id))
                updateBubble(position)
            }
        }

        barChartView.setOnAdapterChanged { updateBubble(it) }

        // This is the TextView's own Paint instance, recoloured in place and shared with the
        // decoration.
        val monthTextPaint = monthNameTextView.paint.apply {
            color = monthSeparatorColor
        }
        monthDecoration =
            BarChartSegmentDividerDecoration(context, this, monthTextPaint)
        barChartView.addItemDecoration(monthDecoration)
    }

    /**
     * The cache is filled before updateBubble so that the bubble finds the new price; the month
     * map waits for the chart to lay out the new items.
     */
    fun setPrices(priceMap: Map<LocalDate, Long>, items: List<BarChartColumnItem>) {
        priceMapCache = priceMap
            .mapKeys { (date, _) -> date.format(ISO_DATE) }

        barChartView.items = items
        barChartView.afterLayout {
            updateMonthsDivisionMap()
        }

        updateBubble(barChartView.selectedItem)
    }

    fun updateBubble(selectedPosition: Int) {
        // An out-of-range position, including any position on an empty list, leaves the bubble
        // unchanged.
        val selectedItem = barChartView.items.getOrNull(selectedPosition) ?: return

        // A date without a price becomes 0, which setBubblePrice shows as unknown.
        val price = priceMapCache[selectedItem.id] ?: 0L
        animateBubbleTranslationY(selectedPosition)
        setBubblePrice(price, selectedItem.isAccent)
    }

    fun setBubblePrice(price: Long, isAccent: Boolean) {
        // Zero or negative counts as unknown.
        val isPriceUnknown = price <= 0
        val priceText = when {
            isPriceUnknown -> context.getString(R.string.price_chart_unknown_price)
            else -> "${context.getString(R.string.price_chart_price_prefix)} ${PriceUtil.formatPriceWithCurrency(
                price,
                1
            )}"
        }

        // Unknown takes precedence over accent, so a price of 0 on an accent column still gets
        // colorUnknownSelected.
        val bubbleTint = when {
            isPriceUnknown -> colorUnknownSelected
            isAccent -> colorAccent
            else -> colorHighlight
        }

        priceLabel.setText(priceText)
        priceLabel.setBubbleColor(bubbleTint)
    }

    fun setSelectedDate(selectedDate: LocalDate, animate: Boolean = true) {
        // Before the first layout, or while one is pending, the whole selection is deferred to the
        // next layout change; the listener removes itself so that it runs once and reads the
        // selection as it stands then.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    val oldSelectedDate = this@PriceChartView.selectedDate
                    if (selectedDate != oldSelectedDate) {
                        val selectedDateString = selectedDate.format(ISO_DATE)
                        // binarySearch needs items sorted ascending by id; ISO date strings sort
                        // lexically in date order, and a miss returns a negative value.
                        val selectedItemPosition = barChartView.items
                            .binarySearch { it.id.compareTo(selectedDateString) }

                        if (selectedItemPosition > -1) {
                            // Animation happens only when a date was already selected and animate
                            // is true; the first selection jumps straight to its column.
                            if (oldSelectedDate != null && animate) {
                                barChartView.selectedItem = selectedItemPosition
                            } else {
                                barChartView.setSelectedItemImmediate(selectedItemPosition)
                            }
                        }
                    }
                }
            })
            return
        }

        val oldSelectedDate = this@PriceChartView.selectedDate
        // Selecting the date that is already selected does nothing.
        if (selectedDate != oldSelectedDate) {

            val selectedDateString = selectedDate.format(ISO_DATE)
            val selectedItemPosition = barChartView.items
                .binarySearch { it.id.compareTo(selectedDateString) }

            if (selectedItemPosition > -1) {
                if (oldSelectedDate != null && animate) {
                    barChartView.selectedItem = selectedItemPosition
                } else {
                    barChartView.setSelectedItemImmediate(selectedItemPosition)
                }
            }
        }
    }

    fun showProgress(show: Boolean) {
        priceLabel.showProgress(show)
    }

    /**
     * Each entry pairs index i's raw position with its date; the decorations are then invalidated
     * so that dividers redraw with the new map.
     */
    fun updateMonthsDivisionMap() {
        val items = barChartView.items
        monthDivisionMap = items.mapIndexed { index, item ->
            barChartView.getRawPosition(index) to LocalDate.parse(item.id)
        }.toMap()

        barChartView.invalidateItemDecorations()
    }

    /**
     * Null when the chart's selectedItem falls outside items.
     */
    private val selectedColumn: BarChartColumnItem?
        get() {
            return barChartView.let {
                it.items.getOrNull(it.selectedItem)
            }
        }

    private val selectedDate: LocalDate?
        get() = selectedColumn?.let {
            LocalDate.parse(it.id)
        }

    /**
     * Scans forward for the first position whose month differs from the month at currentPosition.
     * For example, with positions 0..30 in one month and 31 in the next, a call with 5 returns 31.
     * It returns null when no change occurs up to the largest key.
     */
    override fun findNextSegmentStartPosition(currentPosition: Int): Int? {
        val lastPosition = monthDivisionMap.keys.maxOrNull() ?: -1

        for (position in currentPosition..lastPosition) {
            if (monthDivisionMap[currentPosition]?.month != monthDivisionMap[position]?.month)
                return position
        }
        return null
    }

    /**
     * Null for an unmapped position or an empty display name; otherwise the name with its first
     * letter capitalized.
     */
    @SuppressLint("DefaultLocale")
    override fun getSegmentName(adapterPosition: Int): String? =
        monthDivisionMap[adapterPosition]?.month?.getDisplayName()?.ifEmpty { null }?.capitalize()

    fun animateBubbleTranslationY(selectedPosition: Int) {
        fun translateTo(newValue: Float) {
            // 100 ms normally, 0 on the first placement so that the bubble appears in place
            // instead of sliding in.
            var animationDuration: Long = 100

            if (prevBubbleTranslationYValue == null) {
                animationDuration = 0
            }

            // Cancelling first stops two translations from running against each other.
            priceLabelAnimator?.cancel()
            prevBubbleTranslationYValue = newValue
            priceLabelAnimator = priceLabel
                .animate()
                .setDuration(animationDuration)
                .translationY(newValue)
            priceLabelAnimator?.start()
        }

        // Places the bubble right above the visible part of the selected column
        fun translateToImpl(view: View?) {
            // The visible height is the span from the highest top to the lowest bottom among
            // visible children; a column that is not on screen gives a null view and no move.
            val viewHeightVisible = (view as ViewGroup?)?.childViews()
                ?.filter { it.isVisible }
                ?.let { childViews ->
                    val maxBottom = childViews.maxOf { it.bottom }
                    val minTop = childViews.minOf { it.top }

                    maxBottom - minTop
                } ?: return

            // For example, a 400 px chart, 120 px visible column, 40 px label and 8 px margin give
            // 400 - 120 - 40 - 8 = 232 px.
            val barChartHeightAccountingForInvisibleViews =
                barChartView.measuredHeight - viewHeightVisible
            val newValue = (barChartHeightAccountingForInvisibleViews -
                priceLabel.measuredHeight -
                bubbleMarginBottom).toFloat()

            // Skipping an unchanged offset avoids restarting an identical animation.
            if (newValue != prevBubbleTranslationYValue) {
                translateTo(newValue)
            }
        }

        // findViewByPosition needs laid-out children, so otherwise the move waits for the chart's
        // next layout change, once.
        if (ViewCompat.isLaidOut(barChartView) && barChartView.isLayoutRequested.not()) {
            val onSelectedItemView = barChartView.findViewByPosition(selectedPosition)
            translateToImpl(onSelectedItemView)
        } else {
            barChartView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    val onSelectedItemView = barChartView.findViewByPosition(selectedPosition)
                    translateToImpl(onSelectedItemView)
                }
            })
        }
    }
}
