/*
 * Lists regions in a RecyclerView, using plain TextView rows built in code rather than inflated.
 * setItems swaps the whole list and redraws every row, and each bound row sends its region to the
 * onRegionClicked callback.
 */
package ru.cyvatix.screen.region.ui

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.screen.region.domain.entity.Region

/**
 * One row per region, showing its name; a tap reports the region.
 */
internal class RegionsAdapter(
    private val onRegionClicked: (Region) -> Unit,
) : RecyclerView.Adapter<RegionsAdapter.RegionViewHolder>() {

    private var regions: List<Region> = emptyList()

    fun setItems(items: List<Region>) {
        // The given list reference is stored as is, and notifyDataSetChanged then rebinds every
        // row with no item diffing.
        regions = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = regions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val context = parent.context
        // Converts 16 dp to pixels for the current screen density, for example 32 px at a density
        // of 2.0, and uses it as padding on all four sides.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val outValue = TypedValue()
        // Resolves the theme's selectable background so that taps show the platform touch
        // feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setBackgroundResource(outValue.resourceId)
        }
        return RegionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]
        holder.nameView.text = region.name
        // The listener is set on every bind and captures the region at that position, so a
        // recycled row never reports the region it showed before.
        holder.nameView.setOnClickListener { onRegionClicked(region) }
    }

    class RegionViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)
}
