/*
 * Draws a RecyclerView row of bar chart columns, one fixed-width column per BarChartColumnItem.
 * Each ViewHolder sets its width and margins once in init, then bind derives the bar height and
 * colours from the item's value, its accent flag and whether its position equals selectedItem.
 * Clicks report the adapter position through itemClickListener; the adapter itself never changes
 * items or selectedItem, so callers set them and notify the adapter.
 */
package cyvatix.common.ui.widget.barchart

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_barchart_column.view.*

class BarchartColumnAdapter(
    @Px private val barWidth: Int,
    @Px private val barHeight: Int,
    @Px private val unknownBarHeight: Int,
    @Px private val barMargin: Int,
    @ColorInt var textColor: Int,
    @ColorInt var unknownTextColor: Int,
    @ColorInt var unknownTextColorHighlight: Int,
    @ColorInt var colorNormal: Int,
    @ColorInt var colorHighlight: Int,
    @ColorInt var colorAccent: Int,
    @ColorInt var colorUnknown: Int,
    @ColorInt var colorUnknownSelected: Int
) : RecyclerView.Adapter<BarchartColumnAdapter.ViewHolder>() {

    // Replaced as a whole; setting it triggers no redraw by itself.
    var items: List<BarChartColumnItem> = emptyList()
    // -1 means no column is selected, since positions start at 0.
    var selectedItem: Int = -1

    var itemClickListener: ((Int) -> Unit)? = null

    // Full horizontal space of one column, e.g. barWidth 20 and barMargin 4 give 28.
    @get:Px
    val viewWidth: Int
        get() = barWidth + barMargin * 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_barchart_column, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class ViewHolder(
      override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun bind(item: BarChartColumnItem) {
            // An id of "NO_ID" marks a spacer column: a 1px bar in the normal colour with an empty
            // label.
            val isOffsetItem = item.id == "NO_ID"
            val barChartHeight = calcBarChartHeight(item, isOffsetItem)
            val isSelected = adapterPosition == selectedItem
            val isZeroValue = item.value == 0f

            // First match wins, so a zero value beats accent and selection: a selected zero-valued
            // accent item gets colorUnknownSelected.
            val barColor = when {
                isOffsetItem -> colorNormal
                isZeroValue && isSelected -> colorUnknownSelected
                isZeroValue -> colorUnknown
                item.isAccent -> colorAccent
                isSelected -> colorHighlight
                else -> colorNormal
            }

            // Selected or accent columns tint their label with the bar colour; others use
            // textColor.
            val labelColor = if (isSelected || item.isAccent) barColor else textColor
            val unknownLabelColor = if (isSelected || item.isAccent) unknownTextColorHighlight else unknownTextColor

            containerView.unknownPriceTextView.setTextColor(unknownLabelColor)

            // The "?" label shows only for zero values, and spacer columns blank it.
            containerView.unknownPriceTextView.isGone = item.value != 0f
            containerView.unknownPriceTextView.text = if (isOffsetItem) "" else "?"
            containerView.columnDateTextView.text = item.label
            // Builds on the current typeface, switching only between bold and normal.
            containerView.columnDateTextView.typeface =
                Typeface.create(containerView.columnDateTextView.typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            containerView.columnDateTextView.setTextColor(labelColor)

            val layoutParams = containerView.columnValueView.layoutParams as ConstraintLayout.LayoutParams

            // Only the height changes here; the params are always reassigned so the view lays out
            // again.
            if (layoutParams.height != barChartHeight) {
                layoutParams.height = barChartHeight
            }
            containerView.columnValueView.layoutParams = layoutParams
            containerView.columnValueView.backgroundTintList = ColorStateList.valueOf(barColor)
        }

        /**
         * Value is scaled by barHeight, e.g. 0.5 with barHeight 200 gives 100px; results that
         * truncate to 0 or below, such as 0.004 times 200, use unknownBarHeight.
         */
        private fun calcBarChartHeight(item: BarChartColumnItem, offsetItem: Boolean): Int = when {
            offsetItem -> 1
            item.value.times(barHeight).toInt() > 0 -> item.value.times(barHeight).toInt()
            else -> unknownBarHeight
        }

        private val valueView: View = containerView.columnValueView

        /**
         * Cast relies on the view being inflated with the RecyclerView as parent, which gives it
         * RecyclerView layout params.
         */
        init {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = barWidth
            layoutParams.marginStart = barMargin
            layoutParams.marginEnd = barMargin
            itemView.layoutParams = layoutParams

            val valueViewParams = containerView.columnValueView.layoutParams as ConstraintLayout.LayoutParams
            // Starting height only; bind sets the real height for each item.
            valueViewParams.height = barHeight
            containerView.columnValueView.layoutParams = valueViewParams

            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed, and that value is passed on as is.
                itemClickListener?.invoke(adapterPosition)
            }
        }
    }
}
