/*
 * Horizontal bar chart built on a RecyclerView, where each column is an item of
 * BarchartColumnAdapter. The adapter holds the data, the selected index, and the sizes and colors
 * read from XML attributes. A click on a column goes to onItemClicked, which sets selectedItem.
 * The setter rebinds the old and new columns and then reports the index through notifyItemSelected
 * to onItemSelected.
 */
package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class BarchartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val columnAdapter: BarchartColumnAdapter

    /**
     * Assigning a list replaces the adapter's data and rebinds every column, because
     * notifyDataSetChanged gives no finer change information.
     */
    open var items: List<BarChartColumnItem>
        get() = columnAdapter.items
        set(value) {
            columnAdapter.items = value
            columnAdapter.notifyDataSetChanged()
        }

    val itemWidth get() = columnAdapter.viewWidth

    /**
     * Writing this property moves the selection without animation, because itemAnimator is null in
     * init.
     */
    open var selectedItem: Int
        get() = columnAdapter.selectedItem
        set(value) {
            // Indices outside the current item range are ignored without a callback. For example,
            // with 5 items, 7 or -1 changes nothing. Setting the already selected index still
            // rebinds that column and fires the callback.
            if (value in 0 until columnAdapter.itemCount) {
                val oldItem = columnAdapter.selectedItem
                columnAdapter.selectedItem = value
                // Both the previous and the new column are rebound so that each redraws with its
                // own selected or unselected colors.
                columnAdapter.notifyItemChanged(oldItem)
                columnAdapter.notifyItemChanged(value)
                notifyItemSelected(value)
            }
        }

    var onItemSelected: ((Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BarchartView, defStyle, 0)

        // If the attribute is absent, the default is WRAP_CONTENT, which is -2. That value is
        // passed on as if it were a pixel size.
        val chartBarWidth = a.getDimensionPixelSize(R.styleable.BarchartView_chartBarWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val chartBarHeight = a.getDimensionPixelSize(R.styleable.BarchartView_chartBarHeight, 0)
        val chartBarUnknownHeight = a.getDimensionPixelSize(R.styleable.BarchartView_chartBarUnknownHeight, 0)
        val chartBarMargin = a.getDimensionPixelSize(R.styleable.BarchartView_chartBarMargin, resources.getDimensionPixelSize(R.dimen.barchart_bar_margin_default))

        val chartTextColor = a.getColor(R.styleable.BarchartView_android_textColor, Color.GRAY)
        val chartTextUnknownColor = a.getColor(R.styleable.BarchartView_chartTextColorUnknown, Color.GRAY)
        val chartTextHighlightUnknownColor = a.getColor(R.styleable.BarchartView_chartTextHighlightColorUnknown, Color.GRAY)

        val chartBarColor = a.getColor(R.styleable.BarchartView_chartBarColor, Color.GRAY)
        val chartBarColorAccent = a.getColor(R.styleable.BarchartView_chartBarColorAccent, Color.GREEN)
        val chartBarColorSelected = a.getColor(R.styleable.BarchartView_chartBarColorSelected, Color.GRAY)
        val chartBarUnknownColor = a.getColor(R.styleable.BarchartView_chartBarColorUnknown, Color.GRAY)
        val chartBarColorUnknownSelected = a.getColor(R.styleable.BarchartView_chartBarColorUnknownSelected, Color.GRAY)

        a.recycle()

        // Columns are laid out left to right in one scrolling row. setHasFixedSize tells the
        // RecyclerView that adapter changes do not alter the view's own size.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAnimator = null
        setHasFixedSize(true)

        // Arguments are positional, so here the selected bar color comes before the accent color,
        // in a different order from how they were read above.
        columnAdapter = BarchartColumnAdapter(chartBarWidth, chartBarHeight, chartBarUnknownHeight,
                chartBarMargin, chartTextColor, chartTextUnknownColor,
                chartTextHighlightUnknownColor, chartBarColor, chartBarColorSelected,
                chartBarColorAccent, chartBarUnknownColor, chartBarColorUnknownSelected)
        // Clicks are routed through the open onItemClicked so that subclasses can intercept
        // selection before it reaches selectedItem.
        columnAdapter.itemClickListener = this::onItemClicked
        adapter = columnAdapter
    }

    open fun findViewByPosition(position: Int): View? = layoutManager?.findViewByPosition(position)

    open fun onItemClicked(position: Int) {
        selectedItem = position
    }

    open fun notifyItemSelected(position: Int) {
        onItemSelected?.invoke(position)
    }

    /**
     * Overwrites the adapter's color fields in one step. These fields start from the XML values
     * passed to the adapter in init.
     */
    fun setColors(@ColorInt textColor: Int,
                  @ColorInt colorNormal: Int,
                  @ColorInt colorAccent: Int,
                  @ColorInt colorHighlight: Int,
                  @ColorInt colorUnknown: Int,
                  @ColorInt unknownTextColor: Int,
                  @ColorInt unknownTextColorHighlight: Int,
                  @ColorInt colorUnknownSelected: Int) {
        columnAdapter.run {
            this.textColor = textColor
            this.colorNormal = colorNormal
            this.colorAccent = colorAccent
            this.colorHighlight = colorHighlight
            this.colorUnknown = colorUnknown
            this.unknownTextColor = unknownTextColor
            this.unknownTextColorHighlight = unknownTextColorHighlight
            this.colorUnknownSelected = colorUnknownSelected
        }
    }
}
